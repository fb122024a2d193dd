/*
 * Sends HTTP requests through OkGo and routes each response to a callback supplied by the caller.
 * Each method builds a GET, POST, PUT or DELETE, usually adds an Authorization header from the
 * stored token, attaches a JSON string, form params or a RequestBody, and executes with a fresh
 * callback of the caller's type. That fresh callback forwards only onTransformSuccess and
 * onTransformError. The overload picked by the callback's static type decides how the reply is
 * judged: code "200", repCode "0000", or whatever MyStringCallback checks. Network-error toasts
 * come from the wrapper, so a caller's own onError override is not reached this way.
 */
package com.obsano.fayuntong.network;

import com.obsano.fayuntong.util.MyPreferenceManager;
import com.lzy.okgonew.OkGo;
import com.lzy.okgonew.model.HttpParams;

import java.util.HashMap;

import okhttp3.RequestBody;

public class OkgoUtils {

    /**
     * Sends data as a JSON body via upJson and lets MyStringCallback's parsing decide the outcome;
     * only the two transform results reach the caller.
     */
    public static void post(String url, String data, MyStringCallback callback) {
        // The token is read on every call, so a sign-out that blanks it affects the very next
        // request. With no token stored, the header is "Bearer " alone.
        OkGo.<String>post(url).headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", "")).upJson(data).execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                callback.onTransformSuccess(response);
            }

