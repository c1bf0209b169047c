/*
 * Shows the members of one group, chosen by the integer gid extra, each with a switch for its
 * allow flag, and filters them by nickname. initData posts the gid to a status-list endpoint and
 * refills the list that was handed to the adapter, so initView must build the adapter first. A
 * switch tap goes to ChangeValue, which posts the opposite of the row's allow value and writes it
 * into the row only on a code 200 reply; any other reply or an error flips the switch back.
 * Searching gives the adapter a filtered copy while list keeps every member.
 */
package com.netease.yunxin.kit.teamkit.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Switch;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.teamkit.ui.R;
import com.netease.yunxin.kit.teamkit.ui.RespBean;
import com.netease.yunxin.kit.teamkit.ui.RespPubBean;
import com.netease.yunxin.kit.teamkit.ui.SerUserBean;
import com.netease.yunxin.kit.teamkit.ui.adapter.CatchAdaper;
import com.netease.yunxin.kit.teamkit.ui.databinding.ActivityCatchListBinding;

import java.util.ArrayList;
import java.util.List;

public class CatchListActivity extends BaseActivity {
    ActivityCatchListBinding binding;
    /**
     * Group id from the launching intent; 0 means none was passed, and initData then sends no
     * request.
     */
    int gid;
    /**
     * Every member from the last good server reply; it is passed to the adapter at construction
     * and refreshed in place by initData, while search results are separate lists.
     */
    List<SerUserBean.UserBean> list=new ArrayList<>();
    CatchAdaper adaper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCatchListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Defaults to 0 when the extra is absent.
        gid = getIntent().getIntExtra("gid",0);
        changeStatusBarColor(R.color.color_eff1f4);
        initView();
        // Order matters: initData's callback calls adaper, which initView creates.
        initData();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        adaper = new CatchAdaper(this, list);
        // The adapter reports the row position and the Switch view that was tapped; both go
        // straight to ChangeValue.
        adaper.setOnItemClick(new CatchAdaper.OnItemClick() {
            @Override
            public void onSwithClick(int position, View view) {
                ChangeValue(position,view);
            }
        });
        binding.recycleV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycleV.setAdapter(adaper);

        //搜索框回车搜索
        binding.searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key-down half of Enter, so one press filters once; both paths
                // return false, so the key event is not consumed.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(CatchListActivity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String filter = binding.searchEdit.getText().toString();
                    List<SerUserBean.UserBean> resultList = new ArrayList<>();
                    // An empty filter shows every member again, as a new copy of list.
                    if (TextUtils.isEmpty(filter)){
                        resultList.addAll(list);
                    }else {
                        for (int i = 0;i< list.size();i++){
                            String account = list.get(i).getAccid();
                            // The nickname comes from the SDK's UserService; members with no user
                            // info or no name are skipped, so they never match a non-empty filter.
                            NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(account);
                            if (userInfo == null || userInfo.getName() == null)
                                continue;
                            String nickName = userInfo.getName();
                            // A case-sensitive substring test: filter "an" matches "Dan" but not
                            // "DAN".
                            if (nickName.contains(filter))
                                resultList.add(list.get(i));
                        }
                    }
                    // From here, row positions refer to resultList; ChangeValue reads rows through
                    // adaper.getList(), so it edits the filtered row.
                    adaper.setList(resultList);
                    return false;
                }
                return false;
            }
        });

    }

    private void initData() {
        // No group id, no request; the list stays empty.
        if (gid==0)
            return;
        String url = "https://api.shop-server.example/group/statuslist?gid="+gid;
        OkGo.post(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                RespBean respBean = JSON.parseObject(body,RespBean.class);
                // Only code 200 replaces the rows; any other code leaves the current rows on
                // screen.
                if (respBean.getCode()== 200){
                    // Clearing and refilling keeps the same list object that the adapter was
                    // given.
                    list.clear();
                    list.addAll(respBean.getData());
                    adaper.notifyDataSetChanged();
                }

            }

        });

    }
    private void ChangeValue(int position,View view) {
        Switch mSwitch = (Switch) view;
        // Read at click time, so the request and the success path agree: allow true sends
        // allow=false and, on success, stores false.
        Boolean changeValue = adaper.getList().get(position).getAllow();
        String url = "https://api.shop-server.example/group/changestatus?gid="+gid+"&uid="+adaper.getList().get(position).getUid()+"&allow="+!changeValue;
        OkGo.post(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                RespPubBean respBean = JSONObject.parseObject(body,RespPubBean.class);
                // The tap has already moved the switch, so success only updates the model to match
                // it.
                if (respBean.getCode()== 200){
                    adaper.getList().get(position).setAllow(!changeValue);

                }
                else {
                    Toast.makeText(CatchListActivity.this,respBean.getMsg(),Toast.LENGTH_SHORT).show();
                    // A refused change toggles the switch back to undo the tap, after the server's
                    // message is shown.
                    mSwitch.setChecked(!mSwitch.isChecked());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network or HTTP error also undoes the tap, but shows no message.
                mSwitch.setChecked(!mSwitch.isChecked());
            }
        });

    }
}
