package com.obsano.fayuntong.widget;

import android.app.Application;

/**
 * Starts the utility library (com.blankj utilcode) that several screens use.
 */
public class Utils {

    public static void init(Application app) {
        com.blankj.utilcode.util.Utils.init(app);
    }
}
