// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.common;

import android.content.Context;

import java.io.File;

public class LibStorageUtils {

    /** The folder the IM downloads media of this kind ("video", "image", "file") into. */
    public static String getMediaDownloadDir(Context context, String type) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), "rong/" + type);
        dir.mkdirs();
        return dir.getPath();
    }
}
