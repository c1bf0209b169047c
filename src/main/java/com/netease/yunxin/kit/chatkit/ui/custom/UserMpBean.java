package com.netease.yunxin.kit.chatkit.ui.custom;

/**
 * Payload of the user-card message (type 11). sender_accid is the account the card shows.
 */
public class UserMpBean {

    private String sender_accid;

    public void setSender_accid(String sender_accid) {
        this.sender_accid = sender_accid;
    }

    public String getSender_accid() {
        return sender_accid;
    }
}
