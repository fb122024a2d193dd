/*
 * Decides whether a Context may still start an image request by finding the Activity behind it and
 * rejecting one that is finishing or destroyed.
 */
package com.obsano.fayuntong.photo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return isDestroy((Activity) context) ? false : true;
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            // Only one wrapper level is unwrapped; an Application or any other context with no
            // Activity found reaches the final true.
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                return isDestroy(activity) ? false : true;
            }
        }
        return true;
    }

    private static boolean isDestroy(Activity mActivity) {
        if (mActivity == null) {
            return true;
        } else
            return mActivity.isFinishing() || mActivity.isDestroyed();
    }
}
