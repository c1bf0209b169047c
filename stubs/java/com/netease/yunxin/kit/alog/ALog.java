// Stand-in for NetEase alog (com.netease.yunxin.kit.alog), not served by any registry: logging to android.util.Log.
package com.netease.yunxin.kit.alog;

import android.util.Log;

/**
 * This stub logs only to logcat; the real ALog also writes log files.
 */
public class ALog {
    private static final String TAG = "ALog";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
