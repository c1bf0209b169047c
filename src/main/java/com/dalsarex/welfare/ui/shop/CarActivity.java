/*
 * Shopping cart screen with swipe-to-delete rows, per-item and select-all check boxes, and a buy
 * button. The cart loads once in onCreate. Every reply from the cart server, whether from loading,
 * checking or deleting, goes through dealReult, which refills cartLists in place and refreshes the
 * adapter, item count and checked total. Any check change, from an item tap, the select-all box or
 * the load itself through setAllCheck, is pushed to the server by checkClick. The buy button opens
 * ConfirmActivity and closes the cart.
 */
package com.dalsarex.welfare.ui.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.hjq.toast.ToastUtils;
import com.im.lanmeiprojects.R;
import com.dalsarex.welfare.adapter.CarAdaper;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.CarListResp;
import com.dalsarex.welfare.bean.ShopRespon;
import com.dalsarex.welfare.databinding.ActivityCarBinding;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarActivity extends BaseActivity {

    ActivityCarBinding binding;
    CarAdaper adaper;
    /**
     * Shared by reference with the adapter. dealReult refills it in place with clear and addAll,
     * so reassigning it would leave the adapter showing the old list.
     */
    List<CarListResp.CartList> cartLists = new ArrayList<>();
    /**
     * Select-all state. It starts true, so the first load marks every item checked through
     * setAllCheck.
     */
    Boolean allCheck = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCarBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        init();
        getData();
    }

    private void init() {
        binding.backrl.setOnClickListener((view)->{finish();});
        binding.slideV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //创建菜单：
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Each delete button is 70 by 140 dp, converted to pixels for the current screen.
                int width = Uitls.dip2px(CarActivity.this,70);
                int height = Uitls.dip2px(CarActivity.this,140);
                // 添加菜单到右侧。
                SwipeMenuItem addItem = new SwipeMenuItem(CarActivity.this)
                        .setHeight(height)
                        .setWidth(width)
                        .setText(" 删除 ")
                        .setTextColor(Color.parseColor("#FFFFFF"))
                        .setBackgroundColor(Color.parseColor("#EF655B"));
                rightMenu.addMenuItem(addItem);// 在Item右侧添加一个菜单。
            }
        };

        binding.slideV.setSwipeMenuCreator(mSwipeMenuCreator);

        binding.slideV.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // The menu closes before the dialog opens, so cancelling leaves the row shut.
                menuBridge.closeMenu();

                new CommonChoiceDialog()
                        .setTitleStr("删除")
                        .setContentStr("确定删除当前购物车吗？")
                        .setNegativeStr(getString(R.string.team_cancel))
                        .setPositiveStr(getString(R.string.team_confirm))
                        .setConfirmListener(new ChoiceListener() {
                            @Override
                            public void onPositive() {
                                // The product id is read from cartLists at the swiped position
                                // when the user confirms, and delete sends it alone.
                                delete(cartLists.get(adapterPosition).getProductId());
                            }

                            @Override
                            public void onNegative() {

                            }
                        }).show(getSupportFragmentManager());
            }
        });

        adaper  = new CarAdaper(this,cartLists);
        adaper.setOnItemClickLsn(new CarAdaper.OnItemClickLsn() {
            @Override
            public void CheckClick(int i, View view) {
                // This flips only the local flag; the server learns of it in checkClick.
                cartLists.get(i).setChecked(!cartLists.get(i).getChecked());
                allCheck = true; // the box shows whether every item is checked now
                // On an empty list the loop leaves allCheck true.
                for (CarListResp.CartList c : cartLists) allCheck &= c.getChecked();
                binding.allcheck.setChecked(allCheck);
                checkClick();
            }
        });
        binding.slideV.setAdapter(adaper);
        binding.buyBtn.setOnClickListener((view)->{
            Intent intent = new Intent(this, ConfirmActivity.class);
            // cartId 0 is passed, and the cart finishes so it is not left behind on the back
            // stack.
            intent.putExtra("cartId",0);
            startActivity(intent);
            finish();
        });
        binding.allcheck.setOnClickListener((view)->{
            // The select-all flag flips; an item's tap keeps it equal to "every item checked".
            allCheck = !allCheck;
            setAllCheck();
        });
    }

    private void setAllCheck() {
        // The box, every item and then the server are set to allCheck, in that order. An empty
        // cart sends no request.
        binding.allcheck.setChecked(allCheck);
        for (CarListResp.CartList list: cartLists) {
            list.setChecked(allCheck);
        }
        checkClick();
    }

    /**
     * Products are split into checked and unchecked groups, with up to two requests, one per
     * group. For example, products 5 and 7 checked and 9 unchecked send
     * {"isChecked":0,"productIds":[9]}, then after its reply {"isChecked":1,"productIds":[5,7]}. An empty group
     * sends nothing.
     */
    private void checkClick(){
        List<Integer> nochecked = new ArrayList<>();
        List<Integer> isChecks = new ArrayList<>();

         // Ids keep their cart order within each group.
         for (CarListResp.CartList list: cartLists) {
            if(list.getChecked()){
                isChecks.add(list.getProductId());
            }else {
                nochecked.add(list.getProductId());
            }
        }

        Map<String, Object> noCheckParam = new HashMap<String, Object>();
        Map<String, Object> checkParam = new HashMap<String, Object>();
        // isChecked is sent as the int 1 or 0, not as a boolean.
        checkParam.put("isChecked",1);
        checkParam.put("productIds",isChecks);
        noCheckParam.put("isChecked",0);
        noCheckParam.put("productIds",nochecked);

        if(nochecked.size()>0){
            check(JSON.toJSONString(noCheckParam), isChecks.size()>0 ? JSON.toJSONString(checkParam) : null);
        }else if(isChecks.size()>0){
            check(JSON.toJSONString(checkParam), null);
        }
    }

    private void getData(){
        // Called only from onCreate, so the cart loads once per screen.
        OkGo.<String>get("https://mall.store.example/wx/cart/index").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                dealReult(response);
                // setAllCheck must follow dealReult so that it marks the freshly loaded items. On
                // an error reply the list is unchanged, and if it is empty nothing is sent.
                setAllCheck();
            }
        });
    }

    /** Sends one group's state; the other group's (next) goes after this reply. */
    private void check(String param, String next){
        OkGo.<String>post("https://mall.store.example/wx/cart/checked").upJson(param).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                dealReult(response);
                // next is sent only from this success callback, and then with null, so a chain has
                // at most two requests.
                if (next != null) check(next, null);
            }
        });
    }

    private void delete(int id){
        // The endpoint takes a list of ids, here holding a single one.
        List<Integer> list = new ArrayList<>();
        list.add(id);
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("productIds",list);
        OkGo.<String>post("https://mall.store.example/wx/cart/delete").upJson(JSON.toJSONString(param)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The reply is read the same way as a cart load, which refreshes the list and the
                // totals.
                dealReult(response);
            }
        });
    }

    /**
     * Both check replies pass through here, and the second one, sent after the first reply, decides
     * the list and the totals shown.
     */
    private void dealReult(Response<String> response){
        ShopRespon<CarListResp> carListResp = JSON.parseObject(response.body(), new TypeReference<ShopRespon<CarListResp>>(){});
        // Only errno 0 updates the screen. Otherwise the server's message is toasted and the list
        // and totals stay as they were.
        if(carListResp.getErrno()==0){
            // The count and total come from cartTotal, the server's figures, rather than being
            // summed from the list.
            binding.allCount.setText("共"+carListResp.getData().getCartTotal().getGoodsCount()+"件商品");
            cartLists.clear();
            cartLists.addAll(carListResp.getData().getCartList());
            // The adapter is told after the shared list is refilled, since it holds that same
            // list.
            adaper.notifyDataSetChanged();
            // checkedGoodsAmount is the server's sum over the checked items, which is why every
            // check reply refreshes it.
            binding.totalPrice.setText("合计：¥"+carListResp.getData().getCartTotal().getCheckedGoodsAmount());
        }else {
            ToastUtils.show(carListResp.getErrmsg());
        }
    }
}
