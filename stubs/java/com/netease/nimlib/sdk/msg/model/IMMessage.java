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
    /** Shared by all copies of one message. */
    String getUuid();

    String getSessionId();

    SessionTypeEnum getSessionType();

    MsgTypeEnum getMsgType();

    String getContent();

    void setContent(String content);

    String getFromAccount();

    /** Before sending: send on behalf of another account (a message the signed-in user then receives). */
    void setFromAccount(String account);

    MsgDirectionEnum getDirect();

    MsgStatusEnum getStatus();

    long getTime();

    MsgAttachment getAttachment();

    String getAttachStr();

    AttachStatusEnum getAttachStatus();

    /** Local change; MsgService.updateIMMessageStatus stores it on every copy and tells observers. */
    void setAttachStatus(AttachStatusEnum status);

    boolean isTheSame(IMMessage other);
}
