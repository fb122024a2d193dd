// Stand-in for OkGo 3.x (com.lzy.okgo), written for this project: only the members the app calls; it runs on the com.lzy.okgonew stand-in.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/** A com.lzy.okgonew string callback that hands on this package's Response type. */
public abstract class StringCallback extends com.lzy.okgonew.callback.StringCallback {
    @Override
    public final void onSuccess(com.lzy.okgonew.model.Response<String> response) {
        onSuccess(new Response<>(response.body()));
    }

    @Override
    public final void onError(com.lzy.okgonew.model.Response<String> response) {
        super.onError(response);
        onError(new Response<>(response.body()));
    }

    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
    }
}
