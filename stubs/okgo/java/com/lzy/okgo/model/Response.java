// Stand-in for OkGo 3.x (com.lzy.okgo), written for this project: only the members the app calls; it runs on the com.lzy.okgonew stand-in.
package com.lzy.okgo.model;

/** The outcome handed to a callback of this package. */
public class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
