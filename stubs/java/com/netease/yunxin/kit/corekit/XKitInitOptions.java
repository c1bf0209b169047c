// Stand-in for NetEase corekit (com.netease.yunxin.kit.corekit), not served by any registry: kit-level start options (the app passes null).
package com.netease.yunxin.kit.corekit;

public class XKitInitOptions {
}