            @Override
            public void onTransformError(ToastBean statu) {
                callback.onTransformError(statu);
            }
        });
    }

    /**
     * Same JSON-body POST, but both outcomes arrive as a ToastBean mapped from the whole body, and
     * success means code "200".
     */
    public static void post(String url, String data, MyStringToastback callback) {
        OkGo.<String>post(url).headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", "")).upJson(data).execute(new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean response) {
                callback.onTransformSuccess(response);
            }

            @Override
            public void onTransformError(ToastBean statu) {
                callback.onTransformError(statu);
            }
        });
    }
    /**
     * Sends HttpParams as form params; the request and forwarding built here match postOne
     * exactly.
     */
    public static void postUpload(String url, HttpParams data, MyStringCallback callback) {
        OkGo.<String>post(url).headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", "")).params(data).execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                callback.onTransformSuccess(response);
            }

            @Override
            public void onTransformError(ToastBean statu) {
                callback.onTransformError(statu);
            }
        });
    }
    /**
     * Form-param POST parsed by MyStringRowsCallback, so a code of 401 or 9999 in the reply can
     * also trigger the sign-out there.
     */
    public static void postMore(String url, HttpParams data, MyStringRowsCallback callback) {
        OkGo.<String>post(url).headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", "")).params(data).execute(new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                callback.onTransformSuccess(response);
            }

            @Override
            public void onTransformError(ToastBean statu) {
                callback.onTransformError(statu);
            }
        });
    }

    /**
     * Form-param POST through MyStringCallback, identical in request and forwarding to postUpload.
     */
    public static void postOne(String url, HttpParams data, MyStringCallback callback) {
        OkGo.<String>post(url).headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", "")).params(data).execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                callback.onTransformSuccess(response);
            }

            @Override
            public void onTransformError(ToastBean statu) {
                callback.onTransformError(statu);
            }
        });
    }



    /**
     * Posts a RequestBody built by the caller with no extra content headers, and judges the reply
     * by its code field as MyStringRowsCallback does.
     */
    public static void post(String url, RequestBody data, MyStringRowsCallback callback) {
        OkGo.<String>post(url).headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", "")).upRequestBody(data).execute(new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                callback.onTransformSuccess(response);
            }

            @Override
            public void onTransformError(ToastBean statu) {
                callback.onTransformError(statu);
            }
        });
    }
    /**
     * JSON-string counterpart of the overload above, with the same code-based parsing and possible
     * sign-out.
     */
    public static void post(String url, String data, MyStringRowsCallback callback) {
        OkGo.<String>post(url).headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", "")).upJson(data).execute(new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                callback.onTransformSuccess(response);
            }

            @Override
            public void onTransformError(ToastBean statu) {
                callback.onTransformError(statu);
            }
        });
    }

    /**
     * Issues a DELETE carrying a RequestBody; the reply becomes a ToastBean on both paths, with
     * success when code is "200".
     */
    public static void del(String url, RequestBody data, MyStringToastback callback) {
        OkGo.<String>delete(url).headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", "")).upRequestBody(data).execute(new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean response) {
                callback.onTransformSuccess(response);
            }

            @Override
            public void onTransformError(ToastBean statu) {
                callback.onTransformError(statu);
            }
        });
    }
    /**
     * DELETE with the map sent as params instead of a body; this overload needs a HashMap, so
     * other Map types will not select it.
     */
    public static void del(String url, HashMap<String, String> data, MyStringToastback callback) {
        OkGo.<String>delete(url).headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", "")).params(data).execute(new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean response) {
                callback.onTransformSuccess(response);
            }

            @Override
            public void onTransformError(ToastBean statu) {
                callback.onTransformError(statu);
            }
        });
    }

    /**
     * The only overload taking java.util.Map, so any Map implementation works here; with a Rows
     * callback, a HashMap argument also resolves to this method.
     */
    public static void get(String url, java.util.Map<String, String> data, MyStringRowsCallback callback) {
        OkGo.<String>get(url).headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", "")).params(data).execute(new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                callback.onTransformSuccess(response);
            }

            @Override
            public void onTransformError(ToastBean statu) {
                callback.onTransformError(statu);
            }
        });
    }

    /**
     * GET with no params at all, otherwise using the same token header and code-based parsing as
     * the get overload above.
     */
    public static void getAi(String url,  MyStringRowsCallback callback) {
        OkGo.<String>get(url).headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", "")).execute(new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                callback.onTransformSuccess(response);
            }

            @Override
            public void onTransformError(ToastBean statu) {
                callback.onTransformError(statu);
            }
        });
    }

    /**
     * Form-param POST selected when the callback's static type is MyStringCallback; the outcome
     * follows that class's parsing.
     */
    public static void post(String url, HashMap<String, String> data, MyStringCallback callback) {
        OkGo.<String>post(url).headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", "")).params(data).execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                callback.onTransformSuccess(response);
            }

            @Override
            public void onTransformError(ToastBean statu) {
                callback.onTransformError(statu);
            }
        });
    }

    /**
     * Form-param POST whose reply becomes a ToastBean for both success and error.
     */
    public static void post(String url, HashMap<String, String> data, MyStringToastback callback) {
        OkGo.<String>post(url).headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", "")).params(data).execute(new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean response) {
                callback.onTransformSuccess(response);
            }

            @Override
            public void onTransformError(ToastBean statu) {
                callback.onTransformError(statu);
            }
        });
    }

    /**
     * GET with query params; the reply is mapped to a ToastBean whatever its code.
     */
    public static void get(String url, HashMap<String, String> data, MyStringToastback callback) {
        OkGo.<String>get(url).headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", "")).params(data).execute(new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean response) {
                callback.onTransformSuccess(response);
            }

            @Override
            public void onTransformError(ToastBean statu) {
                callback.onTransformError(statu);
            }
        });
    }

    /**
     * GET with params for MyStringCallback; unlike getss, it carries the stored token.
     */
    public static void get(String url, HashMap<String, String> data, MyStringCallback callback) {
        OkGo.<String>get(url).headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", "")).params(data).execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                callback.onTransformSuccess(response);
            }

            @Override
            public void onTransformError(ToastBean statu) {
                callback.onTransformError(statu);
            }
        });
    }
    /**
     * The only method that adds no Authorization header at all, so this request goes out without
     * the stored token.
     */
    public static void getss(String url, HashMap<String, String> data, MyStringCallback callback) {
        OkGo.<String>get(url).params(data).execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                callback.onTransformSuccess(response);
            }

            @Override
            public void onTransformError(ToastBean statu) {
                callback.onTransformError(statu);
            }
        });
    }

    /**
     * PUT with form params; both outcomes arrive as a ToastBean.
     */
    public static void put(String url, HashMap<String, String> data, MyStringToastback callback) {
        OkGo.<String>put(url).headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", "")).params(data).execute(new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean response) {
                callback.onTransformSuccess(response);
            }

            @Override
            public void onTransformError(ToastBean statu) {
                callback.onTransformError(statu);
            }
        });
    }

    /**
     * PUT carrying a RequestBody; success is code "200" as judged by MyStringToastback.
     */
    public static void put(String url, RequestBody data, MyStringToastback callback) {
        OkGo.<String>put(url).headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", "")).upRequestBody(data).execute(new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean response) {
                callback.onTransformSuccess(response);
            }

            @Override
            public void onTransformError(ToastBean statu) {
                callback.onTransformError(statu);
            }
        });
    }

    /**
     * Same PUT with a RequestBody, but the reply goes through MyStringCallback instead.
     */
    public static void put(String url, RequestBody data, MyStringCallback callback) {
        OkGo.<String>put(url).headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", "")).upRequestBody(data).execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                callback.onTransformSuccess(response);
            }

            @Override
            public void onTransformError(ToastBean statu) {
                callback.onTransformError(statu);
            }
        });
    }

    /**
     * The only route to MyStringCodeCallback. Here success means repCode "0000", and the caller
     * receives repData as text rather than the whole body.
     */
    public static void post(String url, RequestBody data, MyStringCodeCallback callback) {
        OkGo.<String>post(url).headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", "")).upRequestBody(data).execute(new MyStringCodeCallback() {
            @Override
            public void onTransformSuccess(String response) {
                callback.onTransformSuccess(response);
            }

            @Override
            public void onTransformError(ToastBean statu) {
                callback.onTransformError(statu);
            }
        });
    }

    public static void post(String url, RequestBody data, MyStringCallback callback) {
        // Besides the token, sets Content-Type and Accept to application/json explicitly; of the
        // other methods, only postAi sets these headers.
        OkGo.<String>post(url).headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", "")).headers("Content-Type","application/json").headers("Accept","application/json").upRequestBody(data).execute(new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                callback.onTransformSuccess(response);
            }

            @Override
            public void onTransformError(ToastBean statu) {
                callback.onTransformError(statu);
            }
        });
    }

    /**
     * RequestBody POST whose reply becomes a ToastBean on both paths.
     */
    public static void post(String url, RequestBody data, MyStringToastback callback) {
        OkGo.<String>post(url).headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", "")).upRequestBody(data).execute(new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean response) {
                callback.onTransformSuccess(response);
            }

            @Override
            public void onTransformError(ToastBean statu) {
                callback.onTransformError(statu);
            }
        });
    }

    /**
     * Sends a fixed Authorization value instead of the stored token and asks for
     * text/event-stream. The Rows callback still parses the full body as one JSON object, so
     * success needs code "200" in it.
     */
    public static void postAi(String url, RequestBody data, MyStringRowsCallback callback) {
        OkGo.<String>post(url).headers("Authorization", "Bearer YOUR_API_KEY").headers("Content-Type","application/json").headers("Accept","text/event-stream").upRequestBody(data).execute(new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                callback.onTransformSuccess(response);
            }

            @Override
            public void onTransformError(ToastBean statu) {
                callback.onTransformError(statu);
            }
        });
    }

}
