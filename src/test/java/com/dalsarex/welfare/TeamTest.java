/*
 * Drives group chat features through the UI as logged-in user 1, then checks the results on screen
 * and through blocking TeamService queries. Most tests start from createGroup, which signs the SDK
 * in as user 2 to send user 1 a friend request, then logs the app in as user 1 and builds a
 * two-member group from the chat tab's menu. settings opens the group's settings page from its
 * chat, and the tests tap on from there. Some checks switch the SDK session to user 2 to read the
 * team as the other member sees it. newest() depends on the team list the current login returns.
 */
package com.dalsarex.welfare;

import static com.dalsarex.welfare.ChatTest.ONE;
import static com.dalsarex.welfare.ChatTest.TWO;
import static com.dalsarex.welfare.ChatTest.scan;
import static com.dalsarex.welfare.ChatTest.teamOfTwo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsarex.welfare.host.Host;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.ui.page.ChatActivity;
import com.netease.yunxin.kit.conversationkit.ui.page.TeamScanInfoActivity;
import com.netease.yunxin.kit.teamkit.ui.activity.CatchListActivity;
import com.netease.yunxin.kit.teamkit.ui.activity.ManageActivity;
import com.netease.yunxin.kit.teamkit.ui.activity.TeamQrActivity;
import com.netease.yunxin.kit.teamkit.ui.activity.TeamSettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The team jobs, from a login through the chat tab, a group chat and its settings. */
public class TeamTest extends AppTest {
    /**
     * Looked up on each call rather than kept, so the blocking queries run against whatever
     * account the SDK is signed in as at that moment.
     */
    private static TeamService teams() {
        return NIMClient.getService(TeamService.class);
    }

    /** The newest team of the signed-in account. */
    private static String newest() {
        // Takes the last entry as the newest. With no teams the index is -1 and get throws, so
        // this must follow a team's creation.
        List<Team> all = teams().queryTeamListBlock();
        return all.get(all.size() - 1).getId();
    }

    /** User 1, a friend of user 2, creates a group with him from the chat tab's menu and lands in its chat. */
    static Host createGroup() {
        // Must come before the app login: the friend request is sent from user 2's session, and
        // login(...) then signs the app in as user 1.
        NIMClient.getService(AuthService.class).login(new LoginInfo(TWO, server.imToken(TWO)));
        NIMClient.getService(FriendService.class).addFriend(ONE);
        Host host = login("13800000001", "abc123456");
        // Chat tab, its overflow menu, the create-group item, then the friend to add, each found
        // by id or visible text.
        host.tap("msg_btn_group");
        host.tap("more");
        host.tap("创建群聊");
        host.tap("李四");
        host.tap("confirmBtn");
        return host;
    }

    /** The chat's title action, then what the settings show. */
    static void settings(Host host) {
        host.tap("设置");
        assertEquals(TeamSettingActivity.class, host.top().getClass());
    }

    /**
     * The cast fails if the view behind the id is not a switch or checkbox.
     */
    private static boolean on(Host host, String id) {
        return ((CompoundButton) host.find(id)).isChecked();
    }

    @Test
    public void theSettingsRenameTheGroupAndLeadToItsMembersAndQrCode() {
        Host host = createGroup();
        settings(host);
        host.tap("namell");
        // The rename prompt is an AlertDialog whose custom view is the EditText itself, reached
        // through its Robolectric shadow.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(prompt).getView()).setText("周末群");
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the rename's follow-up work finish before the header is read.
        host.settle();
        assertEquals("周末群", ((TextView) host.find("tvName")).getText().toString());
        // The management entry shows because user 1 created, and so owns, this group.
        assertEquals(View.VISIBLE, host.find("tvTeamManage").getVisibility());
        host.tap("tvMember");
        String members = host.screen();
        // The screen text is the failure message, so a missing name or owner label shows what was
        // on screen.
        assertTrue(members, members.contains("张三") && members.contains("李四") && members.contains("群主"));
        host.back();
        host.tap("tvTeamQr");
        assertEquals(TeamQrActivity.class, host.top().getClass());
        assertTrue(host.screen(), host.screen().contains("周末群"));
    }

    @Test
    public void theOwnersManagementChangesHoldOnReturnAndMembersHaveNoEntry() {
        // A second group with user 1 only as a member, needed at the end to check that its
        // settings hide the management entry.
        teamOfTwo("旁听群", ONE);
        Host host = createGroup();
        // Read right after createGroup, so the last team listed is the group just made.
        String tid = newest();
        settings(host);
        host.tap("tvTeamManage");
        assertEquals(ManageActivity.class, host.top().getClass());
        // Defaults of a new group: QR joining and showzhuanshu on, jinhaoyou off.
        assertTrue(on(host, "isQr") && on(host, "showzhuanshu") && !on(host, "jinhaoyou"));
        host.tap("jinyan");
        host.tap("isComsVisFriend");
        host.tap("isQr");
        // Picks user 2 through teamManageGive and confirms; a success toast must follow.
        host.tap("teamManageGive");
        host.tap("李四");
        host.tap("确定");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Leaving and reopening the page checks that the three switches come back from saved state
        // and not from the old views.
        host.back();
        host.tap("tvTeamManage");
        assertTrue(on(host, "jinyan") && on(host, "isComsVisFriend") && !on(host, "isQr"));
        Team team = teams().queryTeamBlock(tid);
        // The SDK confirms jinyan set the group to all-mute and isComsVisFriend set the invite
        // mode to All.
        assertTrue(team.isAllMute());
        assertEquals(TeamInviteModeEnum.All, team.getTeamInviteMode());
        host.tap("teamManageCancel");
        // The page opened by teamManageCancel lists user 2.
        assertTrue(host.screen(), host.screen().contains("李四"));
        // Back out through that page, management, settings and the chat to the chat list, where
        // the second group is tapped by name.
        host.back();
        host.back();
        host.back();
        host.back();
        host.tap("旁听群");
        settings(host);
        // As a plain member of the other group, user 1 gets the entry with visibility GONE.
        assertEquals(View.GONE, host.top().findViewById(host.id("tvTeamManage")).getVisibility());
    }

