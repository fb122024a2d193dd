/*
 * Supplies the Sonic SDK with what it needs from the platform: a fixed user agent and account
 * value, cookie access through the web view's CookieManager, logging through android.util.Log,
 * background threads and web resource responses. The network check and the URL filter return fixed
 * answers, so the SDK treats the network as usable and every URL as one it handles.
 */
package com.obsano.fayuntong.webview;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import com.tencent.sonic.sdk.SonicRuntime;
import com.tencent.sonic.sdk.SonicSessionClient;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Default implement of SonicRuntime
 */
public class DefaultSonicRuntimeImpl extends SonicRuntime {

    public DefaultSonicRuntimeImpl(Context context) {
        super(context);
    }

    /**
     * Returns the same fixed mobile browser user-agent string on every call.
     */
    @Override
    public String getUserAgent() {
        return "Mozilla/5.0 (Linux; Android 5.1.1; Nexus 6 Build/LYZ28E) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/61.0.3163.100 Mobile Safari/537.36";
    }

    @Override
    public String getCurrentUserAccount() {
        return "sonic-demo-master";
    }

    @Override
    public String getCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    /**
     * Returns false and writes nothing when url is empty or the list is null or empty; otherwise
     * it sets each cookie string on the same url and returns true.
     */
    @Override
    public boolean setCookie(String url, List<String> cookies) {
        if (!TextUtils.isEmpty(url) && cookies != null && cookies.size() > 0) {
            CookieManager cookieManager = CookieManager.getInstance();
            for (String cookie : cookies) {
                cookieManager.setCookie(url, cookie);
            }
            return true;
        }
        return false;
    }

    @Override
    public void showToast(CharSequence text, int duration) {
    }

    /**
     * Starts a new thread named SonicThread for each task, right away.
     */
    @Override
    public void postTaskToThread(Runnable task, long delayMillis) {
        new Thread(task,"SonicThread").start();
    }

    @Override
    public void log(String tag, int level, String message) {
        // Log.ERROR and Log.INFO map to their own methods; every other level, such as Log.WARN or
        // Log.VERBOSE, is logged at debug level.
        switch (level) {
            case Log.ERROR:
                Log.e(tag, message);
                break;
            case Log.INFO:
                Log.i(tag, message);
                break;
            default:
                Log.d(tag, message);
                break;
        }
    }

    @Override
    public void notifyError(SonicSessionClient client, String url, int errorCode) {
    }

    @Override
    public File getSonicCacheDir() {
        return super.getSonicCacheDir();
    }

    /**
     * Always reports the network as usable, so the SDK never waits on a connectivity check here.
     */
    @Override
    public boolean isNetworkValid() {
        return true;
    }

    @Override
    public Object createWebResourceResponse(String mimeType, String encoding, InputStream data,
                                            Map<String, String> headers) {
        WebResourceResponse response = new WebResourceResponse(mimeType, encoding, data);
        // Response headers can only be attached on API 21 and later; older versions get the
        // response without them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            response.setResponseHeaders(headers);
        }
        return response;
    }
    @Override
    public String getHostDirectAddress(String host) {
        return null;
    }
    /**
     * Accepts every URL.
     */
    @Override
    public boolean isSonicUrl(String url) {
        return true;
    }
}
