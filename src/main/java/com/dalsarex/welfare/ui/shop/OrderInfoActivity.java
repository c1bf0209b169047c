/*
 * Shows one shop order's detail screen and lets the user act on that order. onCreate reads the
 * order id from the intent, init wires the views, then getData fetches the order detail. getData
 * fills the address, price and goods views, stores the result in orderInfo and calls setButtons,
 * which shows only the actions the server's handle options allow. Each button opens another
 * screen, shows the logistics popup from the stored express traces, runs the static pay flow, or
 * goes through HandleOrder, which asks for confirmation and posts the order id. A successful
 * payment and every successful action except delete reload the detail through getData.
 */
package com.dalsarex.welfare.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.hjq.toast.ToastUtils;
import com.im.lanmeiprojects.R;
import com.dalsarex.welfare.adapter.ExpressAdapter;
import com.dalsarex.welfare.adapter.OrderItemAdaper;
import com.dalsarex.welfare.bean.ExpressInfoBean;
import com.dalsarex.welfare.bean.OrderInfoBean;
import com.dalsarex.welfare.bean.OrderItemBean;
import com.dalsarex.welfare.bean.ShopRespon;
import com.dalsarex.welfare.databinding.ActivityOrderInfo2Binding;
import com.dalsarex.welfare.databinding.ExpressPopLayoutBinding;
import com.dalsarex.welfare.ui.WebActivity;
import com.dalsarex.welfare.ui.widget.InputPswPop;
import com.dalsarex.welfare.uitls.Uitls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.common.ui.dialog.ChoiceListener;
import com.netease.yunxin.kit.common.ui.dialog.CommonChoiceDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderInfoActivity extends AppCompatActivity {
    ActivityOrderInfo2Binding binding;
    /**
     * Order to show, taken from the "orderId" intent extra; it is 0 when the extra is absent and
     * is appended to the detail URL as is.
     */
    Integer orderId;
    OrderItemAdaper adaper;
    /**
     * Backing list shared with adaper; getData refills it in place so the adapter keeps seeing the
     * same instance.
     */
    List<OrderItemBean.GoodsList> list = new ArrayList<>();
    /**
     * Null until the first successful detail load; setButtons and the click handlers read it.
     */
    OrderInfoBean orderInfo;
    ExpressPopLayoutBinding expressPopLayoutBinding;
    private PopupWindow popupWindow;
    ExpressAdapter expressAdapter;
    /**
     * Backing list for expressAdapter, refilled from the order's express traces each time the
     * popup opens.
     */
    List<ExpressInfoBean.Traces> tracesList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderInfo2Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        orderId = getIntent().getIntExtra("orderId", 0);
        // init runs before getData so the adapter and listeners exist by the time the asynchronous
        // response arrives.
        init();
        getData();
    }

    private void init() {
        binding.backrl.setOnClickListener(v -> finish());
        adaper = new OrderItemAdaper(this, list);
        binding.shopRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.shopRv.setAdapter(adaper);

        // The handlers read orderInfo at click time, so each uses the id of the most recently
        // loaded order; setButtons decides which of these buttons are visible.
        binding.cancelRl.setOnClickListener(v -> HandleOrder("取消订单", "https://shop-api.example/wx/order/cancel", orderInfo.getOrderInfo().getId()));
        // Passing getData as the done callback reloads the detail after a successful payment, so
        // status and buttons reflect the paid order.
        binding.payNowRl.setOnClickListener(v -> pay(this, orderInfo.getOrderInfo().getId(), orderInfo.getOrderInfo().getActualPrice(), this::getData));
        binding.chat2saler.setOnClickListener(v -> {

            // Opens the web screen with no extras; setButtons shows this button only when the
            // aftersale option is set.
            Intent intent = new Intent(this, WebActivity.class);
            startActivity(intent);
        });
        binding.getFlowRl.setOnClickListener(v -> {
            showSignPop();
        });

        binding.refundRl.setOnClickListener(v -> HandleOrder("申请退款", "https://shop-api.example/wx/order/refund", orderInfo.getOrderInfo().getId()));
        binding.confirmGet.setOnClickListener(v -> HandleOrder("确认收货", "https://shop-api.example/wx/order/confirm", orderInfo.getOrderInfo().getId()));
        binding.commentRl.setOnClickListener(v -> {
            Intent intent = new Intent(this, CommentActivity.class);
            // Only the first goods item is passed on; its specifications are joined with a space
            // after each, so ["red", "XL"] gives "red XL ".
            intent.putExtra("imgUrl", orderInfo.getOrderGoods().get(0).getPicUrl());
            intent.putExtra("name", orderInfo.getOrderGoods().get(0).getGoodsName());
            String sku="";
            for (String sp:orderInfo.getOrderGoods().get(0).getSpecifications()){
                sku+=sp+" ";
            }
            intent.putExtra("sku", sku);
            startActivity(intent);
        });
        binding.deleteRl.setOnClickListener(v -> HandleOrder("删除订单", "https://shop-api.example/wx/order/delete", orderInfo.getOrderInfo().getId()));
    }

    private void getData() {
        // orderId goes straight into the query string, so a missing extra requests order 0.
        String URL = "https://shop-api.example/wx/order/detail?orderId=" + orderId;
        OkGo.<String>get(URL).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The TypeReference keeps the generic type, so data is parsed as OrderInfoBean
                // rather than left as a plain JSON object.
                ShopRespon<OrderInfoBean> shopRespon = JSON.parseObject(response.body(), new TypeReference<ShopRespon<OrderInfoBean>>() {
                });
                // A non-zero errno leaves the views, the goods list and orderInfo as they were.
                if (shopRespon.getErrno() == 0) {
                    OrderInfoBean orderInfoBean = shopRespon.getData();
                    orderInfo = orderInfoBean;
                    binding.state.setText(shopRespon.getData().getOrderInfo().getOrderStatusText());
                    binding.addrName.setText(orderInfoBean.getOrderInfo().getConsignee());
                    binding.addrTel.setText(orderInfoBean.getOrderInfo().getMobile());
                    binding.addrContent.setText(orderInfoBean.getOrderInfo().getAddress());
                    binding.goodsPrice.setText("¥" + orderInfoBean.getOrderInfo().getGoodsPrice());
                    binding.acturePrice.setText("¥" + orderInfoBean.getOrderInfo().getActualPrice());
                    binding.yunfeiPrice.setText("¥" + orderInfoBean.getOrderInfo().getFreightPrice());
                    binding.orderNo.setText("订单编号:" + orderInfoBean.getOrderInfo().getOrderSn());
                    binding.createTime.setText("下单时间:" + orderInfoBean.getOrderInfo().getAddTime());
                    // Cleared and refilled rather than replaced, because adaper holds this same
                    // list.
                    list.clear();
                    list.addAll(orderInfoBean.getOrderGoods());
                    adaper.notifyDataSetChanged();
                    binding.orderNo.setText("订单编号:" + orderInfoBean.getOrderInfo().getOrderSn());
                    // Runs last, after orderInfo is set, because it reads the handle options from
                    // it.
                    setButtons();
                }
            }
        });
    }

    private void setButtons() {
        // Each server flag maps to one button: true makes it visible, false sets it GONE so it
        // takes no space in the layout.
        OrderItemBean.HandleOption handleOption = orderInfo.getOrderInfo().getHandleOption();
        //取消
        binding.cancelRl.setVisibility(handleOption.getCancel()?View.VISIBLE:View.GONE);
        //去支付
        binding.payNowRl.setVisibility(handleOption.getPay()?View.VISIBLE:View.GONE);
        //联系卖家
        binding.chat2saler.setVisibility(handleOption.getAftersale()?View.VISIBLE:View.GONE);
        //物流信息
        if (orderInfo.getExpressInfo()!=null&&orderInfo.getExpressInfo().getTraces().size()>0){
            // The logistics button follows the express data, not a handle option: it is shown only
            // when express info exists and has at least one trace, and showSignPop reads those
            // traces without checking them.
            binding.getFlowRl.setVisibility(View.VISIBLE);
        }else {
            binding.getFlowRl.setVisibility(View.GONE);
        }

        //退款
        binding.refundRl.setVisibility(handleOption.getRefund()?View.VISIBLE:View.GONE);
        //确认收货
        binding.confirmGet.setVisibility(handleOption.getConfirm()?View.VISIBLE:View.GONE);
        //评价
        binding.commentRl.setVisibility(handleOption.getComment()?View.VISIBLE:View.GONE);
        //删除
        binding.deleteRl.setVisibility(handleOption.getDelete()?View.VISIBLE:View.GONE);
    }

    private void showSignPop() {
        // Dismissing first keeps at most one popup on screen; a fresh layout, window and adapter
        // are built on every open.
        dismissPop();
        expressPopLayoutBinding = ExpressPopLayoutBinding.inflate(LayoutInflater.from(this));
        View view = expressPopLayoutBinding.getRoot();
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //点击叉叉取消
        expressPopLayoutBinding.close.setOnClickListener(v -> {
            dismissPop();
        });
        expressPopLayoutBinding.popBg.setOnClickListener(v -> {
            dismissPop();
        });
        expressPopLayoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is built over tracesList before the list is refilled; notifyDataSetChanged
        // below makes it display the new traces.
        expressAdapter = new ExpressAdapter(tracesList, this);
        tracesList.clear();
        tracesList.addAll(orderInfo.getExpressInfo().getTraces());
        ALog.e(tracesList.size() + "");
        expressPopLayoutBinding.recyclerView.setAdapter(expressAdapter);
        expressAdapter.notifyDataSetChanged();
        //点击其他地方消失
        popupWindow.setFocusable(true);
        //居中显示PopupWindow
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * popupWindow is null before the first open, so the null check must come before isShowing.
     */
    private void dismissPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Pays an unpaid order as the checkout does: the payment PIN pad with the order's actual price,
     * then prepay; done runs after a successful payment.
     */
    public static void pay(Activity activity, int orderId, BigDecimal actualPrice, Runnable done) {
        // The PIN pad is given actualPrice as text; its callback receives the entered PIN and
        // sends it with the order id as the JSON body of the prepay request.
        new InputPswPop(activity, String.valueOf(actualPrice), psw -> {
            Map<String, Object> datas = new HashMap<>();
            datas.put("orderId", orderId);
            datas.put("pin", psw);
            OkGo.<String>post("https://shop-api.example/wx/order/prepay").upJson(JSON.toJSONString(datas))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            ShopRespon shopRespon = JSON.parseObject(response.body(), ShopRespon.class);
                            // done runs only when errno is 0; any other code just shows the
                            // server's message, and the caller's refresh is skipped.
                            if (shopRespon.getErrno() == 0) {
                                ToastUtils.show("购买成功");
                                done.run();
                            } else {
                                ToastUtils.show(shopRespon.getErrmsg());
                            }
                        }
                    });
        }, "商品购买");
    }

    /**
     * Asks for confirmation under the given title, then posts {"orderId": id} as JSON to URl; if
     * the user cancels, nothing is sent.
     */
    private void HandleOrder(String title, String URl, int id) {
        CommonChoiceDialog dialog = new CommonChoiceDialog()
                .setTitleStr(title)
                .setContentStr("确定此操作吗？")
                .setNegativeStr(getString(R.string.team_cancel))
                .setPositiveStr(getString(R.string.team_confirm))
                .setConfirmListener(new ChoiceListener() {
                    @Override
                    public void onPositive() {
                        Map<String, Integer> datas = new HashMap<>();
                        datas.put("orderId", id);
                        OkGo.<String>post(URl).upJson(JSON.toJSONString(datas))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        ShopRespon shopRespon = JSON.parseObject(response.body(), ShopRespon.class);
                                        if (shopRespon.getErrno() == 0) {
                                            ToastUtils.show("操作成功");
                                            // Delete is recognised by its URL suffix; every other
                                            // successful action reloads the detail so the status
                                            // and buttons update.
                                            if (URl.endsWith("/delete")) {
                                                finish(); // the order is gone: nothing is left to show
                                            } else {
                                                getData();
                                            }
                                        } else {
                                            // Non-zero error codes and their messages go to the
                                            // shared handler, with this activity as its context.
                                            Uitls.DealWithErr(OrderInfoActivity.this, shopRespon.getErrno(), shopRespon.getErrmsg());
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onNegative() {

                    }
                });
        // The dialog is shown through the support fragment manager, so the activity's fragment
        // manager owns it.
        dialog.show(getSupportFragmentManager());
    }
}
