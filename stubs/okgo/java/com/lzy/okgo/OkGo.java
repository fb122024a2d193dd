// Stand-in for OkGo 3.x (com.lzy.okgo), written for this project: only the members the app calls; it runs on the com.lzy.okgonew stand-in.
package com.lzy.okgo;

import com.lzy.okgonew.request.BodyRequest;
import com.lzy.okgonew.request.GetRequest;

/** The same requests as com.lzy.okgonew.OkGo, under this package's name. */
public class OkGo {
    public static <T> GetRequest<T> get(String url) {
        return com.lzy.okgonew.OkGo.get(url);
    }

    public static <T> BodyRequest<T> post(String url) {
        return com.lzy.okgonew.OkGo.post(url);
    }
}
