// Stand-in for Umeng push's vendor-channel token callback; no vendor push channel exists here, so it is never called.
package com.umeng.message.api;

public interface UPushThirdTokenCallback {
    void onToken(String type, String token);
}
