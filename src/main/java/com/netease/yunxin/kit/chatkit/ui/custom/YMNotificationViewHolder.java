/*
 * Renders a chat message whose JSON attachment describes a money notice as a card with the sender
 * avatar hidden: title, small label, amount, time, one key/value row and a remark. addContainer
 * inflates the card into the base holder's container and stores the binding, so it must run before
 * bindData writes to it. bindData calls the base binding, parses the attachment into a
 * NotificationBean and picks fixed labels by type. Types 21, 22, 23 and 24 each have their own
 * branch, while time, remark and amount come from the bean. Any other type shows a placeholder
 * title and blanks the rest.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageNotificationViewBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.model.NotificationBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

import java.text.DecimalFormat;

public class YMNotificationViewHolder extends ChatBaseMessageViewHolder {
    private static final String TAG = "YMNotificationViewHolder";
    /**
     * Null until addContainer inflates the card.
     */
    private ChatMessageNotificationViewBinding binding;

    public YMNotificationViewHolder(ChatBaseMessageViewHolderBinding itemBinding, int direct) {
        super(itemBinding, direct);
    }

    @Override
    public void addContainer() {
        binding = ChatMessageNotificationViewBinding.inflate(
                LayoutInflater.from(parent.getContext()), getContainer(),true);
    }

    @Override
    public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
        super.bindData(message, lastMessage);
        baseViewBinding.fromAvatar.setVisibility(View.GONE);
        NotificationBean notificationBean = JSON.parseObject(message.getMessageData().getMessage().getAttachStr(),
                NotificationBean.class);
        // Every branch, including the last, writes all seven text views, so a recycled holder
        // never shows a field from the message it showed before; types 22 and 23 differ only in
        // their title.
        if (notificationBean.getType() == 21) {
            binding.tvTitle.setText("充值通知");
            binding.tvSmallTitle.setText("充值金额");
            // getMoney() is divided by 100.0 and shown with exactly two decimals. For example,
            // 12345 becomes "￥123.45" and 50 "￥0.50".
            binding.tvMoney.setText("￥"+new DecimalFormat("0.00").format(notificationBean.getMoney()/100.0));
            // The time string is shown as the bean gives it, with no formatting here.
            binding.tvTime.setText(notificationBean.getTime());
            binding.tvKey1.setText("到账方式");
            binding.tvValue1.setText("钱包余额");
            binding.tvRemark.setText(notificationBean.getRemark());
        }else if (notificationBean.getType() == 22) {
            binding.tvTitle.setText("提现申请通知");
            binding.tvSmallTitle.setText("提现金额");
            // Same cents-to-amount conversion as in the first branch; a new DecimalFormat is built
            // on each call.
            binding.tvMoney.setText("￥"+new DecimalFormat("0.00").format(notificationBean.getMoney()/100.0));
            binding.tvTime.setText(notificationBean.getTime());
            binding.tvKey1.setText("到账方式");
            binding.tvValue1.setText("银行卡");
            binding.tvRemark.setText(notificationBean.getRemark());
        }else if (notificationBean.getType() == 23) {
            binding.tvTitle.setText("提现到账通知");
            binding.tvSmallTitle.setText("提现金额");
            binding.tvMoney.setText("￥"+new DecimalFormat("0.00").format(notificationBean.getMoney()/100.0));
            binding.tvTime.setText(notificationBean.getTime());
            binding.tvKey1.setText("到账方式");
            binding.tvValue1.setText("银行卡");
            binding.tvRemark.setText(notificationBean.getRemark());
        }else if (notificationBean.getType() == 24) {
            binding.tvTitle.setText("红包退回通知");
            binding.tvSmallTitle.setText("退回金额");
            binding.tvMoney.setText("￥"+new DecimalFormat("0.00").format(notificationBean.getMoney()/100.0));
            binding.tvTime.setText(notificationBean.getTime());
            // The only branch whose key label differs from the others; its value text matches type
            // 21.
            binding.tvKey1.setText("退回方式");
            binding.tvValue1.setText("钱包余额");
            binding.tvRemark.setText(notificationBean.getRemark());
        }else {
            binding.tvTitle.setText("未知消息");
            // none of a recycled holder's earlier message stays under it
            for (TextView v : new TextView[]{binding.tvSmallTitle, binding.tvMoney, binding.tvTime, binding.tvKey1, binding.tvValue1, binding.tvRemark}) {
                v.setText("");
            }

        }
    }
}
