// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: a session-list row of one account.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * Every field is read live from the last stored message, so the row changes whenever that message
 * changes.
 */
class Recent implements RecentContact {
    Msg last;
    int unread;

    Recent(Msg last) {
        this.last = last;
    }

    public String getContactId() {
        return last.sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return last.sessionType;
    }

    public String getFromAccount() {
        return last.fromAccount;
    }

    public String getContent() {
        return last.content;
    }

    public MsgTypeEnum getMsgType() {
        return last.msgType;
    }

    public MsgAttachment getAttachment() {
        return last.attachment;
    }

    public long getTime() {
        return last.time;
    }

    public int getUnreadCount() {
        return unread;
    }
}
