// Stand-in for Umeng share's context helper: the package name of the running application.
package com.umeng.socialize.utils;

import android.app.ActivityThread;

public class ContextUtil {
    public static String getPackageName() {
        return ActivityThread.currentApplication().getPackageName();
    }
}
