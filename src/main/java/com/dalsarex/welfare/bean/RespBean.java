package com.dalsarex.welfare.bean;

/**
 * Envelope of the app backend: code 200 ok, 301 SMS code needed, 400 wallet not registered,
 * 401/501 log in again.
 */
public class RespBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
