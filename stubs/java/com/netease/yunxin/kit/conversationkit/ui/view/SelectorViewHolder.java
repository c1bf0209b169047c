// Stand-in for NetEase conversationkit-ui's SelectorViewHolder (not served by any registry): one session row (avatar, name, last message, time, unread badge).
package com.netease.yunxin.kit.conversationkit.ui.view;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.contactkit.repo.ContactRepo;
import com.netease.yunxin.kit.conversationkit.ui.databinding.SelectorViewHolderLayoutBinding;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Fills one session row. A P2P name comes from the friend record, then the user profile, then the
 * raw id; a team row uses the team's name and icon. Unread counts above 99 show "99+", zero hides
 * the badge, and pinned sessions get a light background.
 */
public class SelectorViewHolder extends BaseViewHolder<RecentContact> {
    private final SelectorViewHolderLayoutBinding binding;

    public SelectorViewHolder(SelectorViewHolderLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void onBindData(RecentContact data, int position) {
        String id = data.getContactId(), name = id, avatar = null;
        if (data.getSessionType() == SessionTypeEnum.P2P) {
            FriendInfo friend = ContactRepo.getFriendInfo(id);
            UserInfo user = UserInfoProvider.getUserInfo(id);
            if (friend != null) name = friend.getName();
            else if (user != null) name = user.getUserInfoName();
            if (user != null) avatar = user.getAvatar();
        } else {
            Team team = NIMClient.getService(TeamService.class).queryTeamBlock(id);
            if (team != null) {
                name = team.getName();
                avatar = team.getIcon();
            }
        }
        binding.avatarView.setData(avatar, name);
        binding.nameTv.setText(name);
        binding.messageTv.setText(TextUtils.isEmpty(data.getContent()) && data.getMsgType() == MsgTypeEnum.custom ? "[消息]" : data.getContent());
        long time = data.getTime();
        binding.timeTv.setText(time <= 0 ? "" : new SimpleDateFormat(DateUtils.isToday(time) ? "HH:mm" : "MM-dd", Locale.CHINA).format(new Date(time)));
        int unread = data.getUnreadCount();
        binding.unreadTv.setText(unread > 99 ? "99+" : String.valueOf(unread));
        binding.unreadTv.setVisibility(unread > 0 ? View.VISIBLE : View.INVISIBLE);
        itemView.setBackgroundColor(NIMClient.getService(MsgService.class).isStickTopSession(id, data.getSessionType()) ? 0xFFF3F5F7 : 0);
    }
}
