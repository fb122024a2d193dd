// Stand-in for Umeng push's alias result callback (answered by the local PushAgent stand-in).
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}
