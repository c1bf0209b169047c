// Part of the NetEase contactkit-ui stand-in (not served by any registry): the contact page's black list and verification (team applications) screens.
package com.netease.yunxin.kit.contactkit.ui.contact;

import android.os.Bundle;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;
import com.netease.yunxin.kit.contactkit.ui.view.KitUi;
import com.netease.yunxin.kit.corekit.im.XKitImClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;

import java.util.ArrayList;
import java.util.List;

public class EntryListActivity extends BaseActivity {
    public static final String MODE = "mode", BLACK = "black", VERIFY = "verify";
    private ContactListView list;
    private boolean black;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        black = BLACK.equals(getIntent().getStringExtra(MODE));
        list = new ContactListView(this);
        setContentView(KitUi.page(this, black ? "黑名单" : "验证消息", list));
        list.setOnItemClickListener(item -> {
            KitUi.Callback<Void> done = new KitUi.Callback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    refresh();
                }
            };
            if (black) {
                KitUi.confirm(this, "将 " + item.name + " 移出黑名单？",
                        () -> NIMClient.getService(FriendService.class).removeFromBlackList(item.account).setCallback(done));
            } else {
                KitUi.confirm(this, "同意 " + item.name + " " + item.note + "？",
                        () -> NIMClient.getService(TeamService.class).passApply((String) item.tag, item.account).setCallback(done));
            }
        });
        refresh();
    }

    private void refresh() {
        if (!black) {
            list.setItems(applications());
            return;
        }
        List<ContactListView.Item> items = new ArrayList<>();
        for (String account : NIMClient.getService(FriendService.class).getBlackList()) items.add(item(account, null, null));
        list.setItems(items);
    }

    private static ContactListView.Item item(String account, String note, Object tag) {
        UserInfo u = UserInfoProvider.getUserInfo(account);
        return new ContactListView.Item(account, u == null ? null : u.getName(), u == null ? null : u.getAvatar(), note, tag);
    }

    /** Applications waiting in the teams the signed-in user owns or manages (tag: the team id). */
    static List<ContactListView.Item> applications() {
        List<ContactListView.Item> items = new ArrayList<>();
        TeamService ts = NIMClient.getService(TeamService.class);
        String me = XKitImClient.account();
        if (me == null) return items;
        for (Team team : ts.queryTeamListBlock()) {
            TeamMember m = ts.queryTeamMemberBlock(team.getId(), me);
            if (m == null || m.getType() == TeamMemberType.Normal) continue;
            for (String account : ts.queryApplyList(team.getId())) items.add(item(account, "申请加入 " + team.getName(), team.getId()));
        }
        return items;
    }
}
