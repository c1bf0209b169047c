package com.dalsarex.welfare.application;

import android.content.Intent;

import com.dalsarex.welfare.uitls.SharedPreferenceUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.custom.ChatRedPacketViewHolder;
import com.netease.yunxin.kit.chatkit.ui.custom.CustomAttachParser;
import com.netease.yunxin.kit.chatkit.ui.custom.YMAnnouncementViewHolder;
import com.netease.yunxin.kit.chatkit.ui.custom.YMNotificationViewHolder;
import com.netease.yunxin.kit.chatkit.ui.page.SendRedPaActivity;

import java.util.Map;

/**
 * Kit customisation, run before the IM client starts: the custom attachment parser and the view
 * holders of the app's custom messages, by the attachment's "type", and the red-packet entry of the
 * chat's "more" panel.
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
        ChatKitClient.addMoreAction("红包", (activity, sessionId, sessionType) -> {
            Intent intent = new Intent(activity, SendRedPaActivity.class);
            intent.putExtra("userinfo", SharedPreferenceUtil.getInstance().getString("userinfo"));
            if (sessionType == SessionTypeEnum.P2P) {
                // the receiver's backend uid is kept in the IM profile extension
                NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(sessionId);
                Map<String, Object> ext = user == null ? null : user.getExtensionMap();
                Object uid = ext == null ? null : ext.get("uid");
                if (uid instanceof Integer) intent.putExtra("uid", (int) (Integer) uid);
            } else {
                // the group's backend id is kept in the team's server extension, {"gid":n}
                Team team = NIMClient.getService(TeamService.class).queryTeamBlock(sessionId);
                intent.putExtra("gid", team == null ? null : team.getExtServer());
                intent.putExtra("teamid", sessionId);
            }
            activity.startActivity(intent);
        });
    }

    /**
     * The contact page keeps the kit's default builder: ContactUIConfig holds none, and ChatFragment
     * then builds a plain ContactFragment.Builder.
     */
    public static void initContactUICustom() {
    }
}
