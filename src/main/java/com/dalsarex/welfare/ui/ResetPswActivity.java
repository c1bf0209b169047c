/*
 * Drives the login-password reset screen: it binds ForgetPswVM to the layout and reacts to four of
 * its LiveData flags by showing a captcha popup, showing or hiding loading, closing the screen, or
 * returning to login after a successful reset. The captcha popup fetches an image for the view
 * model's phone number. Its confirm button posts that phone plus the typed captcha to request an
 * SMS code. A successful send closes the popup and starts a 60-second countdown that relabels
 * sendTv and toggles the view model's send cooldown; onDestroy cancels that timer and dismisses
 * the popup.
 */
package com.dalsarex.welfare.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.dalsarex.welfare.R;
import com.dalsarex.welfare.application.ActivityManager;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.ImgSignBean;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.bean.SendMsgBean;
import com.dalsarex.welfare.databinding.ActivityResetPswBinding;
import com.dalsarex.welfare.uitls.SharedPreferenceUtil;
import com.dalsarex.welfare.vm.ForgetPswVM;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.netease.yunxin.kit.alog.ALog;

public class ResetPswActivity extends BaseActivity {

    /**
     * Label on the send-code control; the countdown rewrites its text every second.
     */
    TextView sendTv;
    ForgetPswVM forgetPswVM;
    ImageView signIv;
    EditText signEt;
    /**
     * Countdown from the last successful SMS send; null before any send and after onDestroy.
     */
    CountDownTimer countDownTimer;
    /**
     * Popup from the latest showSignPop call; only this one is tracked for dismissal.
     */
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_psw);
        initVm();
        // Looked up after initVm, so it resolves against the view tree installed by the
        // data-binding setContentView, which replaces the layout set on the line above.
        sendTv = findViewById(R.id.sendTv);
    }

    private void initVm() {
        forgetPswVM = new ViewModelProvider(this).get(ForgetPswVM.class);
        ActivityResetPswBinding resetPswBinding = DataBindingUtil.setContentView(this, R.layout.activity_reset_psw);
        resetPswBinding.setResetPswVm(forgetPswVM);
        // Each observer is tied to this activity's lifecycle, so it stops receiving values once
        // the activity is destroyed.
        forgetPswVM.getShowSignPop().observe(this, this::isShowSignPop);
        forgetPswVM.getIsFinish().observe(this, this::isFinish);
        forgetPswVM.getIsLoading().observe(this, this::isLoading);
        forgetPswVM.getIsResetSuccess().observe(this, this::isSetSuces);
    }
    private void isSetSuces(Boolean aBoolean) {
        // Only a true value acts; false is ignored here and in the other flag handlers.
        if (aBoolean) {
            SharedPreferenceUtil.getInstance().remove("userinfo");
            Intent i = new Intent(this, Login2Activity.class);
            // NEW_TASK with CLEAR_TASK starts the login screen in a fresh task, and
            // finishAllActivity then closes whatever activities ActivityManager still holds.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            ActivityManager.finishAllActivity();
        }
    }

    private void isLoading(Boolean aBoolean) {
        if (aBoolean) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    private void isFinish(Boolean aBoolean) {
        if (aBoolean) {
            finish();
        }
    }

    private void isShowSignPop(Boolean aBoolean) {
        if (aBoolean) {
            showSignPop();
        }
    }

    private void showSignPop() {
        // Any popup still showing is closed before the field is replaced; otherwise the old window
        // would stay on screen with no reference left to dismiss it.
        dismissPop();
        View viewSign = LayoutInflater.from(this).inflate(R.layout.sign_pop, null);
        popupWindow = new PopupWindow(viewSign, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        signIv = viewSign.findViewById(R.id.sign_iv);
        signEt = viewSign.findViewById(R.id.sign_et);
        // The image is requested every time the popup opens, so it matches the server's current
        // captcha for this phone.
        getImgSign();
        // pop_bg matches no case in popClickLis, so a tap on the background is absorbed and the
        // popup stays open.
        viewSign.findViewById(R.id.pop_bg).setOnClickListener(popClickLis);
        viewSign.findViewById(R.id.cancel_tv).setOnClickListener(popClickLis);
        viewSign.findViewById(R.id.ok_tv).setOnClickListener(popClickLis);
        viewSign.findViewById(R.id.change_tv).setOnClickListener(popClickLis);
        // Focusable so the EditText inside the popup can take keyboard input.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void dismissPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    View.OnClickListener popClickLis = new View.OnClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cancel_tv:
                    dismissPop();
                    break;
                case R.id.ok_tv:
                    sendMsg();
                    break;
                case R.id.change_tv:
                    getImgSign();
                    break;

            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissPop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    //发送验证码
    private void sendMsg() {
        // Relies on the popup having been shown, since signEt is only assigned in showSignPop.
        if (TextUtils.isEmpty(signEt.getText().toString())) {
            ToastUtils.show("请输入图片中的验证码");
            return;
        }
        // Both the phone and the captcha are URI-encoded, so characters such as '&' or spaces
        // cannot split or corrupt the query.
        String url = "https://api.app-server.example/user/sms?phone=" + Uri.encode(forgetPswVM.getPhone().getValue()) + "&code=" + Uri.encode(signEt.getText().toString());
        OkGo.<String>post(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ALog.e("onSuccess", response.body());
                RespBean<SendMsgBean> respBean = JSON.parseObject(response.body(), new TypeReference<RespBean<SendMsgBean>>() {
                });
                // Any code other than 200 keeps the popup open and shows the server's message, so
                // the user can retry or tap change for a new image.
                if (respBean.getCode() == 200) {
                    dismissPop();
                    CountTime();
                } else {
                    ToastUtils.show(respBean.getMsg());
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
        forgetPswVM.setSendCd(true);
        // Runs 60,000 ms in total with a tick every 1,000 ms; integer division truncates, so
        // 42,500 ms remaining shows "重新发送(42s)".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                setSendMsg("重新发送(" + (l / 1000) + "s)");
            }

            @Override
            public void onFinish() {
                // Clears the cooldown so the view model allows another send.
                forgetPswVM.setSendCd(false);
                setSendMsg("重新发送");
            }
        };
        countDownTimer.start();
    }
    private void setSendMsg(String s) {
        // Keeps the text change on the main thread whatever thread delivers the tick.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sendTv.setText(s);
            }
        });

    }

    private void getImgSign() {
        String url = "https://api.app-server.example/user/captcha?phone=" + Uri.encode(forgetPswVM.getPhone().getValue());
        OkGo.<String>post(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (isDestroyed()) {
                    return; // the screen was closed while the captcha loaded
                }
                RespBean<ImgSignBean> respBean = JSON.parseObject(response.body(), new TypeReference<RespBean<ImgSignBean>>() {
                });
                if (respBean.getCode() == 200) {
                    // The response carries only base64 image data, so the data-URI prefix lets
                    // Glide decode it as an inline image.
                    Glide.with(ResetPswActivity.this).load("data:image/jpg;base64," + respBean.getData().getCaptcha()).into(signIv);
                } else {
                    ToastUtils.show(respBean.getMsg());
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

}
