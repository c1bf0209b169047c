/*
 * Team management screen: it loads the team from the teamId extra, then its all-mute flag, invite
 * mode and extension JSON, and binds switches that change them and buttons that open the
 * member-list route or CatchListActivity. The mute and invite switches keep their booleans as the
 * source of truth, flipping them only when the SDK reports success and resetting the switch
 * otherwise. The three extension switches edit extensionObj and push the whole JSON back through
 * saveExtension on each tap. A current user of type Manager does not see the three role buttons,
 * and a RESULT_OK from request 99 closes this screen with clean=true.
 */
package com.netease.yunxin.kit.teamkit.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.corekit.im.XKitImClient;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.netease.yunxin.kit.teamkit.model.UserInfoWithTeam;
import com.netease.yunxin.kit.teamkit.repo.TeamRepo;
import com.netease.yunxin.kit.teamkit.ui.R;
import com.netease.yunxin.kit.teamkit.ui.databinding.ActivityManageBinding;

public class ManageActivity extends BaseActivity {
    ActivityManageBinding binding;
    String teamId;
    Team team;

    /**
     * Mirrors team.isAllMute(); it changes only after the SDK confirms a mute change.
     */
    Boolean isMute;
    /**
     * True when anyone may invite; the switch moves the team between All and Manager invite modes.
     */
    Boolean isInvateAll;
    String extension;
    /**
     * Parsed extension flags shared by the three switches in initCompact and written out by
     * saveExtension.
     */
    JSONObject extensionObj;
    NimUserInfo myuserInfo;
    public final static String PATH_MEMBER_LIST = "memberlist";
    /**
     * Only request 99 is registered with withRequestCode, so onActivityResult acts on it alone; 98
     * travels only as a route parameter.
     */
    int REQUEST_CODE_99=99;
    int REQUEST_CODE_98=98;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityManageBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        changeStatusBarColor(R.color.color_eff1f4);
        teamId = getIntent().getStringExtra("teamId");
        team = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
        isMute = team.isAllMute();
        isInvateAll = (team.getTeamInviteMode() == TeamInviteModeEnum.All);
        extension = team.getExtension();
        // The current user's info; initData uses its account to look up this user's role in the
        // team.
        myuserInfo = XKitImClient.getUserInfo();
        initView();
        initData();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(v -> finish());

        binding.teamKingGive.setOnClickListener(v -> {
            // Single-choice member picker; with request code 99, a RESULT_OK coming back closes
            // this screen with clean=true.
            XKitRouter.withKey(PATH_MEMBER_LIST)
                    .withParam("isSingleChoose", true)
                    .withParam("team_info", team)
                    .withParam("REQUEST_CODE", REQUEST_CODE_99)
                    .withRequestCode(REQUEST_CODE_99)
                    .withContext(this)
                    .navigate();
        });
        binding.teamManageGive.setOnClickListener(v -> {
            XKitRouter.withKey(PATH_MEMBER_LIST)
                    .withParam("isSingleChoose", true)
                    .withParam("team_info", team)
                    .withParam("REQUEST_CODE", REQUEST_CODE_98)
                    .withContext(this)
                    .navigate();
        });
        binding.teamManageCancel.setOnClickListener(v -> {
            XKitRouter.withKey(PATH_MEMBER_LIST)
                    .withParam("isSingleChoose", true)
                    .withParam("team_info", team)
                    .withParam("isOnlyManages", true)
                    .withContext(this)
                    .navigate();
        });

        binding.jinhongbao.setOnClickListener(v -> {
            // Reads the integer gid from the team's server-side extension JSON and hands it over
            // under the extra name that CatchListActivity reads.
            int gid = (int)JSONObject.parseObject(team.getExtServer()).get("gid");
            Intent intent = new Intent(this, CatchListActivity.class);
                    intent.putExtra("gid",gid);
            startActivity(intent);
        });