    @Test
    public void aManagerSwitchesOffAMembersGrabPermissionAndItHolds() {
        String tid = teamOfTwo("抢红包群", ONE);
        // Makes user 1 a manager rather than owner, so the owner-only teamKingGive entry must be
        // GONE.
        teams().addManagers(tid, Collections.singletonList(ONE));
        Host host = login("13800000001", "abc123456");
        host.tap("msg_btn_group");
        host.tap("抢红包群");
        settings(host);
        host.tap("tvTeamManage");
        assertEquals(View.GONE, host.top().findViewById(host.id("teamKingGive")).getVisibility());
        host.tap("jinhongbao");
        // Repeated while the list loads: both members must be in the adapter and row 1 bound
        // before its switch can be read.
        host.until(() -> {
            assertEquals(CatchListActivity.class, host.top().getClass());
            RecyclerView list = (RecyclerView) host.find("recycleV");
            assertEquals(2, list.getAdapter().getItemCount());
            assertNotNull("the rows are laid out", list.findViewHolderForAdapterPosition(1));
        });
        RecyclerView rows = (RecyclerView) host.find("recycleV");
        CompoundButton two = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(host.id("isForbid"));
        // Row 1's isForbid switch starts on, so the click below turns it off.
        assertTrue(two.isChecked());
        two.performClick();
        host.idle(); // the change's reply: a refusal would flip the switch back
        host.back();
        // Reopening fetches the list again, so row 1's switch being off shows the change was kept.
        host.tap("jinhongbao");
        host.until(() -> {
            RecyclerView again = (RecyclerView) host.find("recycleV");
            assertTrue(host.screen(), host.screen().contains("李四"));
            assertFalse(((CompoundButton) again.findViewHolderForAdapterPosition(1).itemView.findViewById(host.id("isForbid"))).isChecked());
        });
    }

    @Test
    public void theOwnerEditsTheAnnouncementAndMembersSeeIt() {
        Host host = createGroup();
        settings(host);
        host.tap("tvTeamText");
        // A new group shows the no-announcement placeholder.
        assertTrue(host.screen(), host.screen().contains("暂无公告"));
        host.tap("newTv");
        host.type("edit_text", "周六晚上聚餐");
        host.tap("保存"); // the save button shows its word
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.screen(), host.screen().contains("周六晚上聚餐"));
        // Switching the SDK to user 2 reads the announcement as a member; this group is still the
        // newest in user 2's list.
        NIMClient.getService(AuthService.class).login(new LoginInfo(TWO, server.imToken(TWO)));
        assertEquals("周六晚上聚餐", teams().queryTeamBlock(newest()).getAnnouncement());
    }

    @Test
    public void scanningTheCodeOfAGroupThatVerifiesLeavesARequestWaiting() throws Exception {
        NIMClient.getService(AuthService.class).login(new LoginInfo(TWO, server.imToken(TWO)));
        // User 2 creates the advanced team with only a name and no members; no join mode is set
        // here.
        Map<TeamFieldEnum, Serializable> name = Collections.singletonMap(TeamFieldEnum.Name, "审核群");
        teams().createTeam(name, TeamTypeEnum.Advanced, null, Collections.emptyList());
        String tid = newest();
        Host host = login("13800000001", "abc123456");
        // The scanned text is the group-join link ending in the team id.
        scan(host, "https://welfare.example/group/add/" + tid);
        assertEquals(TeamScanInfoActivity.class, host.top().getClass());
        host.tap("send");
        assertEquals("已发送申请", ShadowToast.getTextOfLatestToast());
        // Sending the request closes the scan info page.
        assertNotEquals(TeamScanInfoActivity.class, host.top().getClass());
        // User 1 is not a member yet (null) but is in the apply list, so the request is waiting.
        assertEquals(null, teams().queryTeamMemberBlock(tid, ONE));
        assertTrue(teams().queryApplyList(tid).contains(ONE));
    }

    @Test
    public void aGroupCreatedFromTheMenuIsListedAndItsGrabListLoads() {
        Host host = createGroup();
        // Confirming the new group lands straight in its chat.
        assertEquals(ChatActivity.class, host.top().getClass());
        host.back();
        // Back on the chat list, the new group's preview shows the creation notice with user 1's
        // name.
        assertTrue(host.screen(), host.screen().contains("张三 创建了群聊"));
        host.tap("李四");
        settings(host);
        host.tap("tvTeamManage");
        host.tap("jinhongbao");
        // Repeated until the grab list page is on top and shows both members' names.
        host.until(() -> {
            assertEquals(CatchListActivity.class, host.top().getClass());
            String screen = host.screen();
            assertTrue(screen, screen.contains("张三") && screen.contains("李四"));
        });
    }
}
