// Part of the NetEase contact/team kit UI stand-ins (not served by any registry): shared screen helpers.
package com.netease.yunxin.kit.contactkit.ui.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.yunxin.kit.common.ui.dialog.ChoiceListener;
import com.netease.yunxin.kit.common.ui.dialog.CommonChoiceDialog;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class KitUi {
    /** A screen: a back title bar over the content, which fills the rest. */
    public static LinearLayout page(Activity activity, String title, View content) {
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(Color.WHITE);
        page.addView(new BackTitleBar(activity).setTitle(title));
        page.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return page;
    }

    /** Asks before running the action. */
    public static void confirm(FragmentActivity activity, String content, Runnable action) {
        new CommonChoiceDialog().setTitleStr("提示").setContentStr(content).setConfirmListener(new ChoiceListener() {
            @Override
            public void onPositive() {
                action.run();
            }

            @Override
            public void onNegative() {
            }
        }).show(activity.getSupportFragmentManager());
    }

    /** A RequestCallback that toasts failures. */
    public abstract static class Callback<T> implements RequestCallback<T> {
        @Override
        public void onFailed(int code) {
            ToastX.showShortToast("操作失败(" + code + ")");
        }

        @Override
        public void onException(Throwable exception) {
            ToastX.showShortToast("操作失败: " + exception);
        }
    }
}
