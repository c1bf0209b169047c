/*
 * Checkout screen for a cart. It asks the checkout endpoint for the chosen goods, address and
 * prices, and lets the user pick another address from MyAddrActivity. On pay it runs a two-step
 * order flow. The id fields start at 0 and are sent as query parameters on every checkout call;
 * addressId is updated both from the picker result and from the checkout response. Paying first
 * submits the order, then sends the returned orderId with the PIN typed into InputPswPop to
 * prepay. Only a successful prepay closes the screen.
 */
package com.dalsarex.welfare.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.hjq.toast.ToastUtils;
import com.dalsarex.welfare.adapter.ConfirmAdaper;
import com.dalsarex.welfare.bean.ConfirmBean;
import com.dalsarex.welfare.bean.ShopRespon;
import com.dalsarex.welfare.databinding.ActivityConfirmBinding;
import com.dalsarex.welfare.ui.widget.InputPswPop;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.yunxin.kit.alog.ALog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmActivity extends AppCompatActivity {
    ActivityConfirmBinding binding;
    ConfirmAdaper adapter;
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    List<ConfirmBean.CheckedGoodsList> list=new ArrayList<>();
    private ActivityResultLauncher<Intent> launcher;
    int addressId;
    int couponId;
    int cartId;
    int grouponRulesId;
    int userCouponId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding=ActivityConfirmBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // init must run before initData so the adapter exists when the checkout response arrives
        // and calls notifyDataSetChanged.
        init();
        initData();
    }

    private void init(){
        binding.backrl.setOnClickListener(view -> {
            finish();
        });
        // Defaults to 0 when the caller passes no cartId. The value is sent as is in both the
        // checkout query and the submit body.
        cartId=getIntent().getIntExtra("cartId",0);
        // The launcher is registered in onCreate because the Activity Result API needs
        // registration before the activity starts. A RESULT_OK result carries the picked id under
        // addrId and triggers a fresh checkout, so the address and prices match the choice.
        launcher=registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),result -> {
            if (result.getResultCode()== Activity.RESULT_OK){
                addressId=result.getData().getIntExtra("addrId",0);
                initData();
            }
        });
        binding.addrRL.setOnClickListener(view -> {
            Intent intent=new Intent(this, MyAddrActivity.class);
            // Makes MyAddrActivity return the tapped address with RESULT_OK and close, instead of
            // staying open.
            intent.putExtra("finishAfterChoose",true);
            launcher.launch(intent);
        });
        binding.payBtn.setOnClickListener(view -> {
            subMit2Pay();
        });
        adapter=new ConfirmAdaper(this,list);
        binding.shopRv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        binding.shopRv.setAdapter(adapter);
    }
    private void initData(){
        // Example: cartId 5 with nothing chosen yet gives
        // ?cartId=5&addressId=0&couponId=0&userCouponId=0&grouponRulesId=0.
        String url="https://store.example/wx/cart/checkout"+"?cartId="+cartId+"&addressId="+addressId+"&couponId="+couponId+"&userCouponId="+userCouponId+"&grouponRulesId="+grouponRulesId;
        OkGo.<String>get(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ShopRespon<ConfirmBean>  respon= JSON.parseObject(response.body(), new TypeReference<ShopRespon<ConfirmBean>>(){});
                if (respon.getErrno()==0){
                    // An addressId of 0 in the response means no address was resolved. Only the
                    // hint is shown, and the addressId field keeps its current value.
                    if (respon.getData().getAddressId()==0){
                        binding.noDefaultAddrTv.setVisibility(View.VISIBLE);
                    }else {
                        ConfirmBean.CheckedAddress checkedAddress=respon.getData().getCheckedAddress();
                        // Adopting the server's addressId lets a resolved address pass the check
                        // in subMit2Pay without a manual pick.
                        addressId=respon.getData().getAddressId();
                        binding.noDefaultAddrTv.setVisibility(View.GONE);
                        binding.addrName.setText(checkedAddress.getName());
                        binding.addrTel.setText(checkedAddress.getTel());
                        binding.addrContent.setText(checkedAddress.getProvince()+checkedAddress.getCity()+checkedAddress.getCounty()+checkedAddress.getAddressDetail());
                    }
                    list.clear();
                    list.addAll(respon.getData().getCheckedGoodsList());
                    adapter.notifyDataSetChanged();
                    binding.goodsPrice.setText("¥"+respon.getData().getGoodsTotalPrice());
                    binding.totalPrice.setText("合计：¥"+respon.getData().getOrderTotalPrice());
                    // Both freight views, and therefore the amount later passed to the PIN pop-up,
                    // are taken from actualPrice.
                    binding.yunfeiPrice.setText("¥"+respon.getData().getActualPrice());
                    binding.bottomYf.setText("运费¥"+respon.getData().getActualPrice());
                }
            }
        });
    }
    private void subMit2Pay(){
        // addressId 0 means neither the picker nor the checkout response supplied an address.
        if (addressId==0){
            ToastUtils.show("请选择地址");
            return;
        }
        // The pop-up gets the amount by stripping the yen sign from yunfeiPrice, so "¥12.50"
        // becomes "12.50". Its callback receives the entered PIN and runs the submit.
        new InputPswPop(this, binding.yunfeiPrice.getText().toString().replace("¥",""), psw -> {
            Map<String,Object> map=new HashMap<>();
            map.put("addressId",addressId);
            map.put("cartId",cartId);
            map.put("couponId",couponId);
            map.put("grouponLinkId",0);
            map.put("grouponRulesId",grouponRulesId);
            map.put("message",binding.bzEt.getText().toString());
            map.put("userCouponId",userCouponId);

            OkGo.<String>post("https://store.example/wx/order/submit").upJson(JSON.toJSONString(map)).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    ShopRespon respon=JSON.parseObject(response.body(),ShopRespon.class);
                    if (respon.getErrno()==0){
                        //submit 成功  再进行 预付款 prepay
                        Map<String,Object> map1=JSON.parseObject(JSON.toJSONString(respon.getData()));
                        Map<String,Object> map2=new HashMap<>();

                        map2.put("orderId",map1.get("orderId"));
                        map2.put("pin",psw);
                        // prepay runs only inside a successful submit and carries the PIN from the
                        // pop-up along with the new orderId.
                        OkGo.<String>post("https://store.example/wx/order/prepay").upJson(JSON.toJSONString(map2))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        ShopRespon  respon=JSON.parseObject(response.body(),ShopRespon.class);
                                        if (respon.getErrno()==0){
                                            ALog.d("ConfirmActivity", response.body());
                                            ToastUtils.show("购买成功");
                                            finish();
                                        }else {
                                            // A failed prepay shows the server's errmsg and keeps
                                            // the screen open.
                                            ToastUtils.show(respon.getErrmsg());
                                        }
                                    }
                                });
                    }
                }
            });

        },"商品购买");
    }
}
