// Stand-in for NetEase contactkit-ui's ContactFragment (not served by any registry), as customised by the app: entries (verification, black list, teams, customer service) over the friend list.
package com.netease.yunxin.kit.contactkit.ui.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.contactkit.repo.ContactRepo;
import com.netease.yunxin.kit.contactkit.ui.FragmentBuilder;
import com.netease.yunxin.kit.contactkit.ui.databinding.ContactFragmentBinding;
import com.netease.yunxin.kit.contactkit.ui.databinding.FooterFriendsViewBinding;
import com.netease.yunxin.kit.contactkit.ui.interfaces.IContactCallback;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

public class ContactFragment extends Fragment {
    private ContactFragmentBinding binding;
    private IContactCallback contactCallback;
    private final Observer<List<String>> friendObserver = accounts -> refresh();
    private final Observer<List<Team>> teamObserver = teams -> refresh();

    public void setContactCallback(IContactCallback callback) {
        contactCallback = callback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ContactFragmentBinding.inflate(inflater, container, false);
        binding.contactTitleLayout.setVisibility(View.GONE);
        FooterFriendsViewBinding.inflate(inflater, binding.contactBottomLayout, true);
        binding.newFriendLl.setOnClickListener(v -> startActivity(new Intent(getContext(), EntryListActivity.class)
                .putExtra(EntryListActivity.MODE, EntryListActivity.VERIFY)));
        binding.blackLl.setOnClickListener(v -> startActivity(new Intent(getContext(), EntryListActivity.class)
                .putExtra(EntryListActivity.MODE, EntryListActivity.BLACK)));
        binding.teamLl.setOnClickListener(v -> XKitRouter.withKey("team/teamList").withContext(getContext()).navigate());
        binding.kefuLl.setOnClickListener(v -> XKitRouter.withKey("shouhoukefu").withContext(getContext()).navigate());
        binding.contactListview.setOnItemClickListener(item -> XKitRouter.withKey("contact/userInfo")
                .withContext(getContext()).withParam("contact/AccountId", item.account).navigate());
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify(friendObserver, true);
        NIMClient.getService(TeamServiceObserver.class).observeTeamUpdate(teamObserver, true);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        if (binding == null) return;
        List<ContactListView.Item> items = new ArrayList<>();
        for (FriendInfo f : ContactRepo.getFriends()) items.add(ContactListView.Item.of(f));
        binding.contactListview.setItems(items);
        int pending = EntryListActivity.applications().size();
        binding.count.setText(String.valueOf(pending));
        binding.newFriendDot.setVisibility(pending > 0 ? View.VISIBLE : View.GONE);
        if (contactCallback != null) contactCallback.updateUnreadCount(pending);
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify(friendObserver, false);
        NIMClient.getService(TeamServiceObserver.class).observeTeamUpdate(teamObserver, false);
        binding = null;
        super.onDestroyView();
    }

    public static class Builder extends FragmentBuilder {
        @Override
        public ContactFragment build() {
            ContactFragment fragment = new ContactFragment();
            attachFragment(fragment);
            return fragment;
        }

        /** This builder carries no options, so there is nothing to apply. */
        @Override
        public void attachFragment(ContactFragment fragment) {
        }
    }
}
