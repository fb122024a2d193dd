// Stand-in for OkGo 3.x (com.lzy.okgonew), written for this project: only the members the app calls.
package com.lzy.okgonew.callback;

import com.lzy.okgonew.model.Response;

/** Converts the raw reply on a background thread, then gets the result on the main thread. */
public interface Callback<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
