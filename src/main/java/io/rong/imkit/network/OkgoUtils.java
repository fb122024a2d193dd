/*
 * Holds the server endpoints and wraps OkGo requests, each adding a bearer Authorization header.
 * The get and postUpload methods hand the caller's callback to a new wrapper that forwards only
 * onTransformSuccess and onTransformError, while the post methods pass the caller's callback to
 * OkGo directly.
 */
package io.rong.imkit.network;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import com.obsano.fayuntong.network.ToastBean;

import io.rong.imkit.ImagePreview;

import java.util.HashMap;

import okhttp3.RequestBody;

public class OkgoUtils {



    /**
     * Read once from a system property when the class loads, with a local default.
     */
    public static String URL=System.getProperty("fayuntong.server", "http://127.0.0.1:8765");
    /**
     * Each endpoint is joined with URL at class load, so URL must stay declared above them, and
     * assigning URL later does not change these strings.
     */
    public static String GONGDANDETAIL=URL+"/app/task/getInstanceDetail";
    public static String CANSTARTORDER=URL+"/app/task/isCanStartOrder";
    public static String SYNCGROUPCHAT=URL+"/app/task/syncGroupChat";
    public static String myListV3=URL+"/app/task/list";
    public static String sendMsg=URL+"/app/groupChat/sendMsg";
    public static String sendDefaultMsg=URL+"/app/groupChat/sendDefaultMsg";
    public static void postUpload(String url, HttpParams params, MyStringCallback callback){
        // Uses getToken(), while every other request here uses getMineToken().
        OkGo.<String>post(url)
                .headers("Authorization" ,"Bearer "+ ImagePreview.getInstance().getToken())
                .params(params).execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                callback.onTransformSuccess(s);
            }

            @Override
            public void onTransformError(ToastBean s) {
                callback.onTransformError(s);
            }
        });
    }

    public static void get(String url, HashMap<String,String> params,MyStringCallback callback){

        OkGo.<String>get(url)
                .headers("Authorization" ,"Bearer "+ ImagePreview.getInstance().getMineToken())
                .params(params).execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                callback.onTransformSuccess(s);
            }

            @Override
            public void onTransformError(ToastBean s) {
                callback.onTransformError(s);
            }
        });
    }


    public static void get(String url,HashMap<String,String> params, MyStringRowsCallback callback){

        OkGo.<String>get(url)
                .headers("Authorization" ,"Bearer "+ ImagePreview.getInstance().getMineToken())
                .params(params).execute(new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String s) {
                callback.onTransformSuccess(s);
            }

            @Override
            public void onTransformError(ToastBean s) {
                callback.onTransformError(s);
            }
        });
    }




    /**
     * The callback goes straight to OkGo, so every hook it overrides, onSuccess included, runs for
     * this request.
     */
    public static void post(String url, RequestBody body, MyStringRowsCallback callback){
        OkGo.<String>post(url)
                .headers("Authorization" ,"Bearer "+ ImagePreview.getInstance().getMineToken())
                .upRequestBody(body).execute(callback);
    }

    public static void post(String url, RequestBody body, MyStringToastback callback){
        OkGo.<String>post(url)
                .headers("Authorization" ,"Bearer "+ ImagePreview.getInstance().getMineToken())
                .upRequestBody(body).execute(callback);
    }
}
