// Stand-in for NetEase common-ui's ToastX (not served by any registry): a short Android toast on the app context.
package com.netease.yunxin.kit.common.ui.utils;

import android.widget.Toast;

import com.netease.yunxin.kit.common.ui.CommonUIClient;

public final class ToastX {
    public static void showShortToast(String msg) {
        Toast.makeText(CommonUIClient.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
