/*
 * Manages the user's address list. It fetches up to 50 addresses, lets each row be swiped to
 * delete, and opens AddAddrActivity to add or edit. The list reloads after a delete or after a
 * RESULT_OK from that screen. When started with finishAfterChoose set, as ConfirmActivity does,
 * tapping a row returns its id under addrId with RESULT_OK and closes the screen. The addrs list
 * is shared by the adapter and the position-based click handlers.
 */
package com.dalsarex.welfare.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.hjq.toast.ToastUtils;
import com.dalsarex.welfare.adapter.AddrAdaper;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.AddrBean;
import com.dalsarex.welfare.bean.ShopRespon;
import com.dalsarex.welfare.databinding.ActivityMyAddrBinding;
import com.dalsarex.welfare.uitls.Uitls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAddrActivity extends BaseActivity {
    ActivityMyAddrBinding binding;
    List<AddrBean.Data> addrs=new ArrayList<>();
    AddrAdaper adaper;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Assigned from getBooleanExtra with a false default in onCreate before any click can read it.
     */
    Boolean finishAfterChoose=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityMyAddrBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        finishAfterChoose=getIntent().getBooleanExtra("finishAfterChoose",false);
        // Registered in onCreate before start, as the Activity Result API requires. Any RESULT_OK
        // from the add or edit screen reloads the list.
        launcher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),result -> {
            if (result.getResultCode()== Activity.RESULT_OK){
                getData();
            }
        });
        init();
        // init runs first so the adapter exists before the list callback notifies it.
        getData();
    }
    private void init(){
        binding.backrl.setOnClickListener(view -> {
            finish();
        });
        binding.addAddr.setOnClickListener(view -> {
            Intent intent= new Intent(this,AddAddrActivity.class);
            launcher.launch(intent);
        });
        binding.recycleV.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // Every row gets one right-side delete item, 70 dp wide and 105 dp tall, converted to
        // pixels with Uitls.dip2px.
        SwipeMenuCreator swipeMenuCreator = (swipeLeftMenu, swipeRightMenu, i) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(this);
            deleteItem.setHeight(Uitls.dip2px(MyAddrActivity.this,105));
            deleteItem.setWidth(Uitls.dip2px(MyAddrActivity.this,70));
            deleteItem.setText(" 删除 ");
            deleteItem.setTextColor(Color.parseColor("#FFFFFF"));
            deleteItem.setBackgroundColor(Color.parseColor("#EF655B"));
            swipeRightMenu.addMenuItem(deleteItem);
        };
        binding.recycleV.setSwipeMenuCreator(swipeMenuCreator);
        binding.recycleV.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // Closes the swiped menu, then deletes the address at that position by its server
                // id.
                menuBridge.closeMenu();
                deleteData(addrs.get(position).getId());
            }
        });
         adaper=new AddrAdaper(this,addrs);
        adaper.setOnItemClickLsn(new AddrAdaper.OnItemClickLsn() {
            @Override
            public void editClick(int position, View view) {
                Intent intent= new Intent(MyAddrActivity.this,AddAddrActivity.class);
                // Edit passes the whole address as a JSON string under addInfo. The add button
                // starts the same screen with no extra.
                intent.putExtra("addInfo", JSON.toJSONString(addrs.get(position)));
                launcher.launch(intent);
            }

            @Override
            public void itemClick(int position) {
                // Without the flag, a row tap has no effect.
                if (finishAfterChoose){
                    Intent intent=new Intent();
                    intent.putExtra("addrId",addrs.get(position).getId());
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
        binding.recycleV.setAdapter(adaper);
    }
    private void deleteData(int id){
        Map<String,Integer> map=new HashMap<>();
        // The body is posted as JSON in the form {"id": id}.
        map.put("id",id);
        OkGo.<String>post("https://store.example/wx/address/delete").upJson(JSON.toJSONString(map)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ShopRespon  respon=JSON.parseObject(response.body(),ShopRespon.class);
                if (respon.getErrno()==0){
                    ToastUtils.show("删除成功");
                    // On success the list is fetched again from the server instead of removing the
                    // row locally.
                    getData();
                }else {
                    ToastUtils.show(respon.getErrmsg());
                }
            }
        });
    }
    private void getData(){
        // Only page 1 with limit 50 is requested, so at most 50 addresses are listed.
        String url="https://store.example/wx/address/list?page=1&limit=50";
        OkGo.<String>get(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ShopRespon<AddrBean> respon=JSON.parseObject(response.body(),new TypeReference<ShopRespon<AddrBean>>(){});
                if (respon.getErrno()==0){
                    // Replaces the contents in place so the adapter keeps its reference.
                    addrs.clear();
                    addrs.addAll(respon.getData().getList());
                    adaper.notifyDataSetChanged();
                }
            }
        });
    }
}
