/*
 * Holds one tk String, which is null until setTk is called.
 */
package com.dalsarex.welfare.bean;

public class TkBean {
    String tk;

    public String getTk() {
        return tk;
    }

    public void setTk(String tk) {
        this.tk = tk;
    }
}
