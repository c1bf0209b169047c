// Part of the NetEase teamkit-ui stand-in (not served by any registry): the team QR screen of the app's activity_team_qr ("teamId"); the code is what ChatFragment's scanner reads as a team.
package com.netease.yunxin.kit.teamkit.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.teamkit.ui.databinding.ActivityTeamQrBinding;
import com.netease.yunxin.kit.teamkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.teamkit.ui.utils.QRCodeUtil;

public class TeamQrActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTeamQrBinding binding = ActivityTeamQrBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(getIntent().getStringExtra("teamId"));
        if (team == null) {
            finish();
            return;
        }
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvTitle.setText("群二维码");
        binding.ivIcon.setData(team.getIcon(), team.getName(), ColorUtils.avatarColor(team.getId()));
        binding.name.setText(team.getName());
        binding.id.setText("群号：" + team.getId());
        binding.ivQr.setImageBitmap(QRCodeUtil.createQRCodeBitmap("http://baidu.com/group/add/" + team.getId(), 400, 400));
    }
}
