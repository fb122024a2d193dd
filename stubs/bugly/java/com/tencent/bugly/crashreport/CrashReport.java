// Stand-in for Tencent Bugly's crash reporting, written for this project: the reporting service can't be had here
// (the real SDK reaches the vendor's servers at start), so crashes are left to the app's own handler.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    /** Would register the app with the crash-reporting service; there is none here. */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
