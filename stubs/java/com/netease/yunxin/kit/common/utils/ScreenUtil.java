// Stand-in for NetEase common (com.netease.yunxin.kit.common.utils), not served by any registry: dp/px conversion.
package com.netease.yunxin.kit.common.utils;

import android.content.res.Resources;

public class ScreenUtil {
    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + (dp >= 0 ? 0.5f : -0.5f));
    }
}
