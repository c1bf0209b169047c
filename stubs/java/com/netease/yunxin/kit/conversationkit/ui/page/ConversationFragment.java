// Stand-in for NetEase conversationkit-ui's ConversationFragment (not served by any registry), as customised by the app: a "系统通知" row opening the app's NoticeActivity, then the session list (pinned first); a tap opens
// the chat, a long press deletes the session.
package com.netease.yunxin.kit.conversationkit.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.contactkit.ui.view.KitUi;
import com.netease.yunxin.kit.conversationkit.ui.page.interfaces.IConversationCallback;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a fixed "系统通知" row above the list of recent sessions and shows "暂无会话" when that list is
 * empty. refresh() reloads the sessions from MsgService, moves pinned ones ahead of the rest in
 * their queried order, redraws, and reports the total unread count to the callback. It runs on
 * resume and from the recent-contact and deletion observers, which are registered in onCreateView
 * and removed in onDestroyView. onDestroyView also sets adapter to null, so a late observer call
 * returns early. Opening a session clears its unread count and routes to the P2P or team chat, and
 * does nothing if the user or team lookup gives null.
 */
public class ConversationFragment extends Fragment {
    private final List<RecentContact> sessions = new ArrayList<>();
    private final SelectorViewHolderFactory factory = new SelectorViewHolderFactory();
    private final Observer<List<RecentContact>> recentObserver = changed -> refresh();
    private final Observer<RecentContact> deleteObserver = deleted -> refresh();
    private RecyclerView.Adapter<BaseViewHolder> adapter;
    private TextView emptyView;
    private String userInfo;
    private IConversationCallback conversationCallback;

    /** The app's user JSON, handed to the chat screens as "userinfo". */
    public void setUserInfo(String json) {
        userInfo = json;
    }

    public void setConversationCallback(IConversationCallback callback) {
        conversationCallback = callback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        TextView notice = new TextView(inflater.getContext());
        int pad = Math.round(14 * getResources().getDisplayMetrics().density);
        notice.setPadding(pad, pad, pad, pad);
        notice.setText("系统通知");
        notice.setOnClickListener(v -> startActivity(new Intent(getContext(), NoticeActivity.class)));
        page.addView(notice);
        FrameLayout root = new FrameLayout(inflater.getContext());
        page.addView(root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new RecyclerView.Adapter<BaseViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return sessions.get(position).getSessionType() == SessionTypeEnum.P2P ? 1 : 2;
            }

            @NonNull
            @Override
            public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return factory.createViewHolder(parent, viewType);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                RecentContact session = sessions.get(position);
                holder.onBindData(session, position);
                holder.itemView.setOnClickListener(v -> open(session));
                holder.itemView.setOnLongClickListener(v -> {
                    KitUi.confirm(requireActivity(), "删除该会话？", () ->
                            NIMClient.getService(MsgService.class).deleteRecentContact(session.getContactId(), session.getSessionType()));
                    return true;
                });
            }

            @Override
            public int getItemCount() {
                return sessions.size();
            }
        };
        list.setAdapter(adapter);
        root.addView(list);
        emptyView = new TextView(inflater.getContext());
        emptyView.setText("暂无会话");
        emptyView.setGravity(Gravity.CENTER);
        root.addView(emptyView);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContactDeleted(deleteObserver, true);
        return page;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        if (adapter == null) return;
        MsgService ms = NIMClient.getService(MsgService.class);
        sessions.clear();
        List<RecentContact> rest = new ArrayList<>();
        for (RecentContact c : ms.queryRecentContactsBlock()) {
            (ms.isStickTopSession(c.getContactId(), c.getSessionType()) ? sessions : rest).add(c);
        }
        sessions.addAll(rest);
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(sessions.isEmpty() ? View.VISIBLE : View.GONE);
        if (conversationCallback != null) conversationCallback.updateUnreadCount(ms.getTotalUnreadCount());
    }

    private void open(RecentContact session) {
        NIMClient.getService(MsgService.class).clearUnreadCount(session.getContactId(), session.getSessionType());
        boolean p2p = session.getSessionType() == SessionTypeEnum.P2P;
        Object account = p2p ? UserInfoProvider.getUserInfo(session.getContactId())
                : NIMClient.getService(TeamService.class).queryTeamBlock(session.getContactId());
        if (account == null) return;
        XKitRouter.withKey(p2p ? "chat/p2pChat" : "chat/groupChat").withContext(getContext())
                .withParam("chat_account", account).withParam("userinfo", userInfo).navigate();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContactDeleted(deleteObserver, false);
        adapter = null;
        super.onDestroyView();
    }
}
