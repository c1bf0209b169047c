/*
 * Holds a reply's numeric code and message text, both filled through setters; code is 0 and msg
 * null until set.
 */
package com.netease.yunxin.kit.teamkit.ui;

/**
 * Plain code/msg reply, e.g. of group/changestatus.
 */
public class RespPubBean {

    private int code;
    private String msg;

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
}
