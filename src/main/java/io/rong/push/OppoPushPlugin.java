/*
 * Reads the two RONG_OPPO_PUSH meta-data strings and passes them to enableOppoPush. It throws
 * instead if either value is missing or empty, so the builder is changed only when both are
 * present.
 */
package io.rong.push;

import android.content.Context;
import android.text.TextUtils;

import io.rong.push.pushconfig.PushConfig;

public class OppoPushPlugin implements IPushPlugin {
    private static final String TAG = "OppoPushPlugin";
    private static final String OPPO_APP_KEY = "RONG_OPPO_PUSH_APP_KEY";
    private static final String OPPO_APP_SECRET = "RONG_OPPO_PUSH_APP_SECRET";


    @Override
    public void initConfig(Context context, PushConfig.Builder config) throws Exception {


        // The APP_KEY entry becomes the id and the APP_SECRET entry becomes the key. A missing
        // entry yields "", which the check below rejects.
        String oppoAppId = IPushPlugin.getStringValue(context, OPPO_APP_KEY);
        String oppoAppKey = IPushPlugin.getStringValue(context, OPPO_APP_SECRET);


        if (TextUtils.isEmpty(oppoAppKey) ||
                TextUtils.isEmpty(oppoAppId)) {
            throw new RuntimeException("oppoAppId or oppoAppKey is null");
        }

        config.enableOppoPush(oppoAppId, oppoAppKey);

    }




}
