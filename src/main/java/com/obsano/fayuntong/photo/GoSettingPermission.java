package com.obsano.fayuntong.photo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's page in the system settings, where the user can grant a permission that was
 * denied for good.
 */
public class GoSettingPermission {

    /** finish: whether the calling screen closes once the settings page is open. */
    public static void start(Activity activity, boolean finish) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }
}
