// Stand-in for NetEase chatkit-ui's binding of chat_base_message_view_holder (not served by any registry), built in code:
// time tip above a row of [fromAvatar | name + messageContainer | avatarMine].
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

/**
 * Unlike a generated ViewBinding, this stub lacks inflate(LayoutInflater) and the static
 * bind(View).
 */
public final class ChatBaseMessageViewHolderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTime;
    public final ContactAvatarView fromAvatar;
    public final ContactAvatarView avatarMine;
    public final TextView otherUserName;
    public final FrameLayout messageContainer;

    private ChatBaseMessageViewHolderBinding(Context c) {
        int dp = Math.round(c.getResources().getDisplayMetrics().density);
        rootView = new LinearLayout(c);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setPadding(12 * dp, 6 * dp, 12 * dp, 6 * dp);
        rootView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvTime = new TextView(c);
        tvTime.setTextSize(12);
        tvTime.setTextColor(Color.GRAY);
        tvTime.setVisibility(View.GONE);
        LinearLayout.LayoutParams timeLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        timeLp.gravity = Gravity.CENTER_HORIZONTAL;
        timeLp.bottomMargin = 6 * dp;
        rootView.addView(tvTime, timeLp);
        LinearLayout row = new LinearLayout(c);
        rootView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        fromAvatar = new ContactAvatarView(c);
        row.addView(fromAvatar, new LinearLayout.LayoutParams(40 * dp, 40 * dp));
        LinearLayout messageBody = new LinearLayout(c);
        messageBody.setOrientation(LinearLayout.VERTICAL);
        messageBody.setPadding(8 * dp, 0, 8 * dp, 0);
        row.addView(messageBody, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        otherUserName = new TextView(c);
        otherUserName.setTextSize(12);
        otherUserName.setTextColor(Color.GRAY);
        messageBody.addView(otherUserName);
        messageContainer = new FrameLayout(c);
        messageBody.addView(messageContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        avatarMine = new ContactAvatarView(c);
        row.addView(avatarMine, new LinearLayout.LayoutParams(40 * dp, 40 * dp));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the views in code instead of inflating the layout resource, so no XML attributes or
     * view ids apply; generated ViewBinding code inflates the resource against parent, then adds
     * the root only when attachToParent is set.
     */
    @NonNull
    public static ChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ChatBaseMessageViewHolderBinding binding = new ChatBaseMessageViewHolderBinding(inflater.getContext());
        if (attachToParent) parent.addView(binding.rootView);
        return binding;
    }
}
