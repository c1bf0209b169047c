/*
 * Displays a team's announcement, or a placeholder when it is empty, and shows an edit button only
 * when the editable extra is true. The button opens EditIntroActivity for the same team. When that
 * screen returns RESULT_OK, the team is queried again and the text is redrawn, so a saved edit
 * appears without reopening this screen.
 */
package com.netease.yunxin.kit.teamkit.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.teamkit.ui.R;
import com.netease.yunxin.kit.teamkit.ui.databinding.ActivityTeamIntroBinding;

public class TeamIntroActivity extends BaseActivity {
    ActivityTeamIntroBinding binding;
    Team team;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeamIntroBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        changeStatusBarColor(R.color.color_eff1f4);
        String teamId = getIntent().getStringExtra("teamId");
        team = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
        // The extra defaults to false, which hides the edit button.
        if (Boolean.valueOf(getIntent().getBooleanExtra("editable", false))) {
            binding.newTv.setVisibility(View.VISIBLE);
        } else {
            binding.newTv.setVisibility(View.GONE);
        }
        initView();
    }

    private void initView() {

        // TextUtils.isEmpty treats null and "" alike, so either shows the placeholder.
        binding.text.setText(TextUtils.isEmpty(team.getAnnouncement()) ? "暂无公告" : team.getAnnouncement());

        binding.ivBack.setOnClickListener(v -> finish());
        binding.newTv.setOnClickListener(v -> {
            Intent intent = new Intent(this, EditIntroActivity.class);
            intent.putExtra("teamId", team.getId());
            // onActivityResult checks only the result code, so the value 99 is never compared.
            startActivityForResult(intent, 99);
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            ALog.e("onActivityResult");
            // The Team loaded in onCreate holds the old announcement, so it is queried again by id
            // to pick up the edit.
            team = NIMClient.getService(TeamService.class).queryTeamBlock(team.getId());
            binding.text.setText(TextUtils.isEmpty(team.getAnnouncement()) ? "暂无公告" : team.getAnnouncement());
        }
    }
}
