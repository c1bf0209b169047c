/*
 * Edits a team's announcement: the team is loaded by the teamId extra through the SDK's blocking
 * query, the text box is prefilled with the current announcement, and Save sends the whole text as
 * the Announcement field. Only a successful update returns RESULT_OK with save=true and closes the
 * screen; a failure or exception shows a toast and leaves the screen open for another try.
 */
package com.netease.yunxin.kit.teamkit.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.teamkit.ui.R;
import com.netease.yunxin.kit.teamkit.ui.databinding.ActivityEditIntroBinding;

public class EditIntroActivity extends BaseActivity {
    ActivityEditIntroBinding binding;
    /**
     * Loaded synchronously in onCreate before initView, which reads its announcement and id.
     */
    Team team;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditIntroBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        changeStatusBarColor(R.color.color_eff1f4);
        String teamId = getIntent().getStringExtra("teamId");
        // queryTeamBlock returns the locally stored team on the calling thread, so the data is
        // ready before initView runs.
        team = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);

        initView();
    }

    private void initView() {

        binding.editText.setText(team.getAnnouncement());
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        binding.tvSave.setOnClickListener(v -> {
            String text = binding.editText.getText().toString();
            // The text is sent as typed; an empty box becomes an empty announcement.
            NIMClient.getService(TeamService.class).updateTeam(team.getId(), TeamFieldEnum.Announcement, text).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    Toast.makeText(EditIntroActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.putExtra("save",true);
                    // TeamIntroActivity reloads the team only when it gets RESULT_OK, so this
                    // result is what refreshes its text.
                    setResult(RESULT_OK,intent);
                    finish();
                }

                @Override
                public void onFailed(int code) {
                    Toast.makeText(EditIntroActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onException(Throwable exception) {
                    Toast.makeText(EditIntroActivity.this, "保存错误", Toast.LENGTH_SHORT).show();
                }
            });
        });

    }
}
