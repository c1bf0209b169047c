/*
 * Lists the account's devices in a SwipeRecyclerView and removes one when its swipe delete item is
 * tapped. getData posts to the devices endpoint and refills the shared list in place, then
 * notifies the adapter. Each row's swipe menu gets one delete item whose click sends that row's
 * did to the delete endpoint. A 200 reply there triggers getData again, so the screen always
 * redraws from the server's answer. Non-200 codes on both calls go to Uitls.DealWithErr.
 */
package com.dalsarex.welfare.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dalsarex.welfare.adapter.DeviceAdapter;
import com.dalsarex.welfare.application.Api;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.DeviceBean;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.databinding.ActivityDevicesBinding;
import com.dalsarex.welfare.uitls.Uitls;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Devices the account has logged in on (user/devices); swiping a row offers a delete
 * (user/deletedevice with its did), after which the list is fetched again.
 */
public class DevicesActivity extends BaseActivity {
    ActivityDevicesBinding binding;
    /**
     * The adapter was given this instance, and the menu listener indexes it by position. getData
     * therefore clears and refills it rather than assigning a new list.
     */
    List<DeviceBean> list = new ArrayList<>();
    DeviceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDevicesBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // init must run first: it assigns adapter, which the getData callback calls
        // notifyDataSetChanged on.
        init();
        getData();
    }

    private void init() {
        binding.backrl.setOnClickListener(v -> finish());
        binding.slideV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Called for each row. It adds one item to the right-hand menu, sized through Uitls.dip2px
        // from 60 and 70, with white text on a colored background.
        SwipeMenuCreator swipeMenuCreator = (swipeLeftMenu, swipeRightMenu, i) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(this);
            deleteItem.setHeight(Uitls.dip2px(this, 60));
            deleteItem.setWidth(Uitls.dip2px(this, 70));
            deleteItem.setText(" 删除 ");
            deleteItem.setTextColor(Color.parseColor("#FFFFFF"));
            deleteItem.setBackgroundColor(Color.parseColor("#EF655B"));
            swipeRightMenu.addMenuItem(deleteItem);
        };
        binding.slideV.setSwipeMenuCreator(swipeMenuCreator);
        binding.slideV.setOnItemMenuClickListener((menuBridge, position) -> {
            // Closes the swiped-open row before the request, so it is not left open while the list
            // reloads.
            menuBridge.closeMenu();
            // position is used directly as a list index, which holds while the list and adapter
            // rows match one to one.
            deleteDevice(list.get(position).getDid());
        });
        adapter = new DeviceAdapter(list, this);
        binding.slideV.setAdapter(adapter);
    }

    private void getData() {
        OkGo.<String>post(Api.BASE_URL + Api.GET_DEVICES).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The anonymous TypeReference subclass keeps the generic type at runtime, so
                // fastjson builds DeviceBean items instead of generic JSON objects.
                RespBean<List<DeviceBean>> respBean = JSON.parseObject(response.body(), new TypeReference<RespBean<List<DeviceBean>>>() {
                });
                if (respBean.getCode() == 200) {
                    // Cleared even when data is null, so a 200 with no data empties the screen
                    // instead of leaving stale rows.
                    list.clear();
                    if (respBean.getData() != null) {
                        list.addAll(respBean.getData());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    Uitls.DealWithErr(DevicesActivity.this, respBean.getCode(), respBean.getMsg());
                }
            }
        });
    }

    private void deleteDevice(String did) {
        OkGo.<String>post(Api.BASE_URL + Api.DELETE_DEVICES)
                .params("did", did)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Parsed as a raw RespBean because only code and msg are read from the
                        // delete reply.
                        RespBean respBean = JSON.parseObject(response.body(), RespBean.class);
                        if (respBean.getCode() == 200) {
                            ToastUtils.show("删除成功");
                            // Reloads the whole list instead of removing the row locally, keeping
                            // positions aligned with the server's list.
                            getData();
                        } else {
                            Uitls.DealWithErr(DevicesActivity.this, respBean.getCode(), respBean.getMsg());
                        }
                    }
                });
    }
}
