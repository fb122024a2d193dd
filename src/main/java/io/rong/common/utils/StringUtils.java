/*
 * String checks and CSV quoting helpers.
 */
package io.rong.common.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class StringUtils {

    private static Pattern wholeNumberPattern = Pattern.compile("[0-9]*");


    public static boolean isWholeNumber(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Empty input is rejected above, so this needs one or more ASCII digits: "007" passes,
        // while "-1" and "1.5" fail.
        return wholeNumberPattern.matcher(str).matches();
    }

    public static String jsonToCSV(String json) {
        String jsonTemp = null;
        if (json != null && json.contains("\"")){
            jsonTemp = json.replaceAll("\"", "\"\"");
        } else {
            jsonTemp = json;
        }
        // CSV quoting doubles inner quotes and wraps the result in quotes: {"a":1} becomes
        // "{""a"":1}", and null becomes "null" in quotes.
        return "\"" + jsonTemp + "\"";
    }
}
