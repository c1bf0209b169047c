// Stand-in for NetEase chatkit-ui's ChatMessageBean (not served by any registry): one row of the chat message list.
package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;

public class ChatMessageBean {
    private final IMMessageInfo messageData;

    public ChatMessageBean(IMMessageInfo messageData) {
        this.messageData = messageData;
    }

    public IMMessageInfo getMessageData() {
        return messageData;
    }
}
