// Stand-in for Umeng push's PushAgent on this project: the push service can't be had, so the backend stand-in (stubs/server) is its cloud. register() makes a device token (random, kept in SharedPreferences), hands it to the callback and from then on fetches, every second, what the server pushed to that token (the app registers it through HttpCST.deviceToken); each message goes to the app's push intent service as the real SDK hands it over. Aliases are kept locally.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushConnectStateListener;
import com.umeng.message.api.UPushInAppMessageCallback;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushThirdTokenCallback;

import java.net.URLEncoder;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class PushAgent {
    // Umeng common (9.3 and later) looks this field up to tell that the push SDK is 6.2.0 or newer, and toasts at start without it.
    private static boolean isZyb;
    private static PushAgent instance;
    private final OkHttpClient http = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private SharedPreferences prefs;
    private Context context;
    private Class<? extends UmengMessageService> serviceClass;
    private ScheduledExecutorService fetching;

    private PushAgent(Context context) {
        setContext(context);
    }

    /** The agent of the running application (the context given last). */
    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        instance.setContext(context);
        return instance;
    }

    private void setContext(Context context) {
        this.context = context.getApplicationContext();
        prefs = this.context.getSharedPreferences("umeng_push_stand_in", Context.MODE_PRIVATE);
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
        synchronized (this) {
            if (fetching == null) {
                fetching = Executors.newSingleThreadScheduledExecutor(r -> {
                    Thread thread = new Thread(r, "push-cloud");
                    thread.setDaemon(true);
                    return thread;
                });
                fetching.scheduleWithFixedDelay(this::fetch, 1, 1, TimeUnit.SECONDS);
            }
        }
    }

    /** On the fetching thread: what the server pushed to this device's token, handed over on the main thread. */
    private void fetch() {
        String url = System.getProperty("fayuntong.server", "http://127.0.0.1:8765") + "/standin/push/poll?deviceToken=";
        try (Response response = http.newCall(new Request.Builder().url(url + URLEncoder.encode(getRegistrationId(), "UTF-8")).build()).execute()) {
            JSONArray bodies = new JSONObject(response.body().string()).optJSONArray("data");
            for (int i = 0; bodies != null && i < bodies.length(); i++) {
                String body = bodies.optString(i);
                main.post(() -> deliver(body));
            }
        } catch (Exception e) {
            // the server is not running (yet): the next fetch tries again
        }
    }

    /** Hands one pushed message (a UMessage JSON, under the "body" extra) to the app's push intent service. */
    private void deliver(String body) {
        try {
            if (serviceClass != null) {
                serviceClass.newInstance().onMessage(context, new Intent().putExtra("body", body));
            }
        } catch (Exception e) {
            Log.w("PushAgent", "push not delivered: " + e);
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
        serviceClass = cls;
    }
}
