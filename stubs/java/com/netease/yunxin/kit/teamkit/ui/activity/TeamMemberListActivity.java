// Stand-in for NetEase teamkit-ui's TeamMemberListActivity (not served by any registry), as customised by the app ("memberlist"): a team's members ("team_info"); a tap opens the profile, or per the extras
// picks one ("isSingleChoose": returns "chooseUser"), transfers the team ("REQUEST_CODE" 99), adds a manager (98), removes a manager ("isOnlyManages") or lifts a mute ("isOnlyBan").
package com.netease.yunxin.kit.teamkit.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;
import com.netease.yunxin.kit.contactkit.ui.view.KitUi;
import com.netease.yunxin.kit.corekit.im.XKitImClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.netease.yunxin.kit.teamkit.repo.TeamRepo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Lists a team's members in the mode set by the intent extras and acts on a tap. onCreate finishes
 * at once without "team_info". onResume calls refresh, which keeps, in this order of precedence:
 * managers only, muted only, other normal members for code 98, everyone but the current account
 * for 99 or single choice, else all. Each row shows the team nickname, else the profile name, with
 * owner, manager and mute notes. onPick tests 99 and 98 first, which finish on success, then the
 * manager and mute modes, which reload the list, then single choice, else it opens the contact
 * profile.
 */
public class TeamMemberListActivity extends BaseActivity {
    private ContactListView list;
    private String teamId;
    private int requestCode;
    private boolean choose, onlyManagers, onlyBan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Team team = (Team) getIntent().getSerializableExtra("team_info");
        if (team == null) {
            finish();
            return;
        }
        teamId = team.getId();
        requestCode = getIntent().getIntExtra("REQUEST_CODE", 0);
        choose = getIntent().getBooleanExtra("isSingleChoose", false);
        onlyManagers = getIntent().getBooleanExtra("isOnlyManages", false);
        onlyBan = getIntent().getBooleanExtra("isOnlyBan", false);
        list = new ContactListView(this);
        String title = requestCode == 99 ? "转让群主" : requestCode == 98 ? "添加管理员" : onlyManagers ? "管理员"
                : onlyBan ? "禁言名单" : choose ? "选择成员" : "群成员";
        setContentView(KitUi.page(this, title, list));
        list.setOnItemClickListener(this::onPick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (teamId != null) refresh();
    }

    private void refresh() {
        String me = XKitImClient.account();
        List<TeamMember> members = new ArrayList<>();
        for (TeamMember m : NIMClient.getService(TeamService.class).queryMemberListBlock(teamId)) {
            boolean other = !m.getAccount().equals(me);
            if (onlyManagers ? m.getType() == TeamMemberType.Manager : onlyBan ? m.isMute()
                    : requestCode == 98 ? other && m.getType() == TeamMemberType.Normal
                    : requestCode == 99 || choose ? other : true) members.add(m);
        }
        List<String> accounts = new ArrayList<>();
        for (TeamMember m : members) accounts.add(m.getAccount());
        Map<String, UserInfo> users = TeamRepo.getUserInfoMap(accounts);
        List<ContactListView.Item> items = new ArrayList<>();
        for (TeamMember m : members) {
            UserInfo u = users.get(m.getAccount());
            String name = !TextUtils.isEmpty(m.getTeamNick()) ? m.getTeamNick() : u == null ? null : u.getName();
            String note = m.getType() == TeamMemberType.Owner ? "群主" : m.getType() == TeamMemberType.Manager ? "管理员" : null;
            if (m.isMute()) note = note == null ? "已禁言" : note + " · 已禁言";
            items.add(new ContactListView.Item(m.getAccount(), name, u == null ? null : u.getAvatar(), note, null));
        }
        list.setItems(items);
    }

    private void onPick(ContactListView.Item item) {
        TeamService ts = NIMClient.getService(TeamService.class);
        List<String> one = Collections.singletonList(item.account);
        if (requestCode == 99) {
            KitUi.confirm(this, "将群主转让给 " + item.name + "？", () -> ts.transferTeam(teamId, item.account, false)
                    .setCallback(new KitUi.Callback<List<TeamMember>>() {
                        @Override
                        public void onSuccess(List<TeamMember> param) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }));
        } else if (requestCode == 98) {
            KitUi.confirm(this, "将 " + item.name + " 设为管理员？", () -> ts.addManagers(teamId, one).setCallback(new KitUi.Callback<List<TeamMember>>() {
                @Override
                public void onSuccess(List<TeamMember> param) {
                    ToastX.showShortToast("设置成功");
                    finish();
                }
            }));
        } else if (onlyManagers) {
            KitUi.confirm(this, "取消 " + item.name + " 的管理员？", () -> ts.removeManagers(teamId, one).setCallback(new KitUi.Callback<List<TeamMember>>() {
                @Override
                public void onSuccess(List<TeamMember> param) {
                    refresh();
                }
            }));
        } else if (onlyBan) {
            KitUi.confirm(this, "解除 " + item.name + " 的禁言？", () -> ts.muteTeamMember(teamId, item.account, false).setCallback(new KitUi.Callback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    refresh();
                }
            }));
        } else if (choose) {
            setResult(RESULT_OK, new Intent().putExtra("chooseUser", NIMClient.getService(UserService.class).getUserInfo(item.account)));
            finish();
        } else {
            XKitRouter.withKey("contact/userInfo").withContext(this).withParam("contact/AccountId", item.account)
                    .withParam("teamId", teamId).navigate();
        }
    }
}
