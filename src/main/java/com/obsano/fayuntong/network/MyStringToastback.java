/*
 * Maps each JSON response to a ToastBean for both outcomes. Code "200" goes to onTransformSuccess
 * and any other code goes to onTransformError. A body that is not JSON, or has no code, also goes
 * to onTransformError, using an empty-object ToastBean when Gson returns null or fails to parse.
 */
package com.obsano.fayuntong.network;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.obsano.fayuntong.base.BaseApp;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.ToolAlert;
import com.lzy.okgonew.callback.StringCallback;
import com.lzy.okgonew.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MyStringToastback extends StringCallback {
    static Gson GSON = new GsonBuilder().serializeNulls().create();

    @Override
    public void onSuccess(Response<String> response) {
        String body = response.body();
        try {
            JSONObject obj = new JSONObject(body);
            String status = obj.getString("code");
            Log.w("dq", "onSuccess: " + status);
            if (status.equals("200")) {
                // The full body is mapped rather than one data field, so the success handler gets
                // every field ToastBean declares.
                onTransformSuccess(GSON.fromJson(body, ToastBean.class));
            } else {
                onTransformError(GSON.fromJson(body, ToastBean.class));
            }
        } catch (JSONException e) {
            ToastBean bean;
            try {
                bean = GSON.fromJson(body, ToastBean.class);
            } catch (JsonParseException ex) {
                bean = null;
            }
            // An empty body parses to null, so it gets the empty ToastBean too.
            onTransformError(bean != null ? bean : GSON.fromJson("{}", ToastBean.class));
        }

    }

    public abstract void onTransformSuccess(ToastBean response);

    public abstract void onTransformError(ToastBean statu);

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // ACache.success is set to 0 only on network failures reaching this method; a non-200 code
        // in a parsed reply leaves it untouched.
        ACache.success = 0;
        ToolAlert.toastCenter(BaseApp.getContext(), "网络连接异常，请检查您的网络");
    }
}
