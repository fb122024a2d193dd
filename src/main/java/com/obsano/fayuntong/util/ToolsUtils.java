/*
 * Two static helpers. getRealPathFromUri tries, in order, the Uri's own path, the media store's
 * data column and a byte copy into the cache folder, swallowing every failure on the way, so a
 * caller only ever sees a path or null. getAppVersionName asks the package manager about this
 * app's own package.
 */
package com.obsano.fayuntong.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ToolsUtils {

    /**
     * A file path for the uri: its own path for a file uri or a bare path, the media store's path
     * for a content uri, else a copy of the content in the cache folder. null when it cannot be read.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // No scheme means the Uri was built from a plain path such as "/sdcard/a.jpg", so that
        // path comes back unchanged.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // The data column may be missing or hold a path that no longer exists, so it is
                // used only when that file is there; otherwise the copy below is made.
                if (index >= 0 && cursor.getString(index) != null && new File(cursor.getString(index)).exists()) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception ignored) {
        }
        // The last path segment is the file name used when the provider gives no display name.
        String name = uri.getLastPathSegment();
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        // new File(name).getName() keeps only the last part of the name, so "a/b.pdf" becomes
        // cache/b.pdf; with no name at all the current time in milliseconds is the name, and a
        // later copy with the same name overwrites the earlier one.
        File out = new File(context.getCacheDir(), name == null ? String.valueOf(System.currentTimeMillis()) : new File(name).getName());
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            // Copies in 8 KB blocks; write uses n so a last, shorter block adds no leftover bytes
            // from the previous read.
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName can be null when the manifest sets none, so null and a failed lookup
            // both give "".
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
