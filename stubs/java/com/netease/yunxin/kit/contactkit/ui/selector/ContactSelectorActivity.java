// Stand-in for NetEase contactkit-ui's ContactSelectorActivity (not served by any registry): picks friends ("contact/MaxCount") and returns them as "selected_friends"; with "contact/createTeam" it creates a team of them instead.
package com.netease.yunxin.kit.contactkit.ui.selector;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.utils.ScreenUtil;
import com.netease.yunxin.kit.contactkit.repo.ContactRepo;
import com.netease.yunxin.kit.contactkit.ui.databinding.ContactSelectorActivityLayoutBinding;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;
import com.netease.yunxin.kit.contactkit.ui.view.KitUi;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContactSelectorActivity extends BaseActivity {
    public static final String CREATE_TEAM = "contact/createTeam", FILTER = "contact/filterList";
    private ContactSelectorActivityLayoutBinding binding;
    private final List<ContactListView.Item> all = new ArrayList<>();
    private final Map<String, ContactListView.Item> selected = new LinkedHashMap<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> selectedAdapter;
    private int max;
    private boolean createTeam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContactSelectorActivityLayoutBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        createTeam = getIntent().getBooleanExtra(CREATE_TEAM, false);
        max = getIntent().getIntExtra("contact/MaxCount", 200);
        binding.title.setTitle(createTeam ? "创建群聊" : "选择联系人");
        List<String> filter = getIntent().getStringArrayListExtra(FILTER);
        for (FriendInfo f : ContactRepo.getFriends()) {
            if (filter == null || !filter.contains(f.getAccount())) all.add(ContactListView.Item.of(f));
        }
        binding.contactListView.setChecked(selected.keySet());
        binding.contactListView.setOnItemClickListener(this::toggle);
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                show(s.toString().trim());
            }
        });
        binding.rvSelected.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        binding.rvSelected.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectedAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ContactAvatarView avatar = new ContactAvatarView(parent.getContext());
                int size = ScreenUtil.dip2px(36);
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
                lp.setMargins(size / 6, size / 6, 0, size / 6);
                avatar.setLayoutParams(lp);
                return new RecyclerView.ViewHolder(avatar) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ContactListView.Item item = new ArrayList<>(selected.values()).get(position);
                ((ContactAvatarView) holder.itemView).setData(item.avatar, item.name);
                holder.itemView.setOnClickListener(v -> toggle(item));
            }

            @Override
            public int getItemCount() {
                return selected.size();
            }
        };
        binding.rvSelected.setAdapter(selectedAdapter);
        binding.confirmBtn.setOnClickListener(v -> confirm());
        show("");
        update();
    }

    private void show(String text) {
        List<ContactListView.Item> items = new ArrayList<>();
        for (ContactListView.Item item : all) {
            if (item.name.contains(text) || item.account.contains(text)) items.add(item);
        }
        binding.contactListView.setItems(items);
    }

    private void toggle(ContactListView.Item item) {
        if (selected.remove(item.account) == null) {
            if (selected.size() >= max) {
                ToastX.showShortToast("最多选择" + max + "人");
                return;
            }
            selected.put(item.account, item);
        }
        update();
    }

    private void update() {
        binding.contactListView.refresh();
        selectedAdapter.notifyDataSetChanged();
        binding.confirmBtn.setText("确定(" + selected.size() + ")");
    }

    private void confirm() {
        if (selected.isEmpty()) {
            ToastX.showShortToast("请选择联系人");
            return;
        }
        ArrayList<String> accounts = new ArrayList<>(selected.keySet());
        if (!createTeam) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("selected_friends", accounts));
            finish();
            return;
        }
        List<String> names = new ArrayList<>();
        for (ContactListView.Item item : selected.values()) names.add(item.name);
        String name = String.join("、", names.subList(0, Math.min(3, names.size())));
        Map<TeamFieldEnum, Serializable> fields = Collections.singletonMap(TeamFieldEnum.Name, name.length() > 30 ? name.substring(0, 30) : name);
        NIMClient.getService(TeamService.class).createTeam(fields, TeamTypeEnum.Advanced, null, accounts)
                .setCallback(new KitUi.Callback<CreateTeamResult>() {
                    @Override
                    public void onSuccess(CreateTeamResult result) {
                        XKitRouter.withKey("chat/groupChat").withContext(ContactSelectorActivity.this)
                                .withParam("chat_account", result.getTeam()).navigate();
                        finish();
                    }
                });
    }
}
