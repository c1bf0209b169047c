package com.netease.yunxin.kit.conversationkit.ui.common;

/**
 * The app server's reply envelope; code 200 means data is filled.
 */
public class RespBean<T> {

    private int code;
    private T data;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
