package com.netease.yunxin.kit.chatkit.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.yunxin.kit.common.ui.CommonUIClient;

/**
 * Read access to the app's preferences file "welfare" from the chat kit. It needs no init call:
 * the first getInstance takes the context the app gave CommonUIClient.init at start-up.
 */
public class SharedPreferenceUtil {
    private static SharedPreferenceUtil instance;
    private final SharedPreferences sp;

    private SharedPreferenceUtil(Context context) {
        sp = context.getSharedPreferences("welfare", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferenceUtil getInstance() {
        if (instance == null) {
            instance = new SharedPreferenceUtil(CommonUIClient.getApplicationContext());
        }
        return instance;
    }

    /**
     * Gives "" for a missing key, like the app's own SharedPreferenceUtil.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }
}
