/*
 * Filesystem helpers for listing a directory, making sure one exists and moving files. moveFile
 * walks a file or directory tree and moves each regular file to the matching place under the
 * target through moveFileCompat. It returns the moved paths, and name clashes are either skipped
 * or resolved by numbering.
 */
package io.rong.common.utils;

import android.os.Build;
import android.text.TextUtils;

import io.rong.common.RLog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {
    private static final String TAG = "FileUtils";

    public static File[] getDirFiles(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (file.isDirectory()) {
            return file.listFiles();
        }
        return null;
    }

    /**
     * Moves source, either one file or every entry of a directory recursively, into the target
     * directory and returns the new paths of the files moved. Empty arguments give null, and a
     * file whose move fails is left out of the list. With isJump true, a file whose name is
     * already taken at the destination is skipped.
     */
    public static List<String> moveFile(String source, String target, boolean isJump) {
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(target)) {
            return null;
        }
        File src = new File(source);
        File dst = new File(target);
        // Missing target directories are created along with their parents; an existing
        // non-directory target is rejected with an exception.
        if (!dst.exists()) {
            dst.mkdirs();
        } else if (!dst.isDirectory()) {
            throw new IllegalArgumentException("target must is directory!!!");
        }

        String parent = src.getPath();
        String[] fileNames;
        String targetParent = dst.getPath();
        if (src.isDirectory()) {
            fileNames = src.list();
        } else {
            // For a single file, the loop runs once over its name inside its parent directory, so
            // both cases share the same path building.
            parent = src.getParent();
            fileNames = new String[]{src.getName()};
        }
        List<String> files = new ArrayList<>();
        for (String fileName : fileNames) {
            File s = new File(parent + File.separator + fileName);
            File t = new File(targetParent + File.separator + fileName);
            if (s.isDirectory()) {
                List<String> tempFiles = moveFile(parent + File.separator + fileName, targetParent + File.separator + fileName, isJump);
                if (!tempFiles.isEmpty()) {
                    files.addAll(tempFiles);
                }
            } else {
                if (t.exists()) {
                    if (!isJump) {
                        // Find a free name of the form "name(n).ext"
                        int fileSuffix = 1;
                        // Tries suffixes from 1 upward until an unused name is found; for example,
                        // if "a.log" and "a(1).log" both exist, the file is moved to "a(2).log".
                        while (true) {
                            String[] nameSplit = fileName.split("\\.");
                            String newName = nameSplit[0] + "(" + fileSuffix + ")";
                            if (nameSplit.length > 1) {
                                newName += ("." + nameSplit[1]);
                            }
                            File f = new File(dst, newName);
                            if (!f.exists()) {
                                String f1 = moveFileCompat(s, f);
                                if (f1 != null && f1.length() != 0) {
                                    files.add(f1);
                                }
                                break;
                            }
                            fileSuffix++;
                        }
                    }
                } else {
                    String f = moveFileCompat(s, t);
                    if (f != null && f.length() != 0) {
                        files.add(f);
                    }
                }
            }
        }
        // The source directory is removed only once it is empty, so files left behind by skipped
        // clashes or failed moves keep it in place.
        if (src.isDirectory() && (src.list() == null || src.list().length==0) ) {
            boolean issucc = src.delete();
            RLog.d(TAG, "delete: " + issucc);
        }
        return files;
    }

    /**
     * Returns true if dirPath is already a directory or was just created. mkdir creates only the
     * last level, so a missing parent gives false, as does an existing plain file.
     */
    public static boolean checkFileDir(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return false;
        }
        boolean isExists = false;
        File file = new File(dirPath);
        if (file.exists() && file.isDirectory()) {
            isExists = true;
        } else if (!file.exists()) {
            isExists = file.mkdir();
        }
        return isExists;
    }

    public static String moveFileCompat(File source, File target) {
        if(source == null || target == null) {
            return null;
        }
        // From API 26 an atomic move is used; it throws when the move cannot be done atomically,
        // for example across file systems, and null is then returned. Older versions fall back to
        // File.renameTo.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Files.move(source.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE);
                return target.getPath();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }else{
            if(source.renameTo(target)) {
                return target.getPath();
            }else{
                return null;
            }

        }
    }

    public static File[] getFilesFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.isDirectory()) {
            return null;
        }
        return file.listFiles();
    }
}
