/*
 * Lets the user join a team whose id arrives in the "teamId" intent extra. The send button calls
 * applyJoinTeam with the entered text, and the result decides what happens next. A direct success
 * opens group chat with the returned Team. The failure codes each map to a toast or to navigation,
 * and every outcome except "already a member" closes this screen.
 */
package com.netease.yunxin.kit.conversationkit.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ActivityTeamScanInfoBinding;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

public class TeamScanInfoActivity extends BaseActivity {
    ActivityTeamScanInfoBinding binding;
    String teamid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeamScanInfoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        changeStatusBarColor(com.netease.yunxin.kit.common.ui.R.color.color_eff1f4);
        // getStringExtra returns null when the extra is absent, and that null is then passed as
        // the team id.
        teamid = getIntent().getStringExtra("teamId");
        initView();
    }

    private void initView(){
        binding.ivBack.setOnClickListener(v->{
            finish();
        });
        binding.send.setOnClickListener(v->{
            applyJoinTeam(binding.text.getText().toString());
        });
    }

    private void applyJoinTeam(String postscript){
        NIMClient.getService(TeamService.class).applyJoinTeam(teamid,null).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team param) {
                // Opens group chat through the router, with the Team under "chat_account", then
                // finishes so that back does not return here.
                XKitRouter.withKey("chat/groupChat")
                        .withContext(TeamScanInfoActivity.this)
                        .withParam("chat_account", param)
                        .navigate();
                finish();
            }

            @Override
            public void onFailed(int code) {
                // A request sent for approval is reported through onFailed with this code. It is
                // treated as an outcome rather than an error: the user sees a confirmation toast
                // and the screen closes.
                if (code == ResponseCode.RES_TEAM_APPLY_SUCCESS){
                    Toast.makeText(TeamScanInfoActivity.this, "已发送申请", Toast.LENGTH_SHORT).show();
                    finish();
                }else if (code == ResponseCode.RES_TEAM_ALREADY_IN){
                    // The user is already a member, so the team is read with a blocking local
                    // query and group chat is opened. Unlike the other branches, this one does not
                    // finish, so back returns to this screen.
                    Team team = NIMClient.getService(TeamService.class).queryTeamBlock(teamid);
                    XKitRouter.withKey("chat/groupChat")
                            .withContext(TeamScanInfoActivity.this)
                            .withParam("chat_account", team)
                            .navigate();
                }else if (code == ResponseCode.RES_TEAM_LIMIT){
                    Toast.makeText(TeamScanInfoActivity.this, "群人数已满", Toast.LENGTH_SHORT).show();
                    finish();
                }else {
                    // Unrecognised codes show the raw number before closing.
                    Toast.makeText(TeamScanInfoActivity.this, "failed, error code =" + code, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onException(Throwable exception) {
                Toast.makeText(TeamScanInfoActivity.this, "failed, error: " + exception, Toast.LENGTH_SHORT).show();
                finish(); // as for a refused code
            }
        });
    }
}
