// Stand-in for NetEase teamkit-ui's TeamSettingActivity (not served by any registry), as customised by the app ("team/teamSetting", "teamId"): team card, members, pin/notify switches, nickname,
// QR, management (owner/managers), announcement, report, clear history, quit/dismiss.
package com.netease.yunxin.kit.teamkit.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamUpdateModeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.utils.ScreenUtil;
import com.netease.yunxin.kit.contactkit.ui.selector.ContactSelectorActivity;
import com.netease.yunxin.kit.contactkit.ui.view.KitUi;
import com.netease.yunxin.kit.corekit.im.XKitImClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.netease.yunxin.kit.teamkit.repo.TeamRepo;
import com.netease.yunxin.kit.teamkit.ui.databinding.ChoiceDialogLayoutBinding;
import com.netease.yunxin.kit.teamkit.ui.databinding.TeamSettingActivityBinding;
import com.netease.yunxin.kit.teamkit.ui.utils.ColorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class TeamSettingActivity extends BaseActivity {
    private TeamSettingActivityBinding binding;
    private String teamId;
    private Team team;
    private TeamMember mine;
    private final List<TeamMember> members = new ArrayList<>();
    private Map<String, UserInfo> users;
    private ActivityResultLauncher<Intent> manageLauncher, addLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TeamSettingActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        teamId = getIntent().getStringExtra("teamId");
        TeamService ts = NIMClient.getService(TeamService.class);
        MsgService ms = NIMClient.getService(MsgService.class);
        manageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), r -> {
            if (r.getData() != null && r.getData().getBooleanExtra("clean", false)) finish();
        });
        addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), r -> {
            if (r.getResultCode() == RESULT_OK && r.getData() != null) {
                ts.addMembers(teamId, r.getData().getStringArrayListExtra("selected_friends")).setCallback(reload());
            }
        });
        binding.tvTitle.setText("群设置");
        binding.ivBack.setOnClickListener(v -> finish());
        // History search, marks, all-mute and the invite/update permissions are not offered here (ManageActivity has mute and invite).
        for (View v : new View[]{binding.historyGroup, binding.tvHistory, binding.historyLine, binding.markGroup, binding.tvMark, binding.markLine,
                binding.teamMuteGroup, binding.tvTeamMute, binding.swTeamMute, binding.inviteGroup, binding.tvInviteOtherPermission,
                binding.tvInviteOtherValue, binding.inviteLine, binding.updateGroup, binding.tvUpdateInfoPermission, binding.tvUpdateInfoValue,
                binding.updateLine, binding.inviteAgreeGroup, binding.tvInviteAgree, binding.swInviteAgree}) {
            v.setVisibility(View.GONE);
        }
        binding.tvMember.setText("群成员");
        binding.tvTeamText.setText("群公告");
        binding.tvMessageTip.setText("消息提醒");
        binding.tvSessionPin.setText("聊天置顶");
        binding.tvTeamNickname.setText("我在本群的昵称");
        binding.tvCleanHis.setText("清空聊天记录");
        binding.rvMemberList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvMemberList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                int size = ScreenUtil.dip2px(32);
                ContactAvatarView avatar = new ContactAvatarView(parent.getContext());
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
                lp.setMarginEnd(size / 4);
                avatar.setLayoutParams(lp);
                return new RecyclerView.ViewHolder(avatar) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                String account = members.get(position).getAccount();
                UserInfo u = users.get(account);
                ((ContactAvatarView) holder.itemView).setData(u == null ? null : u.getAvatar(), u == null ? account : u.getUserInfoName());
                holder.itemView.setOnClickListener(v -> openMembers());
            }

            @Override
            public int getItemCount() {
                return Math.min(members.size(), 6);
            }
        });
        binding.tvMember.setOnClickListener(v -> openMembers());
        binding.tvCount.setOnClickListener(v -> openMembers());
        binding.ivAdd.setOnClickListener(v -> {
            ArrayList<String> filter = new ArrayList<>();
            for (TeamMember m : members) filter.add(m.getAccount());
            addLauncher.launch(new Intent(this, ContactSelectorActivity.class).putStringArrayListExtra(ContactSelectorActivity.FILTER, filter));
        });
        binding.namell.setOnClickListener(v -> {
            if (manages() || team.getTeamUpdateMode() == TeamUpdateModeEnum.All) {
                prompt("群名称", team.getName(), s -> ts.updateTeam(teamId, TeamFieldEnum.Name, s).setCallback(reload()));
            }
        });
        View.OnClickListener nick = v -> prompt("我在本群的昵称", mine.getTeamNick(), s -> ts.updateMyTeamNick(teamId, s).setCallback(reload()));
        binding.tvTeamNickname.setOnClickListener(nick);
        binding.tvMyTeamName.setOnClickListener(nick);
        binding.swSessionPin.setOnClickListener(v -> (binding.swSessionPin.isChecked()
                ? ms.addStickTopSession(teamId, SessionTypeEnum.Team, null) : ms.removeStickTopSession(teamId, SessionTypeEnum.Team, null))
                .setCallback(reload()));
        binding.swMessageTip.setOnClickListener(v -> ts.muteTeam(teamId, binding.swMessageTip.isChecked()
                ? TeamMessageNotifyTypeEnum.All : TeamMessageNotifyTypeEnum.Mute).setCallback(reload()));
        binding.tvTeamQr.setOnClickListener(v -> startActivity(new Intent(this, TeamQrActivity.class).putExtra("teamId", teamId)));
        binding.tvTeamManage.setOnClickListener(v -> ManageActivity.launch(this, teamId, manageLauncher));
        binding.tvTeamText.setOnClickListener(v -> startActivity(new Intent(this, TeamIntroActivity.class)
                .putExtra("teamId", teamId).putExtra("editable", manages())));
        binding.tvReport.setOnClickListener(v -> XKitRouter.withKey("report").withContext(this).navigate());
        binding.tvCleanHis.setOnClickListener(v -> KitUi.confirm(this, "清空本群聊天记录？", () -> {
            ms.clearChattingHistory(teamId, SessionTypeEnum.Team);
            ToastX.showShortToast("已清空");
        }));
        binding.tvQuit.setOnClickListener(v -> quit());
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    private <T> KitUi.Callback<T> reload() {
        return new KitUi.Callback<T>() {
            @Override
            public void onSuccess(T param) {
                refresh();
            }

            @Override
            public void onFailed(int code) {
                super.onFailed(code);
                refresh();
            }
        };
    }

    private boolean manages() {
        return mine != null && mine.getType() != TeamMemberType.Normal;
    }

    private void refresh() {
        TeamService ts = NIMClient.getService(TeamService.class);
        team = ts.queryTeamBlock(teamId);
        mine = team == null ? null : ts.queryTeamMemberBlock(teamId, XKitImClient.account());
        if (mine == null) {
            finish();
            return;
        }
        members.clear();
        members.addAll(ts.queryMemberListBlock(teamId));
        List<String> accounts = new ArrayList<>();
        for (TeamMember m : members) accounts.add(m.getAccount());
        users = TeamRepo.getUserInfoMap(accounts);
        binding.rvMemberList.getAdapter().notifyDataSetChanged();
        binding.ivIcon.setData(team.getIcon(), team.getName(), ColorUtils.avatarColor(teamId));
        binding.tvName.setText(team.getName());
        binding.tvId.setText("群号：" + teamId);
        binding.tvCount.setText(String.valueOf(members.size()));
        binding.tvMyTeamName.setText(mine.getTeamNick());
        binding.ivAdd.setVisibility(manages() || team.getTeamInviteMode() == TeamInviteModeEnum.All ? View.VISIBLE : View.GONE);
        binding.swSessionPin.setChecked(NIMClient.getService(MsgService.class).isStickTopSession(teamId, SessionTypeEnum.Team));
        binding.swMessageTip.setChecked(team.getMessageNotifyType() != TeamMessageNotifyTypeEnum.Mute);
        // ManageActivity's "isShowQrCode" switch hides the team QR from plain members.
        boolean qr = TextUtils.isEmpty(team.getExtension()) || !Boolean.FALSE.equals(JSON.parseObject(team.getExtension()).getBoolean("isShowQrCode"));
        binding.tvTeamQr.setVisibility(qr || manages() ? View.VISIBLE : View.GONE);
        binding.tvTeamManage.setVisibility(manages() ? View.VISIBLE : View.GONE);
        binding.tvQuit.setText(mine.getType() == TeamMemberType.Owner ? "解散群聊" : "退出群聊");
    }

    private void openMembers() {
        XKitRouter.withKey("memberlist").withContext(this).withParam("team_info", team).navigate();
    }

    private void prompt(String title, String value, Consumer<String> done) {
        EditText edit = new EditText(this);
        edit.setText(value);
        new AlertDialog.Builder(this).setTitle(title).setView(edit).setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> done.accept(edit.getText().toString().trim())).show();
    }

    private void quit() {
        boolean owner = mine.getType() == TeamMemberType.Owner;
        ChoiceDialogLayoutBinding choice = ChoiceDialogLayoutBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(choice.getRoot());
        choice.tvDialogTitle.setText(owner ? "解散群聊" : "退出群聊");
        choice.tvDialogContent.setText(owner ? "解散后所有成员将被移出本群，确定解散？" : "退出后将不再接收本群消息，确定退出？");
        choice.tvDialogNegative.setOnClickListener(v -> dialog.dismiss());
        choice.tvDialogPositive.setOnClickListener(v -> {
            dialog.dismiss();
            TeamService ts = NIMClient.getService(TeamService.class);
            (owner ? ts.dismissTeam(teamId) : ts.quitTeam(teamId)).setCallback(new KitUi.Callback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    finish();
                }
            });
        });
        dialog.show();
    }
}
