// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: a finished call whose callback is posted to the main thread.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

public class Call<T> implements InvocationFuture<T> {
    private final int code;
    private final T value;

    private Call(int code, T value) {
        this.code = code;
        this.value = value;
    }

    public static <T> Call<T> ok(T value) {
        return new Call<>(ResponseCode.RES_SUCCESS, value);
    }

    public static <T> Call<T> fail(int code) {
        return new Call<>(code, null);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) return;
        Core.post(() -> {
            if (code == ResponseCode.RES_SUCCESS) callback.onSuccess(value);
            else callback.onFailed(code);
        });
    }
}
