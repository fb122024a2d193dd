/*
 * Registers the device with the Xiaomi push client when the config has both a Xiaomi app id and
 * key; otherwise it logs and reports a parameter error.
 */
package io.rong.push.platform.mi;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.mipush.sdk.MiPushClient;

import io.rong.common.fwlog.FwLog;
import io.rong.push.PushErrorCode;
import io.rong.push.PushManager;
import io.rong.push.PushType;
import io.rong.push.common.RLog;
import io.rong.push.platform.IPush;
import io.rong.push.pushconfig.PushConfig;

public class MiPush implements IPush {

    private final String TAG = MiPush.class.getSimpleName();

    @Override
    public void register(Context context, PushConfig config, long pushConfigId) {
        FwLog.info(FwLog.LogTag.L_PUSH_CONFIG_REGISTER_T, FwLog.param("id", pushConfigId).add("pushType", PushType.XIAOMI.getName()).add("info", "start register"));
        // TextUtils.isEmpty treats null and "" alike, so if either value is missing, the code
        // takes the error branch.
        if (!TextUtils.isEmpty(config.getMiAppId()) && !TextUtils.isEmpty(config.getMiAppKey())) {
            MiPushClient.registerPush(context, config.getMiAppId(), config.getMiAppKey());
        } else {
            RLog.e(TAG, "appId or appKey can't be empty!");
            // The failure goes to PushManager under "request_token" and to IPush's static
            // token-error hook, both with the PARAMETER_ERROR code.
            PushManager.getInstance().onErrorResponse(context, PushType.XIAOMI, "request_token", PushErrorCode.PARAMETER_ERROR.getCode());
            IPush.onGetTokenError(getPushType(), PushErrorCode.PARAMETER_ERROR.getCode(), "Mi Push register error");
        }
    }

    @Override
    public PushType getPushType() {
        return PushType.XIAOMI;
    }

}
