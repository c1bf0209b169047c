/*
 * Binds a list of group members to rows. Each row shows the member's name and avatar from the IM
 * SDK's local user cache, fetches the profile when it is missing, and sets the switch from the
 * member's allow flag. Switch clicks go to OnItemClick with the holder's current adapter position,
 * and the adapter itself never changes a bean. setList replaces the backing list, and positions
 * reported after that refer to the new list.
 */
package com.netease.yunxin.kit.teamkit.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.teamkit.ui.SerUserBean;
import com.netease.yunxin.kit.teamkit.ui.databinding.CatchAdapterLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Group members with a switch showing whether each may grab red packets. The switch only reports
 * the click; the caller sends the change and flips the switch back if it fails.
 */
public class CatchAdaper extends RecyclerView.Adapter<CatchAdaper.CatchViewHolder> {

    Context context;
    /**
     * The constructor replaces this empty list with the caller's list without copying it, and a
     * null list makes getItemCount throw.
     */
    List<SerUserBean.UserBean> list = new ArrayList<>();
    /**
     * Null until setOnItemClick; switch clicks are ignored until then.
     */
    OnItemClick onItemClick;

    public CatchAdaper(Context context, List<SerUserBean.UserBean> list) {
        this.context = context;
        this.list = list;
    }

    public class CatchViewHolder extends RecyclerView.ViewHolder {
        CatchAdapterLayoutBinding binding;

        public CatchViewHolder(@NonNull CatchAdapterLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public CatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout parameters, and false leaves attaching to RecyclerView.
        return new CatchViewHolder(CatchAdapterLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CatchViewHolder holder, int position) {
        SerUserBean.UserBean bean = list.get(position);
        // getUserInfo reads the SDK's local cache and gives null when the account is not cached.
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(bean.getAccid());
        if (info != null) {
            holder.binding.tvUserName.setText(info.getName());
            holder.binding.cavUserIcon.setData(info.getAvatar(), info.getName());
        } else {
            // Not cached yet: show the account until the fetched profile arrives.
            holder.binding.tvUserName.setText(bean.getAccid());
            // fetchUserInfo takes a list, here holding only this account, so param.get(0) below is
            // its profile.
            List<String> accounts = new ArrayList<>();
            accounts.add(bean.getAccid());
            NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> param) {
                    // The row may have been rebound to another member meanwhile.
                    int now = holder.getAdapterPosition();
                    // Example: if setList swapped in a search result while the fetch ran, position
                    // 0 may now hold another bean, and the identity check drops the stale profile;
                    // a position of -1 fails the now >= 0 test.
                    if (param != null && !param.isEmpty() && now >= 0 && now < list.size() && list.get(now) == bean) {
                        holder.binding.tvUserName.setText(param.get(0).getName());
                        holder.binding.cavUserIcon.setData(param.get(0).getAvatar(), param.get(0).getName());
                    }
                }

                // On failure the row keeps showing the account string.
                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        }
        // Checked means allowed; a missing flag shows as not allowed.
        holder.binding.isForbid.setChecked(Boolean.TRUE.equals(bean.getAllow()));
        // The listener is set again on every bind and reads the position at click time, which can
        // be -1 while the row is being removed.
        holder.binding.isForbid.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onSwithClick(holder.getAdapterPosition(), v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Shows another list, e.g. a search result; positions reported afterwards index this list.
     */
    public void setList(List<SerUserBean.UserBean> list) {
        this.list = list;
        // Rebinds every visible row, which also starts profile fetches again for members who are
        // not cached.
        notifyDataSetChanged();
    }

    public List<SerUserBean.UserBean> getList() {
        return list;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onSwithClick(int position, View view);
    }
}
