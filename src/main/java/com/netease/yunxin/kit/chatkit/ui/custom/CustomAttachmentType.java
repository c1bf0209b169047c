/*
 * Integer codes for custom attachment types. CustomAttachParser builds an attachment only for
 * RedPacket (11); the view holder branches on its own literal values.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

public class CustomAttachmentType {
    public static final int Guess = 1; //传统jsb
    public static final int SnapChat = 2;
    public static final int Sticker = 3; //贴图
    public static final int RTS = 4; //白板

    public static final int OpenedRedPacket = 6; //已领取的红包
    public static final int RedPacket = 11; //个人红包

    public static final int MultiRetweet = 15; //聊天记录

    public static final int Announcement = 31; //群公告
    public static final int Recharge = 21; //充值
    public static final int WithdrawSubmit = 22; //提现申请已提交
    public static final int WithdrawConfirm = 23;
    public static final int RedRefund = 24; //红包退款

    public static final int CustomStart = 1000;

    public static final int CustomNotificationStart = 2000;
}
