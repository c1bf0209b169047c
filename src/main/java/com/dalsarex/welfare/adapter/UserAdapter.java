/*
 * Lists saved accounts so the user can switch between them. Each row shows the account's IM name
 * and avatar, adds a marker when it is the signed-in account, and shows its phone number below.
 * Names come from the IM SDK's local user cache; on a miss the row shows the saved nickname and
 * asks the server, then fills the row in when the reply arrives. Tapping a row saves that
 * account's UserInfo as the current user and restarts the app at Login2Activity with auto-login
 * on.
 */
package com.dalsarex.welfare.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.dalsarex.welfare.R;
import com.dalsarex.welfare.application.Constance;
import com.dalsarex.welfare.bean.UserInfo;
import com.dalsarex.welfare.ui.Login2Activity;
import com.dalsarex.welfare.uitls.SharedPreferenceUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.corekit.im.XKitImClient;

import java.util.ArrayList;
import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.SearchViewHolder> {

    /**
     * The empty list built here is replaced by the constructor argument.
     */
    List<UserInfo> list = new ArrayList<>();
    Context context;


    public UserAdapter(List<UserInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView content;
        ContactAvatarView avatarView;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.conversation_name_tv);
            content = (TextView) itemView.findViewById(R.id.conversation_content_tv);
            avatarView = (ContactAvatarView) itemView.findViewById(R.id.avatar_view);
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
        UserInfo userInfo = list.get(position);
        // The signed-in account, compared by account id with each row's user to choose the marked
        // label.
        final NimUserInfo myuserInfo = XKitImClient.getUserInfo();

        // Reads the local cache only; null means this account has not been loaded yet.
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(userInfo.getAccid());
        if (info != null) {
            if (myuserInfo.getAccount().equals(info.getAccount())) {
                holder.name.setText(info.getName() + " (当前账户)");
            }else {
                holder.name.setText(info.getName());
            }
            holder.avatarView.setData(info.getAvatar(), info.getName());
        }else {
            List<String> accounts = new ArrayList<>();
            accounts.add(userInfo.getAccid());
            NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> loadList) {
                    // The position was captured at bind time; a mismatch with the holder's current
                    // adapter position means this reply is stale.
                    if (holder.getAdapterPosition() != position) {
                        return; // the row shows another account since
                    }
                    // Only one account was requested, so the first result is taken.
                    NimUserInfo info = loadList.get(0);
                    if (myuserInfo.getAccount().equals(info.getAccount())) {
                        holder.name.setText(info.getName() + " (当前账户)");
                    }else {
                        holder.name.setText(info.getName());
                    }
                    holder.avatarView.setData(info.getAvatar(), info.getName());
                }

                // On failure or exception the nickname set at bind time stays on the row.
                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
            holder.name.setText(userInfo.getNickname());
        }
        holder.content.setText(userInfo.getPhone());


        holder.itemView.setOnClickListener(v->{
            // The old saved user is removed, then this row's user is written as JSON under the
            // same key before the login screen starts.
            SharedPreferenceUtil.getInstance().remove(Constance.SP_USERINFO);
            Intent it = new Intent(context, Login2Activity.class);
            SharedPreferenceUtil.getInstance().putString(Constance.SP_USERINFO,JSON.toJSONString(userInfo));
            it.putExtra("autoLogin",true);
            // NEW_TASK together with CLEAR_TASK finishes every activity in the task, leaving
            // Login2Activity as its only screen.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(it);
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }
}
