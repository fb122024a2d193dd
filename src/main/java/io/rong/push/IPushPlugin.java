/*
 * Defines the single hook a push plugin implements to fill a PushConfig.Builder from the running
 * app, plus static helpers that read values from the application's manifest meta-data as strings.
 * The two-argument form defaults to an empty string, so a missing key reads as empty.
 */
package io.rong.push;

import android.content.Context;
import android.content.pm.PackageManager;

import io.rong.push.pushconfig.PushConfig;

public interface IPushPlugin {

    void initConfig(Context context, PushConfig.Builder pushConfig) throws Exception;

    static String getStringValue(Context context, String key) throws Exception {
        return getStringValue(context, key, "");

    }



    static String getStringValue(Context context, String key, String defaultValue) throws Exception {
        Object dataValue = context.getPackageManager().getApplicationInfo(
                context.getPackageName(),
                PackageManager.GET_META_DATA
            ).metaData.get(key);
        // A missing key returns the default as given, with no quote stripping.
        if (dataValue == null) return defaultValue;

        if (dataValue instanceof String) {
            String stringValue = (String) dataValue;
            // At most one leading and one trailing double quote are removed, so a stored "12345"
            // with quotes becomes 12345, and a lone quote becomes an empty string after the first
            // strip.
            if (stringValue.startsWith("\"")) {
                stringValue = stringValue.substring(1);
            }
            if (stringValue.endsWith("\"")) {
                stringValue = stringValue.substring(0, stringValue.length() - 1);
            }
            dataValue = stringValue;
        }

        // Non-string values such as a numeric meta-data entry 123 come back as the text "123".
        return String.valueOf(dataValue);

    }
}
