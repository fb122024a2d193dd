/*
 * Persists the last RTS log upload config JSON in a private SharedPreferences file named from the
 * app key and reads it back for RtsConfigEnv. The preferences handle is opened once and reused
 * afterwards.
 */
package io.rong.rtslog;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class RtsLocalConfigCache {

    private SharedPreferences preferences = null;

    public String readConfigCache(Context context, String appKey) {
        SharedPreferences sp = getSharedPreferences(context, appKey);
        if (sp == null) {
            return null;
        }
        // When nothing was stored yet, the default_config marker comes back rather than null; null
        // is returned only for a null context.
        return sp.getString(
                RtsLogConst.SP_KEY_RTSLOG_UPLOAD_CONFIG,
                RtsLogConst.CONFIG_DEFAULT_TIMING_UPLOAD_CONFIG);
    }

    public SharedPreferences getSharedPreferences(Context context, String appKey) {
        if (context == null) {
            return null;
        }
        // After the first call the cached instance is returned whatever appKey is passed, so the
        // first key fixes the file name.
        if (preferences == null) {
            preferences =
                    context.getSharedPreferences(
                            RtsLogConst.SP_RTS_LOG_FILE_NAME_PREFIX + appKey,
                            Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public void pushSharedPreferences(Context context, String appKey, String configJson) {
        if (context == null) {
            return;
        }
        // Null or empty JSON is not stored, so the previous config stays in place.
        if (TextUtils.isEmpty(configJson)) {
            return;
        }
        SharedPreferences sp = getSharedPreferences(context, appKey);
        if (sp == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(RtsLogConst.SP_KEY_RTSLOG_UPLOAD_CONFIG, configJson);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate read sees the new value.
        editor.apply();
    }
}
