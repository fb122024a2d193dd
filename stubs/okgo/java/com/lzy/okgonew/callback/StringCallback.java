// Stand-in for OkGo 3.x (com.lzy.okgonew), written for this project: only the members the app calls.
package com.lzy.okgonew.callback;

/** Reads the whole reply body as a string. */
public abstract class StringCallback extends AbsCallback<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        try {
            return response.body().string();
        } finally {
            response.close();
        }
    }
}
