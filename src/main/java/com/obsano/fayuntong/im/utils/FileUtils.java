package com.obsano.fayuntong.im.utils;

public class FileUtils {

    /**
     * The extension after the last dot of the name, lower case, without the dot; "" when none.
     */
    public static String getFileExt(String path) {
        if (path == null) {
            return "";
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }
}
