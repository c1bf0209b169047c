/*
 * Shows message search results, one row per IMMessage, with the message content as the second
 * line. For one-to-one sessions the row takes the peer's name and avatar from the local user
 * cache, and a tap opens the p2p chat route. For team and super-team sessions it looks up the
 * team, and a tap opens the group chat route. Any other session type gets a blank name and no tap
 * action.
 */
package com.dalsarex.welfare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsarex.welfare.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

public class searchAdapter extends RecyclerView.Adapter<searchAdapter.SearchViewHolder> {
    List<IMMessage> list = new ArrayList<>();
    Context context;


    /**
     * Keeps the caller's list itself; the item count and binding follow it.
     */
    public searchAdapter(List<IMMessage> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView content;
        ContactAvatarView avatarView;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.conversation_name_tv);
            content = itemView.findViewById(R.id.conversation_content_tv);
            avatarView = itemView.findViewById(R.id.avatar_view);
        }
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.selector_view_layout, parent, false);
        return new SearchViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, final int position) {
        IMMessage message = list.get(position);


        holder.content.setText(message.getContent());
        // Session types are compared by their numeric values.
        if (message.getSessionType().getValue() == SessionTypeEnum.P2P.getValue()) {
            NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(message.getSessionId());
            // A peer not in the local cache is shown by the account.
            String name = info == null ? message.getSessionId() : info.getName(), avatar = info == null ? null : info.getAvatar();
            // An uncached peer also gives setData a null avatar, so only the name is available to
            // show.
            holder.avatarView.setData(avatar, name);
            holder.name.setText(name);

            holder.itemView.setOnClickListener(v->{
                // The name and avatar are the ones captured at bind time, not read again at tap
                // time; the session id becomes the account.
                UserInfo userInfo = new UserInfo(message.getSessionId(), name, avatar);
                XKitRouter
                        .withKey("chat/p2pChat")
                        .withParam("chat_account",userInfo)
                        .withContext(context)
                        .navigate();
            });
        } else if (message.getSessionType().getValue() == SessionTypeEnum.Team.getValue() || message.getSessionType().getValue() == SessionTypeEnum.SUPER_TEAM.getValue()) {
            // The team is looked up by the session id, which for team sessions is the team id.
            Team teamInfo = NIMClient.getService(TeamService.class).queryTeamBlock(message.getSessionId());
            holder.avatarView.setData(teamInfo.getIcon(),teamInfo.getName());
            holder.name.setText(teamInfo.getName());

            holder.itemView.setOnClickListener(v->{
                // The Team object itself goes in as the "chat_account" parameter, unlike the p2p
                // branch, which builds a UserInfo.
                XKitRouter.withKey("chat/groupChat").withParam("chat_account", teamInfo).withContext(context).navigate();
            });
        } else {
            holder.name.setText(""); // a recycled row keeps no other chat's name or tap
            holder.itemView.setOnClickListener(null);
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }
}
