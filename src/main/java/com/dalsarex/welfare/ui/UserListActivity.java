/*
 * Shows the accounts saved locally under the preference key "alluser", which hold a JSON array of
 * UserInfo, in a swipeable vertical list. The add button opens Login2Activity with the isBack
 * extra set. Swiping a row reveals a delete button, and confirming the dialog removes that account
 * from storage. The list is then reloaded from storage. The adapter and this activity share one
 * list instance, so reloads change it in place and then notify the adapter.
 */
package com.dalsarex.welfare.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.im.lanmeiprojects.R;
import com.dalsarex.welfare.adapter.UserAdapter;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.UserInfo;
import com.dalsarex.welfare.databinding.ActivityUserListBinding;
import com.dalsarex.welfare.uitls.SharedPreferenceUtil;
import com.dalsarex.welfare.uitls.Uitls;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.common.ui.dialog.ChoiceListener;
import com.netease.yunxin.kit.common.ui.dialog.CommonChoiceDialog;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

public class UserListActivity extends BaseActivity {

    /**
     * The same instance is handed to UserAdapter, so it is only cleared and refilled, never
     * reassigned, or the adapter would keep showing stale rows.
     */
    List<UserInfo> list = new ArrayList<UserInfo>();
    ActivityUserListBinding binding;

    UserAdapter adapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // init must run first because it creates the adapter that initData notifies; reversing the
        // order would call notifyDataSetChanged on a null adapter.
        init();
        initData();
    }

    private void initData() {
        String users= SharedPreferenceUtil.getInstance().getString("alluser");
        ALog.e(users);
        List<UserInfo> userInfoList=new ArrayList<>();
        // If nothing is stored, the list is left as it was. An emptied account list is saved by
        // deleteUser as "[]", which is not empty text, so this branch still runs and clears the
        // rows.
        if(!TextUtils.isEmpty(users)){
            userInfoList=JSON.parseArray(users,UserInfo.class);
            list.clear();
            list.addAll(userInfoList);
            adapter.notifyDataSetChanged();
        }
    }
    private void init() {
        binding.backrl.setOnClickListener(v -> {finish();});
        binding.add.setOnClickListener(v->{
            Intent intent=new Intent(this, Login2Activity.class);
            intent.putExtra("isBack",true);
            startActivity(intent);
        });
        adapter=new UserAdapter(list,this);

        binding.recycleV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Called for each row; every row gets one right-side delete item, 70dp wide and 42dp high,
        // converted to pixels through dip2px.
        SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, position) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(this);
            deleteItem.setHeight(Uitls.dip2px(this,42));
            deleteItem.setWidth(Uitls.dip2px(this,70));
            deleteItem.setText(" " + "删除" + " ");
            deleteItem.setTextColor(Color.parseColor("#FFFFFF"));
            deleteItem.setBackgroundColor(Color.parseColor("#EF655B"));
            rightMenu.addMenuItem(deleteItem);
        };
        binding.recycleV.setSwipeMenuCreator(mSwipeMenuCreator);
        // adapterPosition indexes the shared list at the moment the confirm button is pressed, not
        // when the menu was opened.
        binding.recycleV.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            menuBridge.closeMenu();
           new CommonChoiceDialog().setTitleStr("删除").setContentStr("确定删除此账号吗？").setNegativeStr(getString(R.string.team_cancel)).setPositiveStr(getString(R.string.team_confirm)).setConfirmListener(new ChoiceListener() {
               @Override
               public void onPositive() {
                   deleteUser(list.get(adapterPosition));
               }

               @Override
               public void onNegative() {

               }
           }).show(getSupportFragmentManager());
        });
        binding.recycleV.setAdapter(adapter);
    }

    /**
     * Reads the stored JSON again instead of using the in-memory list, drops every entry whose
     * phone equals the chosen user's phone, writes the rest back, and reloads through initData.
     */
    private void deleteUser(UserInfo userInfo) {
        String users= SharedPreferenceUtil.getInstance().getString("alluser");
        List<UserInfo> userInfoList=new ArrayList<>();
        List<UserInfo> remaining=new ArrayList<>();
        // With nothing stored there is nothing to remove, so storage and the list stay untouched.
        if(TextUtils.isEmpty(users)){
            return;
        }
        userInfoList=JSON.parseArray(users,UserInfo.class);
        for(UserInfo bean:userInfoList){
            if(!bean.getPhone().equals(userInfo.getPhone())){
                remaining.add(bean);
            }
        }
        String allUser=JSON.toJSONString(remaining);
        SharedPreferenceUtil.getInstance().putString("alluser",allUser);
        initData();
    }
}
