// Stand-in for OkGo 3.x (com.lzy.okgonew), written for this project: only the members the app calls.
package com.lzy.okgonew.callback;

import com.lzy.okgonew.model.Response;

/** A callback whose error handling is optional: errors are logged unless overridden. */
public abstract class AbsCallback<T> implements Callback<T> {
    @Override
    public void onError(Response<T> response) {
        if (response.getException() != null) android.util.Log.w("OkGo", "request failed", response.getException());
    }
}
