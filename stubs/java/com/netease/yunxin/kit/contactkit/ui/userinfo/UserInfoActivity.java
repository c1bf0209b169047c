// Stand-in for NetEase contactkit-ui's UserInfoActivity (not served by any registry), as customised by the app: a user's profile, friend actions and, opened from a team ("teamId"), member actions.
package com.netease.yunxin.kit.contactkit.ui.userinfo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.contactkit.ui.databinding.SendaddPopBinding;
import com.netease.yunxin.kit.contactkit.ui.databinding.UserInfoLayoutBinding;
import com.netease.yunxin.kit.contactkit.ui.view.KitUi;
import com.netease.yunxin.kit.corekit.im.XKitImClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.Collections;

/**
 * Shows one account's profile from the intent extra "contact/AccountId" and, when a "teamId" extra
 * is given, that account's place in the team. onCreate wires each action (alias, blacklist,
 * delete, clear history, mute, kick) to an IM service call. refresh() reads the profile,
 * friendship and team members again and redraws the screen. The refresher callback runs refresh()
 * after success and after failure, so the switches go back to the stored state. Mute and kick
 * controls appear only when the viewer's role ranks above the member's (owner 2, manager 1, others
 * 0): a manager can act on a normal member but not on the owner. If the profile lookup gives null,
 * the screen shows a toast and finishes.
 */
