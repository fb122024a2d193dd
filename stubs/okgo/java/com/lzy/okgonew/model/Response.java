// Stand-in for OkGo 3.x (com.lzy.okgonew), written for this project: only the members the app calls.
package com.lzy.okgonew.model;

/** The outcome handed to a callback: the converted body on success, the cause on error. */
public class Response<T> {
    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
