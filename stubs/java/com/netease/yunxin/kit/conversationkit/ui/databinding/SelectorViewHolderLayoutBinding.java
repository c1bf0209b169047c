// Stand-in for NetEase conversationkit-ui's generated binding of selector_view_holder_layout (not served by any registry): the same views, built in code.
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.utils.ScreenUtil;

public final class SelectorViewHolderLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ContactAvatarView avatarView;
    public final TextView nameTv, messageTv, timeTv, unreadTv;

    private SelectorViewHolderLayoutBinding(Context context) {
        int pad = ScreenUtil.dip2px(12), size = ScreenUtil.dip2px(44);
        rootView = new LinearLayout(context);
        rootView.setGravity(Gravity.CENTER_VERTICAL);
        rootView.setPadding(pad + pad / 2, pad, pad + pad / 2, pad);
        rootView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        avatarView = new ContactAvatarView(context);
        rootView.addView(avatarView, new LinearLayout.LayoutParams(size, size));
        LinearLayout middle = column(context, Gravity.START);
        middle.setPadding(pad, 0, pad, 0);
        nameTv = text(middle, 16, Color.BLACK);
        messageTv = text(middle, 13, 0xFF999999);
        rootView.addView(middle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout right = column(context, Gravity.END);
        timeTv = text(right, 12, 0xFFCCCCCC);
        unreadTv = text(right, 11, Color.WHITE);
        unreadTv.setPadding(pad / 2, 0, pad / 2, 0);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(0xFFF24957);
        badge.setCornerRadius(pad);
        unreadTv.setBackground(badge);
        rootView.addView(right);
    }

    private static LinearLayout column(Context context, int gravity) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(gravity);
        return column;
    }

    private static TextView text(LinearLayout parent, int sp, int color) {
        TextView view = new TextView(parent.getContext());
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setSingleLine();
        parent.addView(view);
        return view;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Unlike generated ViewBinding code, which inflates the layout XML through the inflater with
     * parent so that the parent supplies the root's layout params, this stub builds the views in
     * code from the inflater's context alone. The root always has RecyclerView.LayoutParams, and
     * parent is used only when attachToParent is true.
     */
    @NonNull
    public static SelectorViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        SelectorViewHolderLayoutBinding binding = new SelectorViewHolderLayoutBinding(inflater.getContext());
        if (attachToParent) parent.addView(binding.rootView);
        return binding;
    }
}
