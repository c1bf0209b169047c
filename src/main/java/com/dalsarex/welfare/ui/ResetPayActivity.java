/*
 * Handles resetting the user's payment PIN. The phone number is read from the stored user profile.
 * The send button asks the server to text a code. The confirm button checks the form and posts the
 * new PIN together with that code, then shows a toast and closes on a 200 reply. A captcha popup
 * flow uses the same phone: it loads a captcha image, posts an SMS request with the phone and the
 * typed captcha code, and on success starts a 60-second countdown on sendTv. The popup state lives
 * in popupWindow and signPopBinding, and the countdown state lives in countDownTimer and sendCd.
 */
package com.dalsarex.welfare.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.ImgSignBean;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.bean.SendMsgBean;
import com.dalsarex.welfare.bean.UserInfo;
import com.dalsarex.welfare.databinding.ActivityResetPayBinding;
import com.dalsarex.welfare.databinding.SignPopBinding;
import com.dalsarex.welfare.uitls.SharedPreferenceUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.netease.yunxin.kit.alog.ALog;

public class ResetPayActivity extends BaseActivity {
    ActivityResetPayBinding binding;
    /**
     * Empty until init fills it from the stored profile; the captcha and SMS URLs use it.
     */
    String phone = "";
    private PopupWindow popupWindow;
    /**
     * Holds the views of the current popup and is replaced each time showSignPop runs.
     */
    SignPopBinding signPopBinding;
    CountDownTimer countDownTimer;
    /**
     * True while the 60-second countdown runs and false after it ends.
     */
    Boolean sendCd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResetPayBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        init();

    }

    private void init() {
        binding.backrl.setOnClickListener(v -> finish());
        // Parses the "userinfo" JSON string from shared preferences into a UserInfo and keeps only
        // the phone.
        phone = JSON.parseObject(SharedPreferenceUtil.getInstance().getString("userinfo"), UserInfo.class).getPhone();
        // The send button goes straight to sendSms, with no captcha step.
        binding.sendTv.setOnClickListener(v -> sendSms());
        binding.confirmBtn.setOnClickListener(v -> {
            if (isValidate()) {
                changePsw();
            }
        });
    }

    private void sendSms() {
        // Posts with no phone or other parameter attached and only reports the outcome in a toast.
        OkGo.<String>post("https://api.service-host.example/user/usersms")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Parsed as a raw RespBean because only the code and message are read.
                        RespBean resb = JSON.parseObject(response.body(), RespBean.class);
                        if (resb.getCode() == 200) {
                            ToastUtils.show("发送成功");
                        } else {
                            ToastUtils.show(resb.getMsg());
                        }
                    }
                });
    }

    private void changePsw() {
        // The new PIN and the SMS code are sent as request parameters; a 200 reply shows a success
        // toast and closes the screen.
        OkGo.<String>post("https://api.service-host.example/user/changepin")
                .params("pin", binding.psw.getText().toString())
                .params("code", binding.signEt.getText().toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean resb = JSON.parseObject(response.body(), RespBean.class);
                        if (resb.getCode() == 200) {
                            ToastUtils.show("修改成功");
                            finish();
                        } else {
                            ToastUtils.show(resb.getMsg());
                        }
                    }
                });
    }


    /**
     * The checks run in a fixed order: code, PIN, confirmation, then a match between the two PIN
     * fields. The first failure shows its toast and returns false, so only one message appears.
     * For example, a filled code with PIN "1234" and confirmation "1243" passes three checks and
     * fails the fourth.
     */
    private Boolean isValidate() {
        if (TextUtils.isEmpty(binding.signEt.getText().toString() )) {
            ToastUtils.show("请输入验证码");
            return false;
        }
        if (TextUtils.isEmpty(binding.psw.getText().toString())) {
            ToastUtils.show("请输入密码");
            return false;
        }
        if (TextUtils.isEmpty(binding.confirmPsw.getText().toString())) {
            ToastUtils.show("请再次输入密码");
            return false;
        }
        if (!binding.psw.getText().toString().equals(binding.confirmPsw.getText().toString())) {
            ToastUtils.show("两次输入密码不一样");
            return false;
        }

        return true;
    }

    private void showSignPop() {
        dismissPop();
        // Dismisses any open popup, then inflates a new binding each time, so the listeners and
        // the image target belong to this popup.
        signPopBinding = SignPopBinding.inflate(LayoutInflater.from(this));
        View viewPort = signPopBinding.getRoot();

        popupWindow = new PopupWindow(viewPort, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The captcha image is requested before the popup is shown and fills signIv when it
        // arrives.
        getImgSign();
        signPopBinding.popBg.setOnClickListener(v -> dismissPop());
        signPopBinding.cancelTv.setOnClickListener(v -> dismissPop());
        signPopBinding.okTv.setOnClickListener(v -> sendMsg());
        signPopBinding.changeTv.setOnClickListener(v -> getImgSign());
        // Focusable lets the popup's code field take keyboard input.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);


    }

    private void sendMsg() {
        String code = signPopBinding.signEt.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入图片中的验证码");
            return;
        }
        // The phone comes from init and the code is the text typed into the popup.
        String url = "https://api.service-host.example/user/sms?phone=" + phone + "&code=" + code;
        OkGo.<String>post(url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ALog.e("onSuccess", response.body());
                        RespBean<SendMsgBean> resBean = JSON.parseObject(response.body(), new TypeReference<RespBean<SendMsgBean>>() {
                        });
                        if (resBean.getCode() == 200) {
                            // On success the toast names the phone the code went to, then the
                            // popup closes and the countdown starts.
                            ToastUtils.show("已发送验证码至手机号:" + phone);
                            dismissPop();
                            CountTime();
                        } else {
                            ToastUtils.show(resBean.getMsg());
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

    /**
     * The countdown lasts 60 s with a tick each second. At 59,800 ms left the label shows "(59s)".
     * At the end the label returns to the resend text and sendCd is cleared.
     */
    private void CountTime() {
        sendCd = true;
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                binding.sendTv.setText("(" + millisUntilFinished / 1000 + "s" + ")");

            }

            @Override
            public void onFinish() {
                sendCd = false;
                binding.sendTv.setText("重新发送");
            }
        }.start();
    }

    private void getImgSign() {
        OkGo.<String>post("https://api.service-host.example/user/captcha?phone=" + phone)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        RespBean<ImgSignBean> resBean = JSON.parseObject(response.body(), new TypeReference<RespBean<ImgSignBean>>() {
                        });
                        if (resBean.getCode() == 200) {
                            // The base64 captcha is loaded as a JPEG data URI into the current
                            // popup's image view.
                            Glide.with(ResetPayActivity.this).load("data:image/jpg;base64," + resBean.getData().getCaptcha()).into(signPopBinding.signIv);
                        } else {
                            ToastUtils.show(resBean.getMsg());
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

    /**
     * Does nothing when no popup was created or when it is already hidden.
     */
    private void dismissPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
