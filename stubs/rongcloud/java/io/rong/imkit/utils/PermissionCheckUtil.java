// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionCheckUtil {

    /** True when every permission is granted. */
    public static boolean checkPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** True when the system's answer does not match the request (no results, or a count that differs). */
    public static boolean checkPermissionResultIncompatible(String[] permissions, int[] grantResults) {
        return permissions == null || grantResults == null || grantResults.length == 0
                || permissions.length != grantResults.length;
    }

    /** Tells the user which of the permissions were refused. */
    public static void showRequestPermissionFailedAlter(Activity activity, String[] permissions, int[] grantResults) {
        StringBuilder refused = new StringBuilder();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                refused.append(permissions[i].substring(permissions[i].lastIndexOf('.') + 1)).append('\n');
            }
        }
        new AlertDialog.Builder(activity).setMessage(refused.toString().trim()).setPositiveButton(android.R.string.ok, null).show();
    }
}
