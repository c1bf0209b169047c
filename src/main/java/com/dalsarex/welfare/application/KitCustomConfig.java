package com.dalsarex.welfare.application;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.custom.ChatRedPacketViewHolder;
import com.netease.yunxin.kit.chatkit.ui.custom.CustomAttachParser;
import com.netease.yunxin.kit.chatkit.ui.custom.YMAnnouncementViewHolder;
import com.netease.yunxin.kit.chatkit.ui.custom.YMNotificationViewHolder;

/**
 * Kit customisation, run before the IM client starts: the custom attachment parser and the view
 * holders of the app's custom messages, by the attachment's "type".
 */
public class KitCustomConfig {
    /** Red packets 0 to 3, claim tip 10, user card 11, goods card 12, chat record 15. */
    private static final int[] RED_PACKET_TYPES = {0, 1, 2, 3, 10, 11, 12, 15};
    /** Recharge 21, withdrawal submitted 22 and paid 23, red-packet refund 24. */
    private static final int[] NOTIFICATION_TYPES = {21, 22, 23, 24};
    private static final int ANNOUNCEMENT_TYPE = 31;

    public static void initChatUICustom() {
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        for (int type : RED_PACKET_TYPES) {
            ChatKitClient.registerCustomViewHolder(type, ChatRedPacketViewHolder.class);
        }
        for (int type : NOTIFICATION_TYPES) {
            ChatKitClient.registerCustomViewHolder(type, YMNotificationViewHolder.class);
        }
        ChatKitClient.registerCustomViewHolder(ANNOUNCEMENT_TYPE, YMAnnouncementViewHolder.class);
    }

    /**
     * The contact page keeps the kit's default builder: ContactUIConfig holds none, and ChatFragment
     * then builds a plain ContactFragment.Builder.
     */
    public static void initContactUICustom() {
    }
}
