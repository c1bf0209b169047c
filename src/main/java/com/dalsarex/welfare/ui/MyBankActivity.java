/*
 * Shows the user's bank cards in a swipeable list and lets them add or delete one. The card list
 * is one ArrayList that the adapter is built over. getData refills it from the wallet-info
 * endpoint on every onResume. Deleting goes from swipe to a confirm dialog to unbind, and a
 * successful unbind reloads through getData. Both requests treat code 200 in the reply as success
 * and pass any other code and message to Uitls.DealWithErr.
 */
package com.dalsarex.welfare.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.hjq.toast.ToastUtils;
import com.im.lanmeiprojects.R;
import com.dalsarex.welfare.adapter.BankCardAdapter;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.bean.WalletInfoBean;
import com.dalsarex.welfare.databinding.ActivityMyBankBinding;
import com.dalsarex.welfare.uitls.Uitls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.yunxin.kit.common.ui.dialog.ChoiceListener;
import com.netease.yunxin.kit.common.ui.dialog.CommonChoiceDialog;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

public class MyBankActivity extends BaseActivity {

    ActivityMyBankBinding binding;
    BankCardAdapter adapter;
    /**
     * Handed to the adapter at construction and afterwards only cleared and refilled, never
     * reassigned; the delete handler also reads cards from it by position.
     */
    List<WalletInfoBean.bankCards> list = new ArrayList<>();

    /**
     * Taken from the launching intent's "userName" extra, so it is null when the caller sets none,
     * and it is passed to the adapter as is.
     */
    String userName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyBankBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        userName = getIntent().getStringExtra("userName");
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate means the first load still happens, since onResume
        // follows onCreate, and the list is fetched again after AddBankCardActivity finishes and
        // this screen resumes.
        getData();
    }

    private void init() {
        binding.close.setOnClickListener(view -> {
            finish();
        });

        binding.add.setOnClickListener(view -> {
            startActivity(new Intent(this, AddBankCardActivity.class));
        });

        adapter = new BankCardAdapter(list,this,userName);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                // Only the right-side menu gets an item, so a row swipes open to a single delete
                // button whose 115 dp by 70 dp size is converted to pixels for this device.
                SwipeMenuItem deleteItem = new SwipeMenuItem(MyBankActivity.this);
                deleteItem.setHeight(Uitls.dip2px(MyBankActivity.this,115));
                deleteItem.setWidth(Uitls.dip2px(MyBankActivity.this,70));
                deleteItem.setText(" 删除 ");
                deleteItem.setTextColor(Color.parseColor("#FFFFFF"));

                deleteItem.setBackgroundColor(Color.parseColor("#EF655B"));
                swipeRightMenu.addMenuItem(deleteItem);
                // 注意：哪边不想要菜单，那么不要添加即可。
            }
        };

        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
                menuBridge.closeMenu();
                // position is the row index at swipe time; list.get(position) runs only when the
                // user confirms, and cancelling does nothing.
                CommonChoiceDialog commonChoiceDialog = new CommonChoiceDialog();
                commonChoiceDialog.setTitleStr("删除")
                        .setContentStr("确定删除当前银行卡吗？")
                        .setNegativeStr(getString(R.string.team_cancel))
                        .setPositiveStr(getString(R.string.team_confirm))
                        .setConfirmListener(new ChoiceListener() {
                            @Override
                            public void onPositive() {
                                unbind(list.get(position).getLink_id());
                            }

                            @Override
                            public void onNegative() {

                            }
                        })
                        .show(getSupportFragmentManager());
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Only onSuccess is overridden, so a failed request leaves the list as it was; on code 200 the
     * contents are swapped for the reply's bank cards and the whole adapter is redrawn.
     */
    private void getData() {
        OkGo.<String>post("https://api.backend.example/wallet/info")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean<WalletInfoBean> obj = JSON.parseObject(response.body(),new TypeReference<RespBean<WalletInfoBean>>() {

                        });
                        if (obj.getCode() == 200) {
                            list.clear();
                            list.addAll(obj.getData().getBank_cards());
                            adapter.notifyDataSetChanged();
                        }else {
                            Uitls.DealWithErr(MyBankActivity.this,obj.getCode(),obj.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the card's link id as the linkid query parameter; on code 200 it shows a toast and
     * refetches rather than removing the row locally.
     */
    private void unbind(String linkid) {
        OkGo.<String>post("https://api.backend.example/wallet/unbindcard?linkid="+linkid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean<String> obj = JSON.parseObject(response.body(),RespBean.class);
                        if (obj.getCode() == 200) {
                            ToastUtils.show("删除成功");
                            getData();
                        }else {
                            Uitls.DealWithErr(MyBankActivity.this,obj.getCode(),obj.getMsg());
                        }
                    }
                });
    }
}
