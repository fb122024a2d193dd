/*
 * Parses each response body as a JSON object and routes it by its "code": "200" hands the whole
 * body, not only its data as MyStringCallback does, to onTransformSuccess, and any other code goes
 * to onTransformError as a ToastBean that Gson parses from the body.
 */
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

public abstract class MyStringRowsCallback extends StringCallback {

    static Gson GSON = new GsonBuilder().serializeNulls().create();

    String status = null;


    @Override
    public void onSuccess(Response<String> response) {
         String output = response.body();
        try {
            JSONObject jsonObject = new JSONObject(output);
            // A missing "code" throws here, so the body takes the unreadable path below; status
            // keeps the value until the next response.
            status = jsonObject.getString("code");

            Log.w("dq", "onSuccess: " +  status);
            if (status.equals("200")) {

                onTransformSuccess(output);

            } else {
                onTransformError(this.GSON.fromJson(output, ToastBean.class));
            }
        } catch (JSONException e) {
            ToastBean bean;
            try {
                bean = this.GSON.fromJson(output, ToastBean.class);
            } catch (JsonParseException ex) {
                // If Gson also fails, the null bean becomes an empty ToastBean.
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

    public abstract void onTransformSuccess(String body);


}