        binding.jinyanlist.setOnClickListener(v -> {
            XKitRouter.withKey(PATH_MEMBER_LIST)
                    .withParam("isSingleChoose", true)
                    .withParam("team_info", team)
                    .withParam("isOnlyBan", true)
                    .withContext(this)
                    .navigate();
        });
    }

    private void initData() {

        // Looks up the current user's membership. A Manager has the three role buttons hidden; any
        // other type, or a failed lookup, leaves them visible.
        TeamRepo.queryMemberWithBasicInfo(teamId, myuserInfo.getAccount(), new FetchCallback<UserInfoWithTeam>() {
            @Override
            public void onSuccess(UserInfoWithTeam param) {
                if (param.getTeamInfo().getType().equals(TeamMemberType.Manager)) {
                    binding.teamKingGive.setVisibility(View.GONE);
                    binding.teamManageCancel.setVisibility(View.GONE);
                    binding.teamManageGive.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });


        // An existing extension is used as stored. An empty one is seeded with addfriend false,
        // specshow true and isShowQrCode true and saved at once, so the team carries these
        // defaults from the first visit.
        if (!TextUtils.isEmpty(extension)) {
            // This local hides the field of the same name; initCompact stores it into the field.
            JSONObject extensionObj = JSONObject.parseObject(extension);
            initCompact(extensionObj);
        } else {
            JSONObject extensionObj = new JSONObject();
            extensionObj.put("addfriend", false);
            extensionObj.put("specshow", true);
            extensionObj.put("isShowQrCode", true);
            this.extensionObj = extensionObj;
            saveExtension();
            initCompact(extensionObj);
        }
        binding.jinyan.setChecked(isMute);
        binding.jinyan.setOnClickListener(v -> {
            // Requests the opposite of isMute. For example, false asks to mute everyone. The tap
            // has already flipped the switch, so every callback sets it back to isMute.
            TeamRepo.muteTeamAllMember(teamId, !isMute, new FetchCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    isMute = !isMute;
                    binding.jinyan.setChecked(isMute);
                }

                @Override
                public void onFailed(int code) {
                    ALog.e("onFailedcode" + code);
                    binding.jinyan.setChecked(isMute);

                }

                @Override
                public void onException(Throwable exception) {
                    binding.jinyan.setChecked(isMute); // unchanged, as on a refusal
                }
            });
        });

        binding.isComsVisFriend.setChecked(isInvateAll);
        binding.isComsVisFriend.setOnClickListener(v -> {
            // isInvateAll true requests Manager-only invites, false requests All; the switch is
            // re-synced to isInvateAll in every callback.
            TeamRepo.updateInvitePrivilege(teamId, isInvateAll ? TeamInviteModeEnum.Manager : TeamInviteModeEnum.All, new FetchCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    isInvateAll = !isInvateAll;
                    binding.isComsVisFriend.setChecked(isInvateAll);
                }

                @Override
                public void onFailed(int code) {
                    binding.isComsVisFriend.setChecked(isInvateAll);
                }

                @Override
                public void onException(Throwable exception) {
                    binding.isComsVisFriend.setChecked(isInvateAll); // unchanged, as on a refusal
                }
            });
        });
    }

    /**
     * Stores the object in the field and shows its three flags. Each tap flips one key and saves
     * the whole object, so the three keys always travel together in one JSON string.
     */
    private void initCompact(JSONObject extensionObj) {
        this.extensionObj = extensionObj;
        binding.isQr.setChecked(this.extensionObj.getBoolean("isShowQrCode"));
        binding.jinhaoyou.setChecked(this.extensionObj.getBoolean("addfriend"));
        binding.showzhuanshu.setChecked(this.extensionObj.getBoolean("specshow"));


        binding.isQr.setOnClickListener(v -> {
            this.extensionObj.put("isShowQrCode", !this.extensionObj.getBoolean("isShowQrCode"));
            saveExtension();
        });
        binding.jinhaoyou.setOnClickListener(v -> {
            this.extensionObj.put("addfriend", !this.extensionObj.getBoolean("addfriend"));
            saveExtension();
        });
        binding.showzhuanshu.setOnClickListener(v -> {
            this.extensionObj.put("specshow", !this.extensionObj.getBoolean("specshow"));
            saveExtension();
            Toast.makeText(this, "设置成功，重新打开群组后生效", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Sends the Extension field without waiting for a result and updates the in-memory team at
     * once, so the local team and extension string hold the new JSON whatever the server answers.
     */
    private void saveExtension() {
        extension = extensionObj.toJSONString();
        NIMClient.getService(TeamService.class).updateTeam(teamId, TeamFieldEnum.Extension, extension);
        team.setExtension(extension);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers do nothing.
        if (resultCode!=RESULT_OK)
            return;
        if ( REQUEST_CODE_99==requestCode){
            Intent intent = new Intent();
            intent.putExtra("clean",true);
            setResult(RESULT_OK,intent);
            finish();
        }
    }
    /**
     * Starts this screen through the caller's ActivityResultLauncher so the clean result reaches
     * it; NEW_TASK is added when the context is not an Activity.
     */
    public static void launch(Context context, String teamId,ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, ManageActivity.class);
        intent.putExtra("teamId", teamId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        launcher.launch(intent);
    }
}
