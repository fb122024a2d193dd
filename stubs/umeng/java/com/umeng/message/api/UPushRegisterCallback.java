// Stand-in for Umeng push's registration callback (answered by the local PushAgent stand-in with its device token).
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String desc);
}
