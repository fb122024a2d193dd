// Stand-in for ImmersionBar barlibrary (com.gyf.barlibrary.ImmersionBar): the status-bar helper for an Activity; with() alone changes no bar.
package com.gyf.barlibrary;

import android.app.Activity;

public class ImmersionBar {

    private Activity activity;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** Lets go of the Activity. */
    public void destroy() {
        activity = null;
    }
}
