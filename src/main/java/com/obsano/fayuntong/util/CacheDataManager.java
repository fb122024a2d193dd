/*
 * Measures and empties the app's internal and external cache directories. Both public methods
 * include the external cache only when external storage is mounted. Sizes are summed recursively
 * over every file. Clearing deletes contents depth-first and keeps the root folders.
 */
package com.obsano.fayuntong.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class CacheDataManager {

    /**
     * Total size in megabytes as a plain decimal, e.g. "12.345".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        // Bytes are divided by 1048576 to three decimal places, rounding half up; for example,
        // 1572864 bytes gives "1.500".
        return new BigDecimal(size).divide(new BigDecimal(1024 * 1024), 3, RoundingMode.HALF_UP).toPlainString();
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes what the folder holds; the folder itself stays.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Each subdirectory is emptied first because File.delete does not remove a
                // directory that still has contents.
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        // A null folder, such as an unavailable external cache, counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }
}
