package com.netease.yunxin.kit.chatkit.ui.model;

/**
 * The app server's reply envelope: code 200 means success, msg explains any other code.
 */
public class RespBean<T> {

    private int code;
    private String msg;
    private T data;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
