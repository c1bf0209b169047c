/*
 * Withdraws wallet money to a bank card. onCreate and onRestart both call getMyBanks, which posts
 * to the wallet info endpoint. When cards exist, it refills the shared card list, selects the
 * first card's link id and sets balance in yuan; when there are none, it offers a dialog that
 * leads to MyBankActivity. The withdraw button checks the typed amount against balance and then
 * opens a PIN pop, whose callback confirm posts the amount in cents together with linkId and the
 * PIN. The card picker pop replaces linkId and the shown card name from the same list.
 */
package com.dalsarex.welfare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.hjq.toast.ToastUtils;
import com.im.lanmeiprojects.R;
import com.dalsarex.welfare.adapter.SelectCardAdapter;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.bean.WalletInfoBean;
import com.dalsarex.welfare.databinding.ActivityCashoutBinding;
import com.dalsarex.welfare.databinding.PopSelectCardBinding;
import com.dalsarex.welfare.ui.widget.InputPswPop;
import com.dalsarex.welfare.uitls.Uitls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.common.ui.dialog.ChoiceListener;
import com.netease.yunxin.kit.common.ui.dialog.CommonChoiceDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CashoutActivity extends BaseActivity {
    ActivityCashoutBinding binding;
   /**
    * Holds the latest card picker. showSelectPop replaces it each time, and dissPop and onDestroy
    * dismiss it.
    */
   PopupWindow popupWindow;
   PopSelectCardBinding popSelectCardBinding;
    SelectCardAdapter adapter;
   /**
    * Link id of the card the withdrawal goes to. getMyBanks sets it to the first card and a pick
    * in the pop replaces it; confirm sends whatever value it holds.
    */
   String linkId;
    /**
     * In yuan. It stays 0.0 until a wallet response that has at least one card arrives, so until
     * then any positive amount fails the balance check.
     */
    Double balance=0.0;
    /**
     * This same instance is handed to SelectCardAdapter. getMyBanks clears and refills it instead
     * of replacing it, so adapter positions index into this list.
     */
    List<WalletInfoBean.bankCards> list=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCashoutBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        init();
        getMyBanks();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from adding a card: the cards and balance load again.
        getMyBanks();
    }

    private void init() {
        binding.backrl.setOnClickListener(v -> finish());
        // The checks run in order: empty text, then an amount not above zero, then an amount over
        // balance; only then is the PIN pop shown. For example, with balance 12.5, an input of
        // "13" fails the third check.
        binding.cashOutBtn.setOnClickListener(v -> {
            String s = binding.cashEt.getText().toString();
            if (TextUtils.isEmpty(s)) {
                ToastUtils.show("请输入金额");
                return;
            }
            // The amount is compared in yuan against balance. Both must stay in the same unit. A
            // lone "." (all a decimal field lets through that is no number) counts as 0.
            Double d = ".".equals(s) ? 0 : Double.valueOf(s);
            if (d <= 0) {
                ToastUtils.show("金额必须大于0");
                return;
            }
            if (d > balance) {
                ToastUtils.show("零钱包暂时没有这么多钱");
                return;
            }
            showInputPswPop();
        });
        binding.cashOutWay.setOnClickListener(v -> {
            showSelectPop();
        });
        binding.cashOutAll.setOnClickListener(v -> {
            // Fills the field with the Double's text. For example, a balance of 12.5 gives "12.5",
            // which confirm later turns into 1250 cents.
            binding.cashEt.setText(balance+"");
        });
    }
    private void showSelectPop(){
        // Closes any picker that is still showing before a new one is built, so only one is
        // visible.
        dissPop();
        popSelectCardBinding= PopSelectCardBinding.inflate(LayoutInflater.from(this));
        popupWindow = new PopupWindow(popSelectCardBinding.getRoot(), RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        popSelectCardBinding.cancel.setOnClickListener(v->dissPop());
        adapter=new SelectCardAdapter(list,this);
        adapter.setClickLsn(new SelectCardAdapter.OnClickLsn() {
            @Override
            public void onItemClick(int position) {
                // The pop closes first, then the card at the adapter position in list becomes the
                // withdrawal target and its name is shown.
                dissPop();
                linkId=list.get(position).getLink_id();
                setBankName(list.get(position));
            }
        });
        popSelectCardBinding.selectRv.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        popSelectCardBinding.selectRv.setAdapter(adapter);
        popSelectCardBinding.popBg.setOnClickListener(v->dissPop());
        // Being focusable lets the pop take touches and back presses. Because it fills the screen
        // and popBg dismisses it, a tap outside the card list closes it.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
    /**
     * Shows the bank name followed by the last four characters of the card number, e.g. a card
     * ending in 1234 shows as the bank name plus "(1234)".
     */
    private void setBankName(WalletInfoBean.bankCards bankCards){
        String cardNo=bankCards.getBank_card_no();
        String last4=cardNo.substring(cardNo.length()-4);
        binding.bankName.setText(bankCards.getBank_name()+"("+last4+")");
    }
    private void dissPop(){
        if (popupWindow!=null){
            if(popupWindow.isShowing()){
                popupWindow.dismiss();
            }
        }
    }
    private void showInputPswPop() {
        // The pop gets the typed amount text and this::confirm, which is called with the entered
        // PIN.
        new InputPswPop(this, binding.cashEt.getText().toString(), this::confirm,"钱包提现");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dissPop();
    }

    /**
     * Reads the amount text again and scales yuan to cents with BigDecimal, so the decimal input
     * is multiplied exactly. For example, "12.34" becomes 1234.00 and is sent as "1234".
     */
    private void confirm(String psw) {
        BigDecimal yuan = new BigDecimal(binding.cashEt.getText().toString());
        BigDecimal cents = yuan.multiply(new BigDecimal("100"));
        ALog.i("money",cents.toString());
        OkGo.<String>post("https://api.shop.example/wallet/withdraw")
                .params("money", String.valueOf(cents.intValue()))
                .params("linkid", linkId)
                .params("pin", psw)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean resp = JSON.parseObject(response.body(),RespBean.class);
                        // Code 200 means the request was accepted: a toast shows and the screen
                        // closes. Any other code goes to Uitls.DealWithErr with the server
                        // message.
                        if (resp.getCode() == 200) {
                            ToastUtils.show("提交成功");
                            finish();
                        }else {
                            Uitls.DealWithErr(CashoutActivity.this,resp.getCode(),resp.getMsg());
                        }
                    }
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoading();
                    }
                });

    }

    private void getMyBanks() {
        // Sends no parameters; the server's response decides the card list and the balance.
        OkGo.<String>post("https://api.shop.example/wallet/info")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean<WalletInfoBean> respBean = JSON.parseObject(response.body(),new TypeReference<RespBean<WalletInfoBean>>(){});
                        if (respBean.getCode() == 200) {
                            // Only a non-empty card list updates list, linkId, balance and the
                            // balance label. The empty branch leaves them unchanged and offers to
                            // add a card instead.
                            if (respBean.getData().getBank_cards().size()>0){
                                WalletInfoBean.bankCards card=respBean.getData().getBank_cards().get(0);
                                setBankName(card);
                                list.clear();
                                list.addAll(respBean.getData().getBank_cards());
                                linkId=card.getLink_id();
                                // balance is delivered in cents
                                balance=respBean.getData().getBalance()/100.0;
                                // The label is built from the raw cent value through
                                // Uitls.int2Double, while balance divides the same value by 100.0;
                                // for example, 1250 cents makes balance 12.5.
                                binding.cashTv.setText("当前零钱余额¥"+ Uitls.int2Double(respBean.getData().getBalance()));
                            }else {
                                CommonChoiceDialog dialog=new CommonChoiceDialog();
                                dialog.setTitleStr("提示").setContentStr("暂无银行卡，去添加？")
                                        .setNegativeStr(getString(R.string.team_cancel))
                                        .setPositiveStr(getString(R.string.team_confirm))
                                        .setConfirmListener(new ChoiceListener() {
                                            @Override
                                            public void onPositive() {
                                                Intent intent=new Intent(CashoutActivity.this,MyBankActivity.class);
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void onNegative() {

                                            }
                                        }).show(getSupportFragmentManager());
                            }
                        } else if (respBean.getCode() == 400) {
                            ToastUtils.show("沒有註冊");
                        }else {
                            Uitls.DealWithErr(CashoutActivity.this,respBean.getCode(),respBean.getMsg());
                        }
                    }
                });
    }

}
