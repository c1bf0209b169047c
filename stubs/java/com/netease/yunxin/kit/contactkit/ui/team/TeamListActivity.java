// Stand-in for NetEase contactkit-ui's TeamListActivity (not served by any registry): the signed-in user's teams; a tap opens the team chat, or with "team/teamList/select" returns "team/teamId".
package com.netease.yunxin.kit.contactkit.ui.team;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.contactkit.ui.databinding.EntranceContactViewHolderBinding;
import com.netease.yunxin.kit.contactkit.ui.view.KitUi;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.List;

public class TeamListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean select = getIntent().getBooleanExtra("team/teamList/select", false);
        List<Team> teams = NIMClient.getService(TeamService.class).queryTeamListBlock();
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                EntranceContactViewHolderBinding row = EntranceContactViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                row.getRoot().setTag(row);
                return new RecyclerView.ViewHolder(row.getRoot()) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Team team = teams.get(position);
                EntranceContactViewHolderBinding row = (EntranceContactViewHolderBinding) holder.itemView.getTag();
                row.tvTitle.setText(team.getName());
                row.tvNumber.setText(team.getMemberCount() + "人");
                if (!TextUtils.isEmpty(team.getIcon())) Glide.with(row.ivIcon).load(team.getIcon()).circleCrop().into(row.ivIcon);
                holder.itemView.setOnClickListener(v -> {
                    if (select) {
                        setResult(RESULT_OK, new Intent().putExtra("team/teamId", team.getId()));
                        finish();
                    } else {
                        XKitRouter.withKey("chat/groupChat").withContext(TeamListActivity.this).withParam("chat_account", team).navigate();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return teams.size();
            }
        });
        setContentView(KitUi.page(this, "我的群聊", list));
    }
}
