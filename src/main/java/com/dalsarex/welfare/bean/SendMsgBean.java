/*
 * Holds one cheat String, which is null until setCheat is called.
 */
package com.dalsarex.welfare.bean;

public class SendMsgBean {
    String cheat;

    public String getCheat() {
        return cheat;
    }

    public void setCheat(String cheat) {
        this.cheat = cheat;
    }
}
