/*
 * Runs the wallet screen. On each resume it posts for wallet info and shows the total balance, the
 * card count and an available/frozen breakdown; it also sets isRegist from the locally stored
 * "userinfo". On create it fetches the user from the server to get the phone and the flag bits
 * behind the safe-lock switch. Bank card, cash out, recharge, bills and the lock switch all check
 * isRegist first. When it is false, a dialog leads to liveness detection, whose successful result
 * stores the signature image and opens IDCheckActivity. Toggling the lock opens an SMS-code popup.
 * Confirming that popup posts a set or unset flag request, and a success refetches the user so the
 * switch reflects the server.
 */
package com.dalsarex.welfare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.hisign.ivs.easy.app.LiveDetectActivity;
import com.hjq.toast.ToastUtils;
import com.dalsarex.welfare.R;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.application.Flags;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.bean.SendMsgBean;
import com.dalsarex.welfare.bean.UserInfo;
import com.dalsarex.welfare.bean.WalletInfoBean;
import com.dalsarex.welfare.databinding.MsgSignPopBinding;
import com.dalsarex.welfare.uitls.SharedPreferenceUtil;
import com.dalsarex.welfare.uitls.Uitls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.netease.yunxin.kit.chatkit.ui.utils.SignData;
import com.netease.yunxin.kit.common.ui.dialog.AlertListener;

