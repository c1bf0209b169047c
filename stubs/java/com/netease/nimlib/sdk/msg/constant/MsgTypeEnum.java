// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: the kind of a message (tip / notification: team events as text, not counted as unread).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text(0), notification(5), tip(10), custom(100);

    private final int value;

    MsgTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
