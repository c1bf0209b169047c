// Stand-in for NetEase common-ui's CommonUIClient (not served by any registry): keeps the app context for the kit UI.
package com.netease.yunxin.kit.common.ui;

import android.content.Context;

public final class CommonUIClient {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getApplicationContext() {
        return context;
    }
}
