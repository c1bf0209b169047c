/*
 * Runs the sign-up screen's image-captcha and SMS-code steps, with the phone number taken from the
 * RegistVM. The view model's LiveData flags drive the screen: one opens the captcha popup, one
 * closes the activity, and one toggles the loading overlay. The popup loads a captcha image from
 * the server for that phone. When the user confirms the typed code, an SMS request is posted with
 * the phone and the code. A 200 reply closes the popup and starts a 60-second countdown that
 * rewrites sendTv and sets the view model's sendCd flag. onDestroy dismisses the popup and cancels
 * the countdown.
 */
package com.dalsarex.welfare.ui;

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
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.ImgSignBean;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.bean.SendMsgBean;
import com.dalsarex.welfare.databinding.ActivityRegistBinding;
import com.dalsarex.welfare.vm.RegistVM;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.netease.yunxin.kit.alog.ALog;

public class RegistActivity extends BaseActivity {
    ActivityRegistBinding binding;
    RegistVM registVM;
    private PopupWindow popupWindow;
    /**
     * signIv and signEt are reassigned each time the popup is built, so they always refer to the
     * views of the most recent popup.
     */
    ImageView signIv;
    EditText signEt;
    TextView sendTv;
    /**
     * Created by CountTime and cancelled and cleared in onDestroy.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegistBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initVm();
        // Looked up after initVm, so the view comes from the activity_regist layout that initVm
        // set as the content view.
        sendTv = findViewById(R.id.sendTv);

    }

    private void initVm() {
        registVM = new ViewModelProvider(this).get(RegistVM.class);
        // Sets activity_regist as the content again, replacing the view set in onCreate, and
        // attaches the view model so the layout's expressions reach registVM.
        ActivityRegistBinding activityRegistBinding = DataBindingUtil.setContentView(this, R.layout.activity_regist);
        activityRegistBinding.setRegistVm(registVM);
        // The observers live as long as this activity; for the popup and finish flags only true
        // acts, while the loading flag maps both true and false.
        registVM.getShowSignPop().observe(this,this::isShowSignPop);
        registVM.getIsFinish().observe(this,this::isFinish);
        registVM.getIsLoading().observe(this,this::isLoading);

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

        // popupWindow is overwritten below, so any popup still showing is closed first rather than
        // left on screen without a reference.
        dismissPop();
        View viewPort = LayoutInflater.from(this).inflate(R.layout.sign_pop, null);
        popupWindow = new PopupWindow(viewPort, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        signIv = viewPort.findViewById(R.id.sign_iv);
        signEt = viewPort.findViewById(R.id.sign_et);
        // The captcha request runs while the popup opens; the image fills signIv when the reply
        // arrives.
        getImgSign();
        viewPort.findViewById(R.id.pop_bg).setOnClickListener(popClickLis);
        viewPort.findViewById(R.id.cancel_tv).setOnClickListener(popClickLis);
        viewPort.findViewById(R.id.ok_tv).setOnClickListener(popClickLis);
        viewPort.findViewById(R.id.change_tv).setOnClickListener(popClickLis);
        // Focusable lets the popup's EditText take keyboard input.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }


    private void dismissPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the popup and stopping the timer here keeps the countdown from writing to sendTv
        // after the screen is gone.
        dismissPop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * One listener serves the popup's buttons and picks its action by view id.
     */
    View.OnClickListener popClickLis = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.change_tv:
                    getImgSign();
                    break;
                case R.id.ok_tv:
                    sendMsg();
                    break;
                case R.id.cancel_tv:
                    dismissPop();
                    break;
            }
        }
    };


    private void sendMsg() {
        // Stops with a toast asking for the code shown in the image, so no request is sent without
        // one.
        if (TextUtils.isEmpty(signEt.getText().toString())) {
            ToastUtils.show("请输入图片中的验证码");
            return;
        }
        // Phone and code are encoded with Uri.encode so characters such as + or & stay inside
        // their values; for example the phone "+86 1" becomes "%2B86%201".
        String url = "https://api.service-host.example/user/sms?phone=" + Uri.encode(registVM.getPhone().getValue()) + "&code=" + Uri.encode(signEt.getText().toString());
        OkGo.<String>post(url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ALog.e("onSuccess",response.body());
                        // The TypeReference keeps the generic type, so getData() yields a
                        // SendMsgBean; only code 200 counts as success.
                        RespBean<SendMsgBean> resBean = JSON.parseObject(response.body(), new TypeReference<RespBean<SendMsgBean>>() {
                        });
                        if (resBean.getCode() == 200) {
                            dismissPop();
                            CountTime();
                        } else {
                            ToastUtils.show(resBean.getMsg());
                        }
                    }

                    // onStart shows the loading overlay and onFinish hides it once the request has
                    // ended.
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
     * Sets sendCd in the view model for 60 s, ticking once per second. At 45,300 ms left, 45300 /
     * 1000 = 45 and the text reads "重新发送(45s)". When the timer ends, sendCd is cleared and the
     * plain resend label comes back.
     */
    private void CountTime() {
        registVM.setSendCd(true);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setSendMsg("重新发送(" + millisUntilFinished / 1000 + "s" + ")");
            }

            @Override
            public void onFinish() {
                registVM.setSendCd(false);
                setSendMsg("重新发送");
            }
        }.start();
    }

    /**
     * Posts the text change to the UI thread through runOnUiThread, so it does not depend on which
     * thread the timer callback runs on.
     */
    private void setSendMsg(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sendTv.setText(msg);
            }
        });
    }

    private void getImgSign() {
        OkGo.<String>post("https://api.service-host.example/user/captcha?phone=" + Uri.encode(registVM.getPhone().getValue()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (isDestroyed()) {
                            return; // the screen was closed while the captcha loaded
                        }
                        RespBean<ImgSignBean> resBean = JSON.parseObject(response.body(), new TypeReference<RespBean<ImgSignBean>>() {
                        });
                        if (resBean.getCode() == 200) {
                            // The captcha field carries base64 JPEG data; adding the data-URI
                            // prefix lets Glide decode it straight into signIv.
                            Glide.with(RegistActivity.this).load("data:image/jpg;base64," + resBean.getData().getCaptcha()).into(signIv);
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
}
