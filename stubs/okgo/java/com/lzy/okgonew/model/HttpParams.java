// Stand-in for OkGo 3.x (com.lzy.okgonew), written for this project: only the members the app calls.
package com.lzy.okgonew.model;

import java.io.File;
import java.util.LinkedHashMap;

/** Request parameters: text values and files, one value per key, in the order put. */
public class HttpParams {
    private final LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();
    private final LinkedHashMap<String, File> fileParams = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) urlParams.put(key, value);
    }

    public void put(String key, File file) {
        if (key != null && file != null) fileParams.put(key, file);
    }

    public void putAll(HttpParams other) {
        urlParams.putAll(other.urlParams);
        fileParams.putAll(other.fileParams);
    }

    public LinkedHashMap<String, String> urlParams() {
        return urlParams;
    }

    public LinkedHashMap<String, File> fileParams() {
        return fileParams;
    }
}
