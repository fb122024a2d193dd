// Stand-in for Umeng push's PushAgent on this project: no push service exists here, so register() only makes a device token (random, kept in SharedPreferences) and hands it to the callback; aliases are kept locally; nothing is ever delivered.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushConnectStateListener;
import com.umeng.message.api.UPushInAppMessageCallback;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushThirdTokenCallback;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final SharedPreferences prefs;
    private final Handler main = new Handler(Looper.getMainLooper());

    private PushAgent(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("umeng_push_stand_in", Context.MODE_PRIVATE);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** The token made by register, or "" before the first registration. */
    public String getRegistrationId() {
        return prefs.getString("device_token", "");
    }

    public void register(final UPushRegisterCallback callback) {
        String token = getRegistrationId();
        if (token.isEmpty()) {
            token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(System.currentTimeMillis());
            prefs.edit().putString("device_token", token).apply();
        }
        final String deviceToken = token;
        if (callback != null) {
            main.post(() -> callback.onSuccess(deviceToken));
        }
    }

    /** Removes the alias if this device holds it under that type; the callback tells whether it was held. */
    public void deleteAlias(String alias, String type, final UPushAliasCallback callback) {
        String key = "alias_" + type;
        final boolean held = alias != null && alias.equals(prefs.getString(key, null));
        if (held) {
            prefs.edit().remove(key).apply();
        }
        if (callback != null) {
            main.post(() -> callback.onMessage(held, held ? "" : "alias not set"));
        }
    }

    public void setThirdTokenCallback(UPushThirdTokenCallback callback) {
    }

    public void setInAppMessageCallback(UPushInAppMessageCallback callback) {
    }

    public void setConnectStateListener(UPushConnectStateListener listener) {
    }

    public void setResourcePackageName(String packageName) {
    }

    public void setDisplayNotificationNumber(int number) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }

    public void setPushIntentServiceClass(Class<? extends UmengMessageService> cls) {
    }
}
