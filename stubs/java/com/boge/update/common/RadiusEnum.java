// Stand-in for boge AppUpdate (com.boge.update), not served by any registry: the download dialog's corner radius.
package com.boge.update.common;

public enum RadiusEnum {
    UPDATE_RADIUS_10(10);

    public final int dp;

    RadiusEnum(int dp) {
        this.dp = dp;
    }
}
