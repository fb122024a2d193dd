// Stand-in for OkGo 3.x (com.lzy.okgonew), written for this project: only the members the app calls.
package com.lzy.okgonew;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgonew.request.BodyRequest;
import com.lzy.okgonew.request.GetRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Entry point: builds requests and runs them on one shared OkHttpClient; callbacks come back on the main thread. */
public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private Application context;
    private OkHttpClient client;
    private Handler handler;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build();
        }
        return client;
    }

    public synchronized Handler getDelivery() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> BodyRequest<T> post(String url) {
        return new BodyRequest<>("POST", url);
    }

    public static <T> BodyRequest<T> put(String url) {
        return new BodyRequest<>("PUT", url);
    }

    public static <T> BodyRequest<T> delete(String url) {
        return new BodyRequest<>("DELETE", url);
    }
}