public class WalletActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned at the end of each getWalletInfo call, so it is first set on the resume that
     * follows onCreate.
     */
    Boolean isRegist=false;
    /**
     * True while the 60-second resend cooldown runs; reSendTv clicks are ignored while it is set.
     */
    Boolean sendCd=false;
    /**
     * Cancelled in onDestroy and whenever a code is submitted, so ticks stop updating the popup
     * label.
     */
    CountDownTimer countDownTimer;
    /**
     * Replaced each time the popup is rebuilt; the timer callbacks read this field, so they write
     * to whichever popup binding is current.
     */
    MsgSignPopBinding msgSignPopBinding;
    private PopupWindow popupWindow;
    private String phone;

    UserInfo userInfo;
    private String userName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        init();
        getUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void init() {

        findViewById(R.id.setPsw_rl).setOnClickListener(this);
        findViewById(R.id.backrl).setOnClickListener(this);

        findViewById(R.id.myBankCard).setOnClickListener(v->{
            if(!isRegist){
                showDialog();
                return;
            }
            startActivity(new Intent(this,MyBankActivity.class));
        });
        findViewById(R.id.cashOut).setOnClickListener(v->{
            if(!isRegist){
                showDialog();
                return;
            }
            startActivity(new Intent(this,CashoutActivity.class));
        });
        findViewById(R.id.cashIn).setOnClickListener(v->{
            if(!isRegist){
                showDialog();
                return;
            }
            startActivity(new Intent(this,RechargeActivity.class));
        });
        // setOnClickListener replaces the listener set on myBankCard above, so this version, which
        // passes userName from the last wallet response, is the one that runs.
        findViewById(R.id.myBankCard).setOnClickListener(v->{
           if(!isRegist){
               showDialog();
               return;
           }
            Intent intent=new Intent(this,MyBankActivity.class);
            intent.putExtra("userName",userName);
            startActivity(intent);
        });
        findViewById(R.id.cashOutIndro).setOnClickListener(v->{
            startActivity(new Intent(this,CashOutIndroActivity.class));
        });

        findViewById(R.id.billTv).setOnClickListener(v->{
            if(!isRegist){
                showDialog();
                return;
            }
            startActivity(new Intent(this,BillListActivity.class));
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        getWalletInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backrl://返回
                finish();
                break;
            case R.id.setPsw_rl://修改支付密码
                startActivity(new Intent(this, ResetPayActivity.class));
                break;
        }
    }
    private void getWalletInfo() {
        OkGo.<String>post("https://backend.example/wallet/info")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean<WalletInfoBean> bean = JSON.parseObject(response.body(), new TypeReference<RespBean<WalletInfoBean>>() {});
                        if (bean.getCode() == 200) {
                            userName=bean.getData().getName();
                            TextView balanceTv=findViewById(R.id.balanceTv);
                            TextView bankCardNumTv=findViewById(R.id.bankCardNumTv);
                            TextView freezeTv=findViewById(R.id.freezeTv);
                            // The total is summed before conversion; for example, balance 150 and
                            // freezebalance 50 are shown as int2Double(200).
                            balanceTv.setText(Uitls.int2Double(bean.getData().getBalance()+bean.getData().getFreezebalance()));
                            bankCardNumTv.setText(bean.getData().getBank_cards().size()+"");
                            freezeTv.setText("可用:"+Uitls.int2Double(bean.getData().getBalance())+" 冻结:"+Uitls.int2Double(bean.getData().getFreezebalance()));
                        } else if (bean.getCode() != 400) {
                            Uitls.DealWithErr(WalletActivity.this, bean.getCode(), bean.getMsg());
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
        // Runs as soon as the request is queued rather than in the callback, so isRegist comes
        // from local storage and not from the wallet response.
        UserInfo userInfo = JSON.parseObject(SharedPreferenceUtil.getInstance().getString("userinfo"), UserInfo.class);
         isRegist= userInfo.getWallet();
    }
    private void showDialog(){
        Uitls.showAlert("温馨提示","您还未实名认证，请先实名认证，如果不实名认证，部分功能将无法正常使用！",this.getSupportFragmentManager(), new AlertListener() {
            @Override
            public void onPositive() {
                Intent easyIntent = new Intent(WalletActivity.this, LiveDetectActivity.class);
                String actionList = "23451";
                easyIntent.putExtra("actionList", actionList );
                startActivityForResult(easyIntent, EASY_REQUEST_CODE);
            }

        });

    }
    /**
     * Holds the WalletLock bit of the user's flags: nonzero means the lock is on. It decides both
     * the switch state and whether submitting a code unsets or sets the flag.
     */
    int safelock;
    private void getUserInfo() {
        OkGo.<String>post("https://backend.example/user/info")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean<UserInfo> info = JSON.parseObject(response.body(), new TypeReference<RespBean<UserInfo>>() {
                        });
                        if (info.getCode() == 200) {
                            userInfo = info.getData();
                            phone=userInfo.getPhone();
                            initSafeLock();
                        } else {
                            Uitls.DealWithErr(WalletActivity.this, info.getCode(), info.getMsg());
                        }
                    }
                });
    }

    private void initSafeLock() {
        safelock= userInfo.getFlag()&Flags.WalletLock;
        Switch safeLock=findViewById(R.id.safeLock);
        safeLock.setChecked(safelock>0);
        safeLock.setOnClickListener(v->{
            // Each tap snaps the switch back to the server state; it only changes once setFlat
            // succeeds and getUserInfo calls initSafeLock again.
            safeLock.setChecked(safelock>0);
            if(!isRegist){
                showDialog();
                return;
            }
            showSendMsgPop();
        });
    }
    /**
     * isUnset selects the unsetflag or setflag endpoint, and flag and code travel as query
     * parameters. The popup closes as soon as any response arrives, so after an error code it must
     * be reopened.
     */
    private void setFlat(Boolean isUnset,int flag,String code){
        String url=isUnset? "https://backend.example/user/unsetflag": "https://backend.example/user/setflag";
        // For example, code "123456" gives the endpoint followed by "?flag=" plus the WalletLock
        // value plus "&code=123456".
        url=url+"?flag="+flag+"&code="+code;
        OkGo.<String>post(url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissPop();
                        // Parsed as a raw RespBean because only the code and msg are read.
                        RespBean<UserInfo> info = JSON.parseObject(response.body(), RespBean.class);
                        if (info.getCode()==200){
                            getUserInfo();
                        }else {
                            Uitls.DealWithErr(WalletActivity.this,info.getCode(),info.getMsg());
                        }
                    }
                });
    }

    private void showSendMsgPop(){
        // Closes any popup still open so that only one is shown and its binding matches the field.
        dismissPop();
        msgSignPopBinding = MsgSignPopBinding.inflate(LayoutInflater.from(WalletActivity.this));
        popupWindow = new PopupWindow(msgSignPopBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Tapping the dimmed background only hides the keyboard; it does not close the popup.
        msgSignPopBinding.popBg.setOnClickListener(v->hideSoftKeyboard());
        msgSignPopBinding.cancelTv.setOnClickListener(v-> dismissPop());
        msgSignPopBinding.okTv.setOnClickListener(v->{
            String code = msgSignPopBinding.signEt.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show("验证码不能为空");
                return;
            }
            hideSoftKeyboard();
            // Submitting ends the cooldown and clears sendCd, so a resend is possible again
            // straight away.
            if (countDownTimer != null) {
                countDownTimer.cancel();//如果输了验证码
                sendCd=false;
            }
            // safelock>0 means the lock is currently on, so the request unsets it; otherwise it
            // sets it.
            setFlat(safelock>0,Flags.WalletLock,code);
        });
        msgSignPopBinding.phoneTv.setText("手机号:"+phone);
        msgSignPopBinding.reSendTv.setOnClickListener(v->{
            if (!sendCd) {
                sendMsg();
            }
        });
        // Focusable so the code EditText can take keyboard input.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
    private void dismissPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
    /**
     * The cooldown starts only after a 200 response, so a failed send leaves resend available.
     */
    private void sendMsg(){
        OkGo.<String>post("https://backend.example/user/usersms")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean<SendMsgBean> bean = JSON.parseObject(response.body(), new TypeReference<RespBean<SendMsgBean>>() {});
                        if (bean.getCode() == 200) {
                            CountTime();
                        } else {
                            Uitls.DealWithErr(WalletActivity.this, bean.getCode(), bean.getMsg());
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
        // 60000 ms in total with 1000 ms ticks; the label shows whole seconds left, for example l
        // = 59400 gives "(59s)".
        countDownTimer = new CountDownTimer(60*1000, 1000) {
            @Override
            public void onTick(long l){
                msgSignPopBinding.reSendTv.setText("("+l/1000+ "s)");
            }

            @Override
            public void onFinish() {
                sendCd=false;
                msgSignPopBinding.reSendTv.setText("重新发送");
            }
        };
        countDownTimer.start();
    }
    /**
     * Request code that ties the liveness detection result back to this activity in
     * onActivityResult.
     */
    private static final int EASY_REQUEST_CODE = 10001;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 处理人脸检测结果
        if (requestCode == EASY_REQUEST_CODE && resultCode == RESULT_OK) {
            Bundle bundle = data.getBundleExtra("result");//获取结果信息
            if(bundle != null){
                int errorCode = bundle.getInt("errorCode");
                String errorMessage=bundle.getString("errorMessage");
                // Error code 10 shows the message as a long Toast, 0 means success, and any other
                // code shows it through ToastUtils.
                if(errorCode == 10){
                    Toast.makeText(this, bundle.getString("errorMessage"),
                            Toast.LENGTH_LONG).show();
                }else if(errorCode == 0) {
                    String signImage = bundle.getString("signImage");
                    // The decode only checks the image data; the original Base64 string is put in
                    // the static SignData.signData before IDCheckActivity starts.
                    if (Base64.decode(signImage, Base64.NO_WRAP) != null) {
                        SignData.signData = signImage;
                        startActivity(new Intent(WalletActivity.this, IDCheckActivity.class));
                    }
                }else {
                    ToastUtils.show(errorMessage);
                }
            }
        }
    }
}
