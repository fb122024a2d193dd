/*
 * Turns a JSON response carrying repCode and repData into one of two outcomes for a subclass. When
 * repCode is "0000", the subclass gets repData as text. Otherwise it gets a ToastBean built from
 * the whole body. Bodies that are not JSON, or that lack either key, fall back to Gson, and if
 * Gson returns null or fails to parse, the request is handled as a network error.
 */
package com.obsano.fayuntong.network;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.obsano.fayuntong.base.BaseApp;
import com.obsano.fayuntong.util.ToolAlert;
import com.lzy.okgonew.callback.StringCallback;
import com.lzy.okgonew.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MyStringCodeCallback extends StringCallback {
    static Gson GSON = new GsonBuilder().serializeNulls().create();

    @Override
    public void onSuccess(Response<String> response) {
        String body = response.body();
        try {
            JSONObject obj = new JSONObject(body);
            // Both getString calls throw JSONException when their key is missing, so a body like
            // {"code":"500"} skips to the catch and reaches onTransformError through Gson.
            String code = obj.getString("repCode");
            String data = obj.getString("repData");
            Log.w("dq", "onSuccess: " + obj.toString());
            if (code.equals("0000")) {
                onTransformSuccess(data);
            } else {
                // Any other code ends here, with the entire body mapped onto ToastBean.
                onTransformError(GSON.fromJson(body, ToastBean.class));
            }
        } catch (JSONException e) {
            try {
                ToastBean bean = GSON.fromJson(body, ToastBean.class);
                // An empty body parses to null, not to an exception, and fails like one.
                if (bean == null) {
                    onError(response);
                } else {
                    onTransformError(bean);
                }
            } catch (JsonSyntaxException ex) {
                onError(response);
            }
        }

    }

    public abstract void onTransformSuccess(String response);

    public abstract void onTransformError(ToastBean statu);

    /**
     * Also reached from onSuccess for bodies that Gson cannot turn into a ToastBean, so those show
     * the same centered network toast.
     */
    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToolAlert.toastCenter(BaseApp.getContext(), "网络连接异常，请检查您的网络");
    }
}
