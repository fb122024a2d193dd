// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.utils;

import android.content.Context;

import java.util.Locale;

/** Picks the file icon (drawable rc_file_icon_*) for a file name by its extension. */
public class FileTypeUtils {

    public static int fileTypeImageId(Context context, String fileName) {
        String ext = fileName == null || fileName.lastIndexOf('.') < 0 ? ""
                : fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String icon;
        if (ext.matches("png|jpe?g|gif|bmp|webp")) {
            icon = "rc_file_icon_picture";
        } else if (ext.matches("docx?|wps|rtf")) {
            icon = "rc_file_icon_word";
        } else if (ext.matches("mp3|wav|amr|aac|m4a|ogg")) {
            icon = "rc_file_icon_audio";
        } else if (ext.matches("txt|pdf|xlsx?|pptx?|csv")) {
            icon = "rc_file_icon_file";
        } else {
            icon = "rc_file_icon_else";
        }
        return context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
    }
}
