package io.rong.imkit.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.obsano.fayuntong.network.ToastBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Like MyStringCallback, for replies that carry only a message: the whole body is read as a
 * ToastBean, which goes to onTransformSuccess when "code" is "200" and to onTransformError
 * otherwise, or when the body cannot be read (an empty ToastBean when it is not a JSON object).
 */
public abstract class MyStringToastback extends StringCallback {

    static Gson GSON = new GsonBuilder().serializeNulls().create();

    @Override
    public void onSuccess(Response<String> response) {
        String output = response.body();
        try {
            JSONObject jsonObject = new JSONObject(output);
            if (jsonObject.getString("code").equals("200")) {
                onTransformSuccess(GSON.fromJson(output, ToastBean.class));
            } else {
                onTransformError(GSON.fromJson(output, ToastBean.class));
            }
        } catch (JSONException e) {
            ToastBean bean;
            try {
                bean = GSON.fromJson(output, ToastBean.class);
            } catch (JsonParseException ex) {
                bean = null;
            }
            // An empty body parses to null, so it gets the empty ToastBean too.
            onTransformError(bean != null ? bean : GSON.fromJson("{}", ToastBean.class));
        }
    }

    public abstract void onTransformError(ToastBean s);

    public abstract void onTransformSuccess(ToastBean s);
}
