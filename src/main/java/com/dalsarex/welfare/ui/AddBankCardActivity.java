/*
 * Runs a bank-card binding flow through several server calls. On creation it loads the list of
 * supported banks. Typing past 16 characters looks the card up, shows credit-only fields for
 * non-debit cards and checks the card against that list into isSupport. The code button posts the
 * card to the bind endpoint, whose reply supplies requestno and authsn and starts a 60-second
 * countdown during which taps are ignored; once it ends, the same button resends the code. Confirm
 * sends the entered code with requestno and authsn, and a 200 reply closes the screen.
 */
package com.dalsarex.welfare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.hjq.toast.ToastUtils;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.BankCardQueryBean;
import com.dalsarex.welfare.bean.BankListResp;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.databinding.ActivityAddBankCardBinding;
import com.dalsarex.welfare.uitls.Uitls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class AddBankCardActivity extends BaseActivity {
    ActivityAddBankCardBinding binding;
    /**
     * Filled from the bind or resend reply and read by resendMsg and confrim; each successful
     * reply overwrites both.
     */
    String requestno, authsn;
    /**
     * Holds the latest countdown so onDestroy can cancel it.
     */
    CountDownTimer countDownTimer;
    /**
     * True only when validCard found the looked-up bank supporting that card type; bindCard
     * refuses to go on while it is false.
     */
    Boolean isSupport=false;



    /**
     * Filled once by getSupportCards; until its reply arrives, validCard finds no match and
     * isSupport stays false.
     */
    List<BankListResp.BankBean> bankBeanList=new ArrayList<>();
    /**
     * True while the countdown runs, during which the code button ignores taps.
     */
    Boolean sendCd=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBankCardBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        init();
        getSupportCards();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its ticks do not keep updating the button after the screen is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void init() {
        binding.backrl.setOnClickListener(v -> {
            finish();
        });

        binding.supportCards.setOnClickListener(v -> {
            startActivity(new Intent(this, SupportCardActivity.class));
        });

        binding.getSign.setOnClickListener(v->{
            if (sendCd){
                return;
            }
            // The label picks the step: after a countdown ends, CountTime sets the resend label,
            // so taps resend the code for the current requestno instead of binding again.
            if (binding.getSign.getText().toString().equals("重新发送")){
                resendMsg();
            }else {
                bindCard();
            }
        });

        binding.cardNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Looks the card up once the number reaches 17 characters, and again on every
                // later edit while it stays that long; typing a 19-character number sends three
                // lookups.
                if (s.toString().length()>16){
                    getCardInfo();
                }
            }
        });

        binding.confirmBtn.setOnClickListener(v->{
            confrim();
        });
    }
    private static String encodeParam(String value) {
        try {
            // String.valueOf turns a null value into the text null before encoding; UTF-8 is
            // supported on every Java platform, so the checked exception is only rethrown
            // unchecked.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private void getCardInfo(){
        OkGo.<String>post("https://api.payments.example/wallet/cardinfo").params("bankcardno",binding.cardNo.getText().toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean<BankCardQueryBean> respBean= JSON.parseObject(response.body(), new TypeReference<RespBean<BankCardQueryBean>>(){});
                        // Non-200 replies are ignored, leaving the credit fields and isSupport as
                        // they were.
                        if (respBean.getCode()==200){
                            // Any card type other than DEBIT shows the validity-date and
                            // security-code fields, which bindCard then requires.
                            if (!respBean.getData().getCardType().equals("DEBIT")){
                                binding.creditLl.setVisibility(View.VISIBLE);
                            }else {
                                binding.creditLl.setVisibility(View.GONE);
                            }
                            validCard(respBean.getData().getBankCode(), respBean.getData().getCardType());
                        }
                    }
                });
    }
    private void validCard(String cardCode, String cardType){
        // Reset first so a card that fails the check is not left marked supported by an earlier
        // card that passed.
        isSupport = false;
        for (BankListResp.BankBean bankBean:bankBeanList){
            if (bankBean.getCode().equals(cardCode)){
                // Example: a bank code matching an entry whose supportDebitCard is Y, with type
                // DEBIT, sets true; the same card typed CREDIT needs supportCreditCard Y instead.
                // A later entry can only set the flag, never clear it.
                if (cardType.equals( "DEBIT")) {
                    if (bankBean.getSupportDebitCard().equals("Y")){
                        isSupport = true;
                    }
                }else {
                    if (bankBean.getSupportCreditCard().equals("Y")){
                        isSupport = true;
                    }
                }
            }
        }
    }

    private void getSupportCards(){
        OkGo.<String>post("https://api.payments.example/wallet/banklist")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean<BankListResp> respBean= JSON.parseObject(response.body(), new TypeReference<RespBean<BankListResp>>(){});
                        if (respBean.getCode()==200){
                            bankBeanList.addAll(respBean.getData().getBankList());
                        }
                    }
                });
    }

    private void bindCard(){
        // Checks run in order card number, name, phone, then support; each failure shows its
        // message and stops before any request is made.
        if (TextUtils.isEmpty(binding.cardNo.getText().toString())){
            ToastUtils.show("卡号不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.nameEt.getText().toString())){
            ToastUtils.show("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(binding.phoneEt.getText().toString())){
            ToastUtils.show("手机号不能为空");
            return;
        }
        if (!isSupport){
            Uitls.showAlert("抱歉，暂不支持本卡", getSupportFragmentManager());
            return;
        }
        // The card's values go in the form body, out of the URL. validtime and cvv are sent only
        // when the credit fields are showing.
        PostRequest<String> request=OkGo.<String>post("https://api.payments.example/wallet/bindcard")
                .params("bankcardno",binding.cardNo.getText().toString())
                .params("bankmobile",binding.phoneEt.getText().toString());
        // Visibility of the credit fields, set by getCardInfo, decides whether expiry and security
        // code are required; returning here drops the built request unsent.
        if (binding.creditLl.getVisibility()==View.VISIBLE){
            if (TextUtils.isEmpty(binding.validDate.getText().toString())){
                ToastUtils.show("有效日期不能为空");
                return;
            }
            if (TextUtils.isEmpty(binding.safeCode.getText().toString())){
                ToastUtils.show("安全码不能为空");
                return;
            }
            request.params("validtime",binding.validDate.getText().toString()).params("cvv",binding.safeCode.getText().toString());
        }
        request
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean<String> respBean= JSON.parseObject(response.body(), new TypeReference<RespBean<String>>(){});
                        if (respBean.getCode()==200){
                            // The data field is itself a JSON string, parsed again to read the
                            // requestNo and authSn that the later resend and verify calls need.
                            JSONObject data=JSON.parseObject(respBean.getData());
                            requestno=data.getString("requestNo");
                            authsn=data.getString("authSn");
                            // The countdown starts only after a successful bind, so a failed
                            // request leaves the button usable at once.
                            CountTime();
                        }else {
                            Uitls.DealWithErr(AddBankCardActivity.this,respBean.getCode(),respBean.getMsg());
                        }
                    }
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // Pairs with hideLoading in onFinish, which OkGo calls once the request
                        // ends, whether it succeeded or failed.
                        showLoading();
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoading();
                    }
                });
    }

    private void resendMsg(){
        // requestno goes in the query string, encoded so characters such as & or = in it cannot
        // split the parameters.
        OkGo.<String>post("https://api.payments.example/wallet/resend"+"?requestno="+encodeParam(requestno))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean<String> respBean= JSON.parseObject(response.body(), new TypeReference<RespBean<String>>(){});
                        if (respBean.getCode()==200){
                            JSONObject data=JSON.parseObject(respBean.getData());
                            requestno=data.getString("requestNo");
                            authsn=data.getString("authSn");
                            CountTime();
                        }else {
                            Uitls.DealWithErr(AddBankCardActivity.this,respBean.getCode(),respBean.getMsg());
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

    private void confrim(){
        if (TextUtils.isEmpty(binding.sighEt.getText().toString())){
            ToastUtils.show("验证码不能为空");
            return;
        }
        // All three values are URL-encoded; requestno and authsn are those from the most recent
        // bind or resend reply.
        OkGo.<String>post("https://api.payments.example/wallet/smsverify"+"?requestno="+encodeParam(requestno)+"&authsn="+encodeParam(authsn)+"&code="+encodeParam(binding.sighEt.getText().toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Parsed as a raw RespBean because only the code and message are read.
                        RespBean respBean= JSON.parseObject(response.body(), RespBean.class);
                        if (respBean.getCode()==200){
                            ToastUtils.show("绑定成功");
                            finish();
                        }else {
                            Uitls.DealWithErr(AddBankCardActivity.this,respBean.getCode(),respBean.getMsg());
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

    private void CountTime() {

        sendCd=true;
        // Runs for 60000 ms with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left; 59400 ms remaining displays (59s).
                binding.getSign.setText("("+millisUntilFinished / 1000+"s)");
            }

            @Override
            public void onFinish() {
                // Re-enables taps and sets the resend label that the click handler in init
                // compares against, switching the button from binding to resending.
                sendCd=false;
                binding.getSign.setText("重新发送");
            }
        };
        countDownTimer.start();
    }

}
