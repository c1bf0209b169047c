package com.dalsarex.welfare.bean;

/**
 * EventBus message; type is the count of unread contact events (above 0 shows the red dot).
 */
public class EventMsg {
    private final int type;
    private final String msg;

    public EventMsg(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public int getType() {
        return type;
    }
}
