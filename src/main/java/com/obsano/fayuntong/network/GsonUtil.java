/*
 * Creates one Gson on first request behind a synchronized accessor and reuses it to parse JSON
 * text into the given class; that Gson writes nulls when it serializes.
 */
package com.obsano.fayuntong.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * One shared Gson for turning reply data into beans.
 */
public class GsonUtil {
    private static GsonUtil gsonUtil;
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    public static synchronized GsonUtil gsonIntance() {
        if (gsonUtil == null) {
            gsonUtil = new GsonUtil();
        }
        return gsonUtil;
    }

    public <T> T gsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
