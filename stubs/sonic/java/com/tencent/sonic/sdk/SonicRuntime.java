// Stand-in for VasSonic's runtime, the base the app's DefaultSonicRuntimeImpl fills in; this stand-in keeps no cache, so the runtime is only asked which URLs a session may take.
package com.tencent.sonic.sdk;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public abstract class SonicRuntime {
    protected final Context context;

    public SonicRuntime(Context context) {
        this.context = context;
    }

    public abstract String getUserAgent();

    public abstract String getCurrentUserAccount();

    public abstract String getCookie(String url);

    public abstract boolean setCookie(String url, List<String> cookies);

    public abstract void showToast(CharSequence text, int duration);

    public abstract void postTaskToThread(Runnable task, long delayMillis);

    public abstract void log(String tag, int level, String message);

    public abstract void notifyError(SonicSessionClient client, String url, int errorCode);

    /** Where a cache would live (nothing is written there by this stand-in). */
    public File getSonicCacheDir() {
        return new File(context.getCacheDir(), "sonic");
    }

    public abstract boolean isNetworkValid();

    public abstract Object createWebResourceResponse(String mimeType, String encoding, InputStream data, Map<String, String> headers);

    public abstract String getHostDirectAddress(String host);

    public abstract boolean isSonicUrl(String url);
}
