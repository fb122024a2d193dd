package com.elvonex.atools.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The library's preferences file, opened once by name.
 */
public class APreference {
    static SharedPreferences preferences;

    public static void init(Application context, String spName) {
        preferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }
}
