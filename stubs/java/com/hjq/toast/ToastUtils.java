// Stand-in for Toaster (com.hjq.toast), not served by any registry: ToastUtils on android.widget.Toast.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;
    private static Toast current;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** Shows text on the main thread (from any thread), replacing the toast still showing; empty text is ignored. */
    public static void show(CharSequence text) {
        if (application == null) throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        if (TextUtils.isEmpty(text)) return;
        Runnable show = () -> {
            if (current != null) current.cancel();
            current = Toast.makeText(application, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            current.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
