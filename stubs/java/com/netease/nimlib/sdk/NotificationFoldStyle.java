// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: how status-bar notifications are folded.
package com.netease.nimlib.sdk;

public enum NotificationFoldStyle {
    ALL
}
