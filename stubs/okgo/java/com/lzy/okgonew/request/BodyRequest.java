// Stand-in for OkGo 3.x (com.lzy.okgonew), written for this project: only the members the app calls.
package com.lzy.okgonew.request;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * POST, PUT or DELETE with a body: the given RequestBody, else the JSON string, else the params
 * (multipart when a file is among them, a form otherwise).
 */
public class BodyRequest<T> extends HttpRequest<T, BodyRequest<T>> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private final String method;
    private RequestBody body;

    public BodyRequest(String method, String url) {
        super(url);
        this.method = method;
    }

    public BodyRequest<T> upJson(String json) {
        body = RequestBody.create(JSON, json);
        return this;
    }

    public BodyRequest<T> upRequestBody(RequestBody requestBody) {
        body = requestBody;
        return this;
    }

    private RequestBody paramsBody() {
        if (params.fileParams().isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.urlParams().entrySet()) form.add(e.getKey(), e.getValue());
            return form.build();
        }
        MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.urlParams().entrySet()) multi.addFormDataPart(e.getKey(), e.getValue());
        for (Map.Entry<String, List<File>> e : params.fileParams().entrySet()) {
            for (File f : e.getValue()) {
                String type = URLConnection.guessContentTypeFromName(f.getName());
                multi.addFormDataPart(e.getKey(), f.getName(),
                        RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), f));
            }
        }
        return multi.build();
    }

    @Override
    protected okhttp3.Request buildRequest() {
        return new okhttp3.Request.Builder().url(url).headers(headers.build())
                .method(method, body != null ? body : paramsBody()).build();
    }
}
