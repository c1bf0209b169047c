// Stand-in for NetEase common-ui's ToastUtils Kotlin object (not served by any registry): a short Android toast.
package com.netease.yunxin.kit.common.ui.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    public static final ToastUtils INSTANCE = new ToastUtils();

    public void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