public class UserInfoActivity extends BaseActivity {
    private UserInfoLayoutBinding binding;
    private String account, teamId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserInfoLayoutBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        account = getIntent().getStringExtra("contact/AccountId");
        teamId = getIntent().getStringExtra("teamId");
        FriendService fs = NIMClient.getService(FriendService.class);
        binding.rlyComment.setOnClickListener(v -> editAlias());
        binding.scBlackList.setOnClickListener(v -> (binding.scBlackList.isChecked() ? fs.addToBlackList(account)
                : fs.removeFromBlackList(account)).setCallback(refresher()));
        binding.tvDelete.setOnClickListener(v -> KitUi.confirm(this, "删除好友？",
                () -> fs.deleteFriend(account).setCallback(refresher())));
        binding.ReportLayout.setOnClickListener(v -> XKitRouter.withKey("report").withContext(this).navigate());
        binding.cleanHis.setOnClickListener(v -> KitUi.confirm(this, "清空聊天记录？", () -> {
            NIMClient.getService(MsgService.class).clearChattingHistory(account, SessionTypeEnum.P2P);
            ToastX.showShortToast("已清空");
        }));
        TeamService ts = NIMClient.getService(TeamService.class);
        binding.Teamban.setOnClickListener(v -> ts.muteTeamMember(teamId, account, binding.Teamban.isChecked()).setCallback(refresher()));
        binding.kickLayout.setOnClickListener(v -> KitUi.confirm(this, "将其移出群聊？",
                () -> ts.removeMembers(teamId, Collections.singletonList(account)).setCallback(new KitUi.Callback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        finish();
                    }
                })));
        // No per-user notify / private-chat switches in the IM stand-in, no inviter record, no grab history here.
        for (View v : new View[]{(View) binding.scNotify.getParent(), (View) binding.forbidden.getParent(), binding.getRead, binding.InviteLayout}) {
            v.setVisibility(View.GONE);
        }
        refresh();
    }

    private KitUi.Callback<Void> refresher() {
        return new KitUi.Callback<Void>() {
            @Override
            public void onSuccess(Void param) {
                refresh();
            }

            @Override
            public void onFailed(int code) {
                super.onFailed(code);
                refresh();
            }
        };
    }

    private void refresh() {
        NimUserInfo info = account == null ? null : NIMClient.getService(UserService.class).getUserInfo(account);
        if (info == null) {
            ToastX.showShortToast("该用户不存在");
            finish();
            return;
        }
        FriendService fs = NIMClient.getService(FriendService.class);
        Friend friend = fs.getFriendByAccount(account);
        boolean me = account.equals(XKitImClient.account());
        String name = TextUtils.isEmpty(info.getName()) ? account : info.getName();
        String alias = friend == null ? null : friend.getAlias();
        binding.avatarView.setData(info.getAvatar(), name);
        binding.tvName.setText(TextUtils.isEmpty(alias) ? name : alias);
        binding.tvAccount.setText("账号：" + account);
        binding.tvBirthday.setText(info.getBirthday());
        binding.tvPhone.setText(info.getMobile());
        binding.tvEmail.setText(info.getEmail());
        binding.tvSignature.setText(info.getSignature());
        binding.tvComment.setText(alias);
        binding.rlyComment.setVisibility(friend == null ? View.GONE : View.VISIBLE);
        binding.llyFriend.setVisibility(friend == null ? View.GONE : View.VISIBLE);
        binding.scBlackList.setChecked(fs.isInBlackList(account));
        binding.tvDelete.setVisibility(friend == null ? View.GONE : View.VISIBLE);
        binding.tvChat.setText(friend == null ? "添加好友" : "发送消息");
        binding.tvChat.setOnClickListener(v -> {
            if (friend != null) {
                XKitRouter.withKey("chat/p2pChat").withContext(this).withParam("chat_account", UserInfo.of(info)).navigate();
            } else {
                addFriend();
            }
        });
        TeamService ts = NIMClient.getService(TeamService.class);
        TeamMember member = teamId == null ? null : ts.queryTeamMemberBlock(teamId, account);
        TeamMember mine = teamId == null ? null : ts.queryTeamMemberBlock(teamId, XKitImClient.account());
        binding.TeamNameLayout.setVisibility(member == null ? View.GONE : View.VISIBLE);
        binding.identyLayout.setVisibility(member == null ? View.GONE : View.VISIBLE);
        if (member != null) {
            binding.teamName.setText(member.getTeamNick());
            binding.identyName.setText(member.getType() == TeamMemberType.Owner ? "群主" : member.getType() == TeamMemberType.Manager ? "管理员" : "成员");
            binding.Teamban.setChecked(member.isMute());
        }
        // The team switch "addfriend" (ManageActivity) stops plain members adding each other from the team.
        String ext = mine == null ? null : ts.queryTeamBlock(teamId).getExtension();
        boolean noAdd = friend == null && !TextUtils.isEmpty(ext) && mine.getType() == TeamMemberType.Normal
                && JSON.parseObject(ext).getBooleanValue("addfriend");
        binding.tvChat.setVisibility(me || noAdd ? View.GONE : View.VISIBLE);
        boolean manage = member != null && mine != null && !me && rank(mine.getType()) > rank(member.getType());
        binding.TeambanLayout.setVisibility(manage ? View.VISIBLE : View.GONE);
        binding.kickLayout.setVisibility(manage ? View.VISIBLE : View.GONE);
    }

    private static int rank(TeamMemberType type) {
        return type == TeamMemberType.Owner ? 2 : type == TeamMemberType.Manager ? 1 : 0;
    }

    private void editAlias() {
        EditText edit = new EditText(this);
        edit.setText(binding.tvComment.getText());
        new AlertDialog.Builder(this).setTitle("备注名").setView(edit).setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> NIMClient.getService(FriendService.class)
                        .updateFriendAlias(account, edit.getText().toString().trim()).setCallback(refresher())).show();
    }

    /** The add-friend popup; the IM stand-in adds friends at once, so the verification text is not sent anywhere. */
    private void addFriend() {
        SendaddPopBinding pop = SendaddPopBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(pop.getRoot());
        pop.popBg.setOnClickListener(v -> dialog.dismiss());
        pop.cancelTv.setOnClickListener(v -> dialog.dismiss());
        pop.okTv.setOnClickListener(v -> {
            dialog.dismiss();
            NIMClient.getService(FriendService.class).addFriend(account).setCallback(new KitUi.Callback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    ToastX.showShortToast("已添加好友");
                    refresh();
                }
            });
        });
        dialog.show();
    }
}
