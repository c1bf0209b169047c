/*
 * Hosts two tabbed pages, a conversation list and a contact list, in a ViewPager2 with swiping
 * turned off, so only tab taps change pages. onCreateView inflates the layout, initView wires the
 * views and listeners, and initData builds the two pages and the adapter. Each onResume fetches
 * the user info again, stores it in shared preferences and installs its token as common OkGo
 * headers. Both pages report counts through callbacks into invites and mesages, and their sum is
 * posted on EventBus. The more button opens a pop-up whose scan item sends QR text containing
 * "user/add/" or "group/add/" to a user page, a group chat or a team info screen.
 */
package com.dalsarex.welfare.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.client.android.MNScanManager;
import com.google.zxing.client.android.other.MNScanCallback;
import com.dalsarex.welfare.R;
import com.dalsarex.welfare.adapter.FragmentAdapter;
import com.dalsarex.welfare.bean.EventMsg;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.bean.UserInfo;
import com.dalsarex.welfare.ui.SearchActivity;
import com.dalsarex.welfare.uitls.SharedPreferenceUtil;
import com.dalsarex.welfare.uitls.Uitls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.common.ui.widgets.ContentListPopView;
import com.netease.yunxin.kit.common.utils.ScreenUtil;
import com.netease.yunxin.kit.contactkit.ui.ContactUIConfig;
import com.netease.yunxin.kit.contactkit.ui.contact.ContactFragment;
import com.netease.yunxin.kit.conversationkit.ui.page.ConversationFragment;
import com.netease.yunxin.kit.conversationkit.ui.page.PopItemFactory;
import com.netease.yunxin.kit.conversationkit.ui.page.TeamScanInfoActivity;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatFragment extends Fragment {

    TabLayout tabLayout;
    ViewPager2 viewPager;

    EditText searchEt;

    ImageView more;

    View mView;

    /**
     * Position 0 holds the conversation page and position 1 the contact page; the search click
     * handler and the tab order both depend on this.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Latest counts from the contact and conversation callbacks; both callbacks replace negative
     * counts with zero before setPoint posts the sum.
     */
    Integer invites = 0;
    Integer mesages = 0;


    public static ChatFragment newInstance() {
        return new ChatFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_chat, container, false);
        initView();
        initData();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so the stored user info and token headers
        // are refreshed each time the fragment comes back to the foreground.
        getUserInfo();
    }


    private void getUserInfo() {
        // Only onSuccess is overridden. The body is parsed as RespBean<UserInfo>, where code 200
        // counts as success; any other code is passed with the server message to
        // Uitls.DealWithErr.
        OkGo.post("https://api.shop.example/user/info").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RespBean<UserInfo> bean = JSON.parseObject(response.body(), new TypeReference<RespBean<UserInfo>>() {
                });
                if (bean.getCode() == 200) {
                    UserInfo data = bean.getData();
                    // The data is serialized back to JSON so that saveInfo stores it under the
                    // userinfo key, the same key initData reads when a view is created later.
                    String s = JSONObject.toJSONString(data);
                    ALog.i("用户信息", data.toString());
                    saveInfo(s);
                } else {
                    Uitls.DealWithErr(getContext(), bean.getCode(), bean.getMsg());
                }
            }
        });

    }

    /**
     * Parses the string back into a UserInfo and puts its tk value into two headers, tk and
     * X-Litemall-Token. These are added as common headers on the shared OkGo instance, so later
     * requests sent through it carry them, and tk is also stored under its own key.
     */
    private void saveInfo(String s) {
        SharedPreferenceUtil.getInstance().putString("userinfo", s);
        UserInfo userInfo = JSON.parseObject(s, UserInfo.class);
        Uitls.saveToAllUser(userInfo);//保存用户信息

        HttpHeaders headers = new HttpHeaders();
        String tk = userInfo.getTk();
        headers.put("tk", tk);
        headers.put("X-Litemall-Token", tk);
        OkGo.getInstance().addCommonHeaders(headers);
        SharedPreferenceUtil.getInstance().putString("tk",tk);
    }

    private void initView() {
        tabLayout = mView.findViewById(R.id.tab);
        viewPager = mView.findViewById(R.id.viewPager);
        searchEt = mView.findViewById(R.id.searchEt);
        more = mView.findViewById(R.id.more);

        // The pop-up offers add-friend, scan and create-team items and is shown as a drop-down
        // below the button, shifted 105dp to the left.
        more.setOnClickListener(v -> {
            Context context = getContext();
            new ContentListPopView.Builder(context)
                    .addItem(PopItemFactory.getAddFriendItem(context))

                    .addItem(PopItemFactory.getScanItem(context, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MNScanManager.startScan(getActivity(), new MNScanCallback() {
                                @Override
                                public void onActivityResult(int resultCode, Intent data) {
                                    // Three result codes are handled; any other code matches no
                                    // case and does nothing.
                                    switch (resultCode) {
                                        case MNScanManager.RESULT_SUCCESS:
                                            String value = data.getStringExtra(MNScanManager.INTENT_KEY_RESULT_SUCCESS);
                                            ALog.e("Scanned: " + value);
                                            if (!TextUtils.isEmpty(value)) {
                                                if (value.contains("user/add/")) {
                                                    // split with limit -1 keeps trailing empty strings,
                                                    // so index 1 is the text between the first marker
                                                    // and the next one. For example, "x/user/add/abc"
                                                    // gives "abc", and a marker at the very end gives an
                                                    // empty id.
                                                    String accid = value.split("user/add/", -1)[1];
                                                    toUserInfo(accid);
                                                } else if (value.contains("group/add/")) {
                                                    String groupid = value.split("group/add/", -1)[1];

                                                    toTeamInfo(groupid);

                                                } else {
                                                    Toast.makeText(getActivity(), "无效的二维码", Toast.LENGTH_LONG).show();
                                                }
                                            } else {
                                                Toast.makeText(getActivity(), "无效的二维码", Toast.LENGTH_LONG).show();
                                            }
                                            break;
                                        case MNScanManager.RESULT_CANCLE:
                                            Toast.makeText(getActivity(), "取消扫码", Toast.LENGTH_LONG).show();

                                            break;
                                        case MNScanManager.RESULT_FAIL:
                                            // On failure the error text from the result intent is
                                            // shown unchanged.
                                            String err = data.getStringExtra(MNScanManager.INTENT_KEY_RESULT_ERROR);
                                            Toast.makeText(getActivity(), err, Toast.LENGTH_LONG).show();
                                            break;

                                    }
                                }
                            });
                        }
                    }))
                    .addItem(PopItemFactory.getCreateAdvancedTeamItem(context))
                    .build()
                    .showAsDropDown(v, ScreenUtil.dip2px(-105), 0);
        });
        searchEt.setOnClickListener(v -> {
            int currentItem = viewPager.getCurrentItem();
            // Page 1, contacts, navigates through the router key search/search; page 0,
            // conversations, opens the app's own SearchActivity.
            if (currentItem == 1) {
                XKitRouter.withKey("search/search").withContext(getContext()).navigate();

            } else if (currentItem == 0) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });

        // With swiping off, the tab listener below is the only way to change pages. An offscreen
        // limit of 1 keeps the other of the two pages alive next to the visible one.
        viewPager.setUserInputEnabled(false);
        viewPager.setOffscreenPageLimit(1);


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Tab positions map directly to pager positions because initData adds the tabs in
                // the same order as fragmentList.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void toUserInfo(String accid) {
        XKitRouter.withKey("contact/userInfo")
                .withContext(getActivity())
                .withParam("contact/AccountId", accid)
                .navigate();


    }

    private void toTeamInfo(String value) {
        // The scanned id is compared with the id of each team in the list from TeamService. A
        // match opens the group chat with that Team object and returns early, so the info screen
        // below is reached only when no team matches.
        List<Team> teamList = NIMClient.getService(TeamService.class).queryTeamListBlock();

        for (Team team : teamList) {
            if (value.equals(team.getId())) {
                XKitRouter.withKey("chat/groupChat")
                        .withContext(getActivity())
                        .withParam("chat_account", team)
                        .navigate();
                return;
            }
        }

        // not a member yet: open the team info page
        Intent intent = new Intent(getActivity(), TeamScanInfoActivity.class);
        intent.putExtra("teamId", value);
        startActivity(intent);

    }


    private void setPoint() {
        // Posts the combined badge count; for example, 2 invites and 3 messages post an EventMsg
        // with 5 and an empty string.
        EventBus.getDefault().post(new EventMsg(invites + mesages, ""));
    }


    /**
     * Kept as a field because the attach listener in initData calls attachFragment on it for every
     * ContactFragment the child manager attaches.
     */
    ContactFragment.Builder contactBuilder;

    private void initData() {
        tabLayout.addTab(tabLayout.newTab().setText("消息"));
        tabLayout.addTab(tabLayout.newTab().setText("通讯录"));
        ConversationFragment conversationFragment = new ConversationFragment();
        // Passes the JSON that an earlier saveInfo call stored under userinfo.
        conversationFragment.setUserInfo(SharedPreferenceUtil.getInstance().getString("userinfo"));

        // Any count of zero or less is stored as 0, then the total is posted again.
        conversationFragment.setConversationCallback(count -> {
            if (count > 0) {
                mesages = count;
            } else {
                mesages = 0;
            }
            setPoint();
        });

        // A builder configured on ContactUIConfig takes precedence; otherwise a default builder is
        // created.
        if (ContactUIConfig.getInstance().getContactBuilder() != null) {
            contactBuilder = ContactUIConfig.getInstance().getContactBuilder();
        } else {
            contactBuilder = new ContactFragment.Builder();
        }
        ContactFragment contactFragment = contactBuilder.build();

        contactFragment.setContactCallback(count -> {
            if (count > 0) {
                invites = count;

            } else {
                invites = 0;
            }
            setPoint();
        });

        fragmentList.clear(); // a view made again holds its own two pages only
        fragmentList.add(conversationFragment);
        fragmentList.add(contactFragment);

        // The adapter uses the child fragment manager and this fragment's lifecycle, so both pages
        // are children of this fragment.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), getLifecycle(), fragmentList);
        viewPager.setAdapter(fragmentAdapter);
        getChildFragmentManager().addFragmentOnAttachListener(new FragmentOnAttachListener() {
            @Override
            public void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
                if (fragment instanceof ContactFragment) {
                    contactBuilder.attachFragment((ContactFragment) fragment);
                }

            }
        });

    }

}
