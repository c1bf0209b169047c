// Stand-in for NetEase corekit-im (com.netease.yunxin.kit.corekit.im), not served by any registry: process helpers.
package com.netease.yunxin.kit.corekit.im.utils;

import android.app.Application;
import android.content.Context;

public class XKitImUtils {
    /** False only in a secondary process ("package:name"). */
    public static boolean isMainProcess(Context context) {
        String name = Application.getProcessName();
        return name == null || !name.contains(":");
    }
}
