// Stand-in for NetEase chatkit-ui's MessageUtil (not served by any registry), with the app's LongTime2String.
package com.netease.yunxin.kit.chatkit.ui.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MessageUtil {
    /** A message time as "yyyy-MM-dd HH:mm". */
    public static String LongTime2String(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }
}
