package com.netease.yunxin.kit.chatkit.ui.custom;

/**
 * Payload of the goods-card message (type 12). The goods picture URL travels in sender_accid and
 * the goods name in title.
 */
public class ShopMpBean {

    private String sender_accid;
    private String title;

    public void setSender_accid(String sender_accid) {
        this.sender_accid = sender_accid;
    }

    public String getSender_accid() {
        return sender_accid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
