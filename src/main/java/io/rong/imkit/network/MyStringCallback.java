package io.rong.imkit.network;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.obsano.fayuntong.network.ToastBean;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A body whose "code" is "200" passes only its "data" value on. Any other code, or a body that
 * cannot be read, goes to onTransformError as a ToastBean built from the whole body, or an empty
 * ToastBean when the body is not a JSON object.
 */
public abstract class MyStringCallback extends StringCallback {

    static Gson GSON = new GsonBuilder().serializeNulls().create();

    String status = null;


    @Override
    public void onSuccess(Response<String> response) {
        String output = response.body();
        try {
            JSONObject jsonObject = new JSONObject(output);
            // getString throws when "code" or "data" is missing, so a 200 reply without "data"
            // ends in onTransformError too.
            status = jsonObject.getString("code");
            String dataJson = jsonObject.getString("data");

            Log.w("dq", "onSuccess: " +  status);
            // getString turns a numeric code into text, so 200 and "200" both match.
            if (status.equals("200")) {

                onTransformSuccess(dataJson);

            } else {
                onTransformError(this.GSON.fromJson(output, ToastBean.class));
            }
        } catch (JSONException e) {
            ToastBean bean;
            try {
                bean = this.GSON.fromJson(output, ToastBean.class);
            } catch (JsonParseException ex) {
                bean = null;
            }
            // An empty body parses to null, so it gets the empty ToastBean too.
            onTransformError(bean != null ? bean : this.GSON.fromJson("{}", ToastBean.class));
        }

    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);

    }

    public abstract void onTransformError(ToastBean s);

    public abstract void onTransformSuccess(String dataJson);


}
