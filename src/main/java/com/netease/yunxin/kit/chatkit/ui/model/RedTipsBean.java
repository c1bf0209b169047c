/*
 * Mutable holder for a red_id, an int type, two accid strings and a done flag, with plain
 * accessors and no logic.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

public class RedTipsBean {

    private String red_id;
    private int type;
    private String sender_accid;
    private String geter_accid;
    private boolean is_done;

    public void setRed_id(String red_id) {
        this.red_id = red_id;
    }

    public String getRed_id() {
        return red_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setSender_accid(String sender_accid) {
        this.sender_accid = sender_accid;
    }

    public String getSender_accid() {
        return sender_accid;
    }

    public void setGeter_accid(String geter_accid) {
        this.geter_accid = geter_accid;
    }

    public String getGeter_accid() {
        return geter_accid;
    }

    public void setIs_done(boolean is_done) {
        this.is_done = is_done;
    }

    /**
     * The boolean getter is named getIs_done rather than the isX form, so a getter-based mapper
     * sees the property as is_done.
     */
    public boolean getIs_done() {
        return is_done;
    }

}
