/*
 * Turns on HW push in the PushConfig.Builder only when the app's manifest meta-data sets
 * RONG_HW_PUSH_ENABLE to true; otherwise initConfig throws and leaves the builder unchanged.
 */
package io.rong.push;

import android.content.Context;
import android.content.pm.PackageManager;

import io.rong.push.pushconfig.PushConfig;

public class HWPushPlugin implements IPushPlugin {
    private static final String TAG = "HWPushPlugin";
    private static final String HW_PUSH_ENABLE = "RONG_HW_PUSH_ENABLE";

    @Override
    public void initConfig(Context context, PushConfig.Builder config) throws Exception {
        // A missing key reads as false. If the application declares no meta-data at all, metaData
        // is null and this line throws NullPointerException.
        boolean hwPushEnable = context.getPackageManager().getApplicationInfo(
                context.getPackageName(),
                PackageManager.GET_META_DATA
        ).metaData.getBoolean(HW_PUSH_ENABLE, false);

        if (!hwPushEnable) throw new RuntimeException("hwPushEnable is false");

        config.enableHWPush(true);
    }
}
