// Stand-in for OkGo (com.lzy.okgo), not served by any registry: the members this app calls, on OkHttp.
package com.lzy.okgo.model;

/** Outcome of one request: the body on success, the failure otherwise. */
public final class Response<T> {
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
