// Part of the chatkit-ui stand-in (not served by any registry): the built-in holder for text messages, team tips and
// custom messages without a registered holder.
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class ChatTextMessageViewHolder extends ChatBaseMessageViewHolder {
    private TextView textView;
    private final GradientDrawable bubble = new GradientDrawable();

    public ChatTextMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addContainer() {
        float dp = parent.getResources().getDisplayMetrics().density;
        textView = new TextView(parent.getContext());
        textView.setTextSize(15);
        textView.setPadding((int) (12 * dp), (int) (8 * dp), (int) (12 * dp), (int) (8 * dp));
        bubble.setCornerRadius(8 * dp);
        textView.setBackground(bubble);
        getContainer().addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
        super.bindData(message, lastMessage);
        IMMessage m = message.getMessageData().getMessage();
        boolean tip = m.getMsgType() == MsgTypeEnum.tip || m.getMsgType() == MsgTypeEnum.notification;
        String text = m.getContent();
        if (m.getMsgType() == MsgTypeEnum.custom && TextUtils.isEmpty(text)) text = "[自定义消息]";
        textView.setText(text);
        textView.setTextSize(tip ? 12 : 15);
        textView.setTextColor(tip ? Color.GRAY : Color.BLACK);
        bubble.setColor(tip ? Color.TRANSPARENT : m.getDirect() == MsgDirectionEnum.Out ? 0xFFD6E5F6 : 0xFFF2F4F5);
        if (tip) {
            baseViewBinding.fromAvatar.setVisibility(View.GONE);
            baseViewBinding.avatarMine.setVisibility(View.GONE);
            baseViewBinding.otherUserName.setVisibility(View.GONE);
            ((FrameLayout.LayoutParams) textView.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }
}
