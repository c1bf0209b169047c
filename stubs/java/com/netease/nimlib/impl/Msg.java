// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: a message record (one copy per account that holds it).
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.UUID;

/**
 * Each message exists only in memory. The sender and each receiver hold separate copies that share
 * one uuid, so isTheSame matches a message across owners, and the sender is whoever was signed in
 * when the object was built.
 */
public class Msg implements IMMessage {
    final String uuid;
    String sessionId;
    final SessionTypeEnum sessionType;
    final MsgTypeEnum msgType;
    String content;
    String fromAccount = Core.account;
    MsgDirectionEnum direct = MsgDirectionEnum.Out;
    MsgStatusEnum status = MsgStatusEnum.sending;
    long time = System.currentTimeMillis();
    MsgAttachment attachment;
    String attachStr;
    AttachStatusEnum attachStatus = AttachStatusEnum.def;

    public Msg(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content, MsgAttachment attachment) {
        this.uuid = UUID.randomUUID().toString();
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.content = content;
        this.attachment = attachment;
        this.attachStr = attachment == null ? null : attachment.toJson(false);
    }

    private Msg(Msg m) {
        uuid = m.uuid;
        sessionId = m.sessionId;
        sessionType = m.sessionType;
        msgType = m.msgType;
        content = m.content;
        fromAccount = m.fromAccount;
        status = m.status;
        time = m.time;
        attachStatus = m.attachStatus;
    }

    /** The receiver's copy: its session id, direction In, the attachment as sent over the wire. */
    Msg received(String sessionId, String attachStr, MsgAttachment attachment) {
        Msg c = new Msg(this);
        c.sessionId = sessionId;
        c.direct = MsgDirectionEnum.In;
        c.attachStr = attachStr;
        c.attachment = attachment;
        return c;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public MsgDirectionEnum getDirect() {
        return direct;
    }

    public MsgStatusEnum getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public String getAttachStr() {
        return attachStr;
    }

    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    public void setAttachStatus(AttachStatusEnum status) {
        attachStatus = status;
    }

    public boolean isTheSame(IMMessage other) {
        return other instanceof Msg && uuid.equals(((Msg) other).uuid);
    }
}
