// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: a message, as seen by one account (its copy in that account's session).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

public interface IMMessage extends Serializable {
    String getSessionId();

    SessionTypeEnum getSessionType();

    MsgTypeEnum getMsgType();

    String getContent();

    void setContent(String content);

    String getFromAccount();

    MsgDirectionEnum getDirect();

    MsgStatusEnum getStatus();

    long getTime();

    MsgAttachment getAttachment();

    String getAttachStr();

    AttachStatusEnum getAttachStatus();

    void setAttachStatus(AttachStatusEnum status);

    /** Whether both are copies of one message. */
    boolean isTheSame(IMMessage other);
}
