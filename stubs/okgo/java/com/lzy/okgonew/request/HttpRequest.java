// Stand-in for OkGo 3.x (com.lzy.okgonew), written for this project: only the members the app calls.
package com.lzy.okgonew.request;

import com.lzy.okgonew.OkGo;
import com.lzy.okgonew.callback.Callback;
import com.lzy.okgonew.model.HttpParams;
import com.lzy.okgonew.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;

/**
 * A request being built: url, headers and params, chained on the concrete type R. execute() runs it
 * on OkHttp's threads, converts the reply there and hands the result to the callback on the main thread.
 * HTTP 404 and 5xx, transport failures and conversion failures go to onError; every other reply is converted.
 */
public abstract class HttpRequest<T, R extends HttpRequest<T, R>> {
    protected final String url;
    protected final Headers.Builder headers = new Headers.Builder();
    protected final HttpParams params = new HttpParams();

    protected HttpRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.set(key, value);
        return self();
    }

    public R params(HttpParams p) {
        if (p != null) params.putAll(p);
        return self();
    }

    public R params(Map<String, String> p) {
        if (p != null) for (Map.Entry<String, String> e : p.entrySet()) params.put(e.getKey(), e.getValue());
        return self();
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value);
        return self();
    }

    protected abstract okhttp3.Request buildRequest();

    public void execute(final Callback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        okhttp3.Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            deliver(callback, new Response<T>(null, e), false);
            return;
        }
        okGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, new Response<T>(null, e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                int code = raw.code();
                if (code == 404 || code >= 500) {
                    raw.close();
                    deliver(callback, new Response<T>(null, new IOException("HTTP " + code)), false);
                    return;
                }
                try {
                    deliver(callback, new Response<T>(callback.convertResponse(raw), null), true);
                } catch (Throwable t) {
                    raw.close();
                    deliver(callback, new Response<T>(null, t), false);
                }
            }
        });
    }

    private static <T> void deliver(final Callback<T> callback, final Response<T> response, final boolean success) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (success) callback.onSuccess(response);
                else callback.onError(response);
            }
        });
    }
}
