// Stand-in for Umeng push's connection state listener; there is no push connection here, so it is never called.
package com.umeng.message.api;

public interface UPushConnectStateListener {
    void onConnectStateChanged(boolean isConnect);
}
