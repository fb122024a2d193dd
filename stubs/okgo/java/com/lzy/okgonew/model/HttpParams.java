// Stand-in for OkGo 3.x (com.lzy.okgonew), written for this project: only the members the app calls.
package com.lzy.okgonew.model;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/** Request parameters: text values and files, in the order put; putting a key again replaces its value or files. */
public class HttpParams {
    private final LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();
    private final LinkedHashMap<String, List<File>> fileParams = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) urlParams.put(key, value);
    }

    public void put(String key, File file) {
        if (key != null && file != null) fileParams.put(key, Collections.singletonList(file));
    }

    public void putFileParams(String key, List<File> files) {
        if (key != null && files != null) fileParams.put(key, new ArrayList<>(files));
    }

    public void putAll(HttpParams other) {
        urlParams.putAll(other.urlParams);
        fileParams.putAll(other.fileParams);
    }

    public LinkedHashMap<String, String> urlParams() {
        return urlParams;
    }

    public LinkedHashMap<String, List<File>> fileParams() {
        return fileParams;
    }
}
