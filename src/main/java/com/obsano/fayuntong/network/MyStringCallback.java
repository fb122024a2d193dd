package com.obsano.fayuntong.network;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.obsano.fayuntong.base.BaseApp;
import com.obsano.fayuntong.util.ToolAlert;
import com.lzy.okgonew.callback.StringCallback;
import com.lzy.okgonew.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a "code" envelope. On "200" only the "data" value goes to onTransformSuccess, as a string
 * (an object or array as its JSON text, a primitive as its text). Any other code, or a body that
 * cannot be read, goes to onTransformError as a ToastBean built from the whole body, or an empty
 * ToastBean when the body is not a JSON object.
 */
public abstract class MyStringCallback extends StringCallback {
    static Gson GSON = new GsonBuilder().serializeNulls().create();

    @Override
    public void onSuccess(Response<String> response) {
        String body = response.body();
        try {
            JSONObject obj = new JSONObject(body);
            String status = obj.getString("code");
            Log.w("dq", "onSuccess: " + status);
            if (status.equals("200")) {
                onTransformSuccess(obj.getString("data"));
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

    public abstract void onTransformSuccess(String data);

    public abstract void onTransformError(ToastBean statu);

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToolAlert.toastCenter(BaseApp.getContext(), "网络连接异常，请检查您的网络");
    }
}
