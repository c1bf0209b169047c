// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: the SDK settings given to XKitImClient.config.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public String sdkStorageRootPath;
}
