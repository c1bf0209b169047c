/*
 * Tops up a wallet from a bound bank card in three server steps. onResume loads the cards and
 * picks the first one; the card popup can switch to another card or open the add-card screen; the
 * recharge button then sends the amount in cents with the card's link id and gets back a trade
 * number. That trade number flows into the SMS code popup, the code is verified, and the trade's
 * status is polled until it succeeds or fails. One popupWindow field holds whichever popup is
 * open, so dissPop closes either the card list or the code popup.
 */
package com.dalsarex.welfare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.hjq.toast.ToastUtils;
import com.dalsarex.welfare.adapter.SelectCardAdapter;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.bean.TradeBean;
import com.dalsarex.welfare.bean.TradeStatusBean;
import com.dalsarex.welfare.bean.WalletInfoBean;
import com.dalsarex.welfare.databinding.ActivityRechargeBinding;
import com.dalsarex.welfare.databinding.MsgSignPop2Binding;
import com.dalsarex.welfare.databinding.PopSelectCardBinding;
import com.dalsarex.welfare.ui.widget.InputPswPop;
import com.dalsarex.welfare.uitls.Uitls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.netease.yunxin.kit.alog.ALog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends BaseActivity {
    ActivityRechargeBinding binding;
    /**
     * Bank cards from the latest wallet info response, refilled on each onResume. The card popup's
     * adapter wraps this same list, so a clicked position indexes straight into it.
     */
    List<WalletInfoBean.bankCards> list = new ArrayList<>();
    PopSelectCardBinding popSelectCardBinding;
    MsgSignPop2Binding  msgSignPop2Binding;
    PopupWindow popupWindow;

    SelectCardAdapter adapter;
    /**
     * Link id of the selected card, sent as linkid in the recharge request. getMyBanks sets it to
     * the first card and the card popup sets it to the chosen one.
     */
    String linkId;
    /**
     * Mobile number of the selected card, shown in the code popup after passing through
     * Uitls.mobilePhone.
     */
    String phoneNum;
     /**
      * Schedules the 1500 ms trade status polls on the main thread.
      */
     Handler mHandler = new Handler();

     /**
      * Resend countdown for the code popup. CountTime replaces it, and it is cancelled by the
      * popup's buttons and by onDestroy.
      */
     CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRechargeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not only the first. Returning from the add-card screen therefore
        // refetches the cards and resets the selection to the first card.
        getMyBanks();
    }

    private void init() {
        binding.backrl.setOnClickListener(v -> {
            finish();
        });

        binding.cashOutWay.setOnClickListener(v -> {
            showSelectPop();
        });

        // Starts the recharge with an empty PIN. confirm reads the amount from the text field
        // again by itself.
        binding.rechargeBtn.setOnClickListener(v -> {
            String money = binding.cashEt.getText().toString();
            if (TextUtils.isEmpty(money)) {
                ToastUtils.show("请输入金额");
            } else {
                // Only values above zero reach confirm; a lone "." is none.
                if (!".".equals(money) && Double.valueOf(money) > 0) {
                    confirm("");
                } else {
                    ToastUtils.show("金额必须大于0");
                }
            }


        });

        // Each preset clears both radio groups before checking its own button, because the presets
        // are split over rg1 and rg2 and each group would otherwise keep its own checked button.
        // It then writes its amount into the text field, which is what confirm reads.
        binding.m10.setOnClickListener(v -> {
            clearRg();
            binding.m10.setChecked(true);
            binding.cashEt.setText(String.valueOf(10));
        });

        binding.m50.setOnClickListener(v -> {
            clearRg();
            binding.m50.setChecked(true);
            binding.cashEt.setText(String.valueOf(50));
        });

        binding.m100.setOnClickListener(v -> {
            clearRg();
            binding.m100.setChecked(true);
            binding.cashEt.setText(String.valueOf(100));
        });
        binding.m200.setOnClickListener(v -> {
            clearRg();
            binding.m200.setChecked(true);
            binding.cashEt.setText(String.valueOf(200));
        });

        binding.m500.setOnClickListener(v -> {
            clearRg();
            binding.m500.setChecked(true);
            binding.cashEt.setText(String.valueOf(500));
        });

        // The custom option empties the field so the user can type any amount.
        binding.m0.setOnClickListener(v -> {
            clearRg();
            binding.m0.setChecked(true);
            binding.cashEt.setText("");
        });

    }

    private void clearRg() {
        binding.rg1.clearCheck();
        binding.rg2.clearCheck();

    }

    /**
     * Closes any open popup first, then builds a fresh full-screen card list around the current
     * list.
     */
    private void showSelectPop() {
        dissPop();
        popSelectCardBinding = PopSelectCardBinding.inflate(LayoutInflater.from(this));
        View popView = popSelectCardBinding.getRoot();
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        popSelectCardBinding.cancel.setOnClickListener(v -> {
            dissPop();
        });
        adapter = new SelectCardAdapter(list, this);
        // A pick closes the popup and copies the card's link id and phone into the fields that
        // confirm and showSighPop read, then shows the card on screen.
        adapter.setClickLsn(position -> {
            dissPop();
            linkId = list.get(position).getLink_id();
            phoneNum = list.get(position).getBank_mobile();
            setBankName(list.get(position));
        });
        popSelectCardBinding.selectRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        popSelectCardBinding.selectRv.setAdapter(adapter);

        popSelectCardBinding.popBg.setOnClickListener(v -> {
            dissPop();
        });

        // Once a card is added, onResume refetches the list when this screen comes back.
        popSelectCardBinding.addCard.setOnClickListener(v -> {
            dissPop();
            Intent intent = new Intent(this, AddBankCardActivity.class);
            startActivity(intent);
        });
        // Focusable lets the popup take input, including the keyboard and the back key.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Hides the keyboard, then dismisses the current popup if it exists and is still showing. With
     * no popup open, only the keyboard is affected.
     */
    private void dissPop() {
        hideSoftKeyboard();
        if (popupWindow != null) {
            if (popupWindow.isShowing()) popupWindow.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes any popup and stops the countdown, so its ticks stop writing into the code
        // popup's views after the screen is gone.
        super.onDestroy();
        dissPop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Opens the password popup with the typed amount and a title. The entered PIN goes to confirm,
     * which sends it as the pin parameter.
     */
    private void showInputPswPop() {
        new InputPswPop(this, binding.cashEt.getText().toString(), psw -> confirm(psw), "钱包充值");
    }

    /**
     * Polls one trade. Status 0 is pending, 1 is success and 2 is failure. Loading is shown on
     * every request but hidden only on a final status, an error code or a failed request, so the
     * spinner stays up across the whole polling run.
     */
    private void checkTradeStatus(String tradeNo) {
        OkGo.<String>post("https://api.mall.example/wallet/checktradestatus")
                .params("tradeno", tradeNo)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        showLoading();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean<TradeStatusBean> rb = JSON.parseObject(response.body(), new TypeReference<RespBean<TradeStatusBean>>() {
                        });
                        if (rb.getCode() == 200) {
                            // 0处理中 1成功 2失败
                            int status = rb.getData().getStatus();
                            switch (status) {
                                case 1:
                                    hideLoading();
                                    ToastUtils.show("充值成功");
                                    finish();
                                    break;

                                case 0:
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!isDestroyed()) {
                                                checkTradeStatus(tradeNo); // polling ends with the screen
                                            }
                                        }
                                    }, 1500);
                                    break;

                                case 2:
                                    hideLoading();
                                    ToastUtils.show("充值失败:" + rb.getData().getReason());
                                    break;

                                // Any status other than 0, 1 or 2 stops polling without a message.
                                default:
                                    hideLoading();
                                    break;
                            }

                        } else {
                            // A non-200 code ends polling and is passed to the shared error
                            // handler.
                            hideLoading();
                            Uitls.DealWithErr(RechargeActivity.this, rb.getCode(), rb.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                    }
                });
    }

    /**
     * Counts down 100000 ms in 1000 ms ticks and writes whole seconds into the resend label; for
     * example, 45300 ms left shows (45s). It cancels any earlier timer first so only one timer
     * drives the label. It needs msgSignPop2Binding already inflated, which showSighPop does
     * before calling it.
     */
    private void CountTime() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(100000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                msgSignPop2Binding.reSendTv.setText("(" + (millisUntilFinished / 1000) + "s)");
            }

            @Override
            public void onFinish() {
                msgSignPop2Binding.reSendTv.setText("(0s)");
            }
        }.start();
    }

    /**
     * Shows the SMS code popup for one trade number and starts the countdown. The OK button keeps
     * the trade number and hands it to rechargeverify along with the typed code.
     */
    private void showSighPop(String tradeNo) {
        dissPop();
        msgSignPop2Binding=MsgSignPop2Binding.inflate(LayoutInflater.from(this));
        View popView = msgSignPop2Binding.getRoot();
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        msgSignPop2Binding.phoneTv.setText("验证码发送至:" + Uitls.mobilePhone(phoneNum));
        // consume clicks on the background so the popup stays open
        msgSignPop2Binding.popBg.setOnClickListener(v -> {
        });
        msgSignPop2Binding.cancelTv.setOnClickListener(v -> {
           countDownTimer.cancel();
            dissPop();
        });

        // Stops the countdown before verifying. The popup stays open until verification returns
        // 200.
        msgSignPop2Binding.okTv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(msgSignPop2Binding.signEt.getText().toString())) {
                ToastUtils.show("验证码不能为空");
            } else {
                countDownTimer.cancel();
                rechargeverify(tradeNo, msgSignPop2Binding.signEt.getText().toString());
            }
        });


        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Called last because the timer's ticks write into the binding inflated above.
        CountTime();

    }


    /**
     * Posts the trade number and the SMS code. On 200 it closes the code popup and hands the trade
     * to checkTradeStatus; any other code goes to the shared handler and leaves the popup open for
     * another attempt.
     */
    private void rechargeverify(String tradeno, String code) {
        OkGo.<String>post("https://api.mall.example/wallet/rechargeverify")
                .params("tradeno", tradeno)
                .params("code", code)
                .execute(new StringCallback() {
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

                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean rb = JSON.parseObject(response.body(), RespBean.class);

                        if (rb.getCode() == 200) {
                            dissPop();
                            checkTradeStatus(tradeno);
                        } else {
                            Uitls.DealWithErr(RechargeActivity.this, rb.getCode(), rb.getMsg());
                        }
                    }
                });


    }

    /**
     * Converts the field to cents with BigDecimal, so 12.34 becomes exactly 1234 and 50 becomes
     * 5000. intValue drops any fraction below a cent, so 12.345 is sent as 1234. On 200 the
     * returned trade number opens the code popup; other codes go to the shared handler.
     */
    private void confirm(String psw) {
        BigDecimal amount = new BigDecimal(binding.cashEt.getText().toString()).multiply(new BigDecimal("100"));
        ALog.i("money", amount.toString());
        OkGo.<String>post("https://api.mall.example/wallet/recharge")
                .params("money", amount.intValue())
                .params("linkid", linkId)
                .params("pin", psw)
                .execute(new StringCallback() {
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

                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean<TradeBean> rb = JSON.parseObject(response.body(), new TypeReference<RespBean<TradeBean>>() {
                        });
                        if (rb.getCode() == 200) {
                             showSighPop(rb.getData().getTradeno());

                        } else {
                            Uitls.DealWithErr(RechargeActivity.this, rb.getCode(), rb.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches wallet info. On 200 with at least one card, it shows the first card, replaces the
     * list and selects that card. With no cards it only toasts. Code 400 toasts that the user is
     * not registered.
     */
    private void getMyBanks() {

        OkGo.<String>post("https://api.mall.example/wallet/info")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean<WalletInfoBean> rb = JSON.parseObject(response.body(), new TypeReference<RespBean<WalletInfoBean>>() {
                        });

                        if(rb.getCode()==200){
                            if(rb.getData().getBank_cards().size()>0){
                                WalletInfoBean.bankCards bean= rb.getData().getBank_cards().get(0);
                                setBankName(bean);
                                // Clearing before adding keeps repeated resumes from duplicating
                                // cards.
                                list.clear();
                                list.addAll(rb.getData().getBank_cards());
                                linkId=bean.getLink_id();
                                phoneNum=bean.getBank_mobile();

                            }else{
                                ToastUtils.show("没有银行卡");
                            }
                        }else if (rb.getCode()==400){
                            ToastUtils.show("没有注册");
                        }else{
                            Uitls.DealWithErr(RechargeActivity.this,rb.getCode(),rb.getMsg());
                        }
                    }
                });
    }

    /**
     * Shows the bank name followed by the last four digits of the card number; a number ending in
     * 6789 displays as Name(6789).
     */
    private void setBankName(WalletInfoBean.bankCards bean) {

        String card = bean.getBank_card_no();
        String last4 = card.substring(card.length() - 4);
        binding.bankName.setText(bean.getBank_name() + "(" + last4 + ")");
    }
}
