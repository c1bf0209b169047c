/*
 * Renders a chat message whose attachment string holds JSON as an announcement card with title,
 * time and content, and hides the sender avatar. addContainer must run before bindData, because it
 * inflates the card into the base holder's container and stores the binding that bindData writes
 * to. bindData lets the base class bind the shared parts, parses the attachment into a
 * NotificationBean and fills the card only for type 31. Any other type gets a fixed placeholder
 * title and empty time and content.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageAnnouncemenViewBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.model.NotificationBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

public class YMAnnouncementViewHolder extends ChatBaseMessageViewHolder {
    private static final String TAG = "YMAnnouncementViewHolder";
    /**
     * Null until addContainer inflates the card.
     */
    private ChatMessageAnnouncemenViewBinding binding;

    public YMAnnouncementViewHolder(ChatBaseMessageViewHolderBinding itemBinding, int direct) {
        super(itemBinding, direct);
    }

    @Override
    public void addContainer() {
        binding = ChatMessageAnnouncemenViewBinding.inflate(
                LayoutInflater.from(parent.getContext()), getContainer(),true);
    }

    @Override
    public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
        super.bindData(message, lastMessage);
        baseViewBinding.fromAvatar.setVisibility(View.GONE);
        NotificationBean notificationBean = JSON.parseObject(message.getMessageData().getMessage().getAttachStr(),
                NotificationBean.class);
        if (notificationBean.getType() == 31) {
            binding.tvTitle.setText(notificationBean.getTitle());
            binding.tvTime.setText(notificationBean.getTime());
            binding.tvContent.setText(notificationBean.getContent());
        }else {
            binding.tvTitle.setText("未知消息");
            binding.tvTime.setText(""); // none of a recycled holder's earlier announcement stays
            binding.tvContent.setText("");

        }
    }
}
