// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: builds outgoing messages (from the signed-in user).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.impl.Msg;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum type, String text) {
        return new Msg(sessionId, type, MsgTypeEnum.text, text, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum type, String content, MsgAttachment attachment) {
        return new Msg(sessionId, type, MsgTypeEnum.custom, content, attachment);
    }
}
