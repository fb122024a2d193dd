/*
 * Dispatches string responses by the JSON field code. A code of "200" passes the re-serialized
 * object to onTransformSuccess, and any other value goes to onTransformError as a ToastBean. A
 * code of "401" or "9999" can also sign the user out, which clears the stored tokens that
 * OkgoUtils builds its Authorization headers from and opens the login screen. Bodies that are not
 * JSON, or that lack code, still end in onTransformError.
 */
package com.obsano.fayuntong.network;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.obsano.fayuntong.base.BaseApp;
import com.obsano.fayuntong.login.LoginNewActivity;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.util.ToolAlert;
import com.lzy.okgonew.callback.StringCallback;
import com.lzy.okgonew.model.Response;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushAliasCallback;

import io.rong.imlib.RongIMClient;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MyStringRowsCallback extends StringCallback {
    static Gson GSON = new GsonBuilder().serializeNulls().create();
    /**
     * Holds the last code read by this instance. It stays null until a JSON body with code
     * arrives, and nothing resets it between responses.
     */
    String status = null;

    @Override
    public void onSuccess(Response<String> response) {
        String body = response.body();
        try {
            JSONObject obj = new JSONObject(body);
            status = obj.getString("code");
            Log.w("dq", "onSuccess: " + status);
            if (status.equals("200")) {
                onTransformSuccess(obj.toString());
            } else {
                onTransformError(GSON.fromJson(body, ToastBean.class));
                // Sign-out needs three things: the code must be 401 or 9999, MyApi.login must be
                // true, and ACache.isFastClick() must return true. If any of them fails, only the
                // error callback above has run.
                if ((status.equals("401") || status.equals("9999")) && MyApi.login && ACache.isFastClick()) {
                    PushAgent.getInstance(BaseApp.getCurrentActivity()).deleteAlias(PushAgent.getInstance(BaseApp.getCurrentActivity()).getRegistrationId(), "通知消息", new UPushAliasCallback() {
                        @Override
                        public void onMessage(boolean b, String s) { }
                    });
                    // Empty strings replace both tokens, so later requests built by OkgoUtils send
                    // "Bearer " with nothing after it.
                    MyPreferenceManager.commitString("token", "");
                    MyPreferenceManager.commitString("imtoken","");
                    Intent intent = new Intent(BaseApp.getCurrentActivity(), LoginNewActivity.class);
                    ACache.types = 1;
                    BaseApp.getCurrentActivity().startActivity(intent);
                    RongIMClient.getInstance().logout();
                }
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

    public abstract void onTransformSuccess(String response);

    public abstract void onTransformError(ToastBean statu);

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToolAlert.toastCenter(BaseApp.getContext(), "网络连接异常，请检查您的网络");
    }
}
