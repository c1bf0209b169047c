/*
 * Carries a trade's int status and an optional reason string through plain accessors, with no
 * range check on status.
 */
package com.dalsarex.welfare.bean;

/**
 * status: 0 pending, 1 success, 2 failed (with reason).
 */
public class TradeStatusBean {
    private int status;
    private String reason;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
