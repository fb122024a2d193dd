package com.obsano.fayuntong.widget;

import android.content.Context;
import android.content.SharedPreferences;

import com.obsano.fayuntong.base.BaseApp;

import java.util.HashMap;
import java.util.Map;

/**
 * A SharedPreferences file chosen by name; one instance per name.
 */
public class SPUtils {
    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();
    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = BaseApp.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance(String name) {
        SPUtils utils = INSTANCES.get(name);
        if (utils == null) {
            utils = new SPUtils(name);
            INSTANCES.put(name, utils);
        }
        return utils;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public long getLong(String key) {
        return sp.getLong(key, -1L);
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
