// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: the kind of a session (P2P: the id is the other account; Team / SUPER_TEAM: the team id).
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P(0), Team(1), SUPER_TEAM(5);

    private final int value;

    SessionTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
