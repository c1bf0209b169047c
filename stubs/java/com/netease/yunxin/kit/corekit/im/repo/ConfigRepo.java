// Stand-in for NetEase corekit-im (com.netease.yunxin.kit.corekit.im), not served by any registry: notification settings (kept in memory).
package com.netease.yunxin.kit.corekit.im.repo;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class ConfigRepo {
    private static boolean mixNotification = true;
    private static StatusBarNotificationConfig config;

    public static boolean getMixNotification() {
        return mixNotification;
    }

    public static void setMixNotification(boolean on) {
        mixNotification = on;
    }

    /** Null until set by XKitImClient.config or updateStatusBarNotificationConfig. */
    public static StatusBarNotificationConfig getStatusBarNotificationConfig() {
        return config;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig c) {
        config = c;
    }
}
