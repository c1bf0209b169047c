/*
 * Drives the phone-login screen, which is bound to a LoginVM whose LiveData flags this activity
 * observes. The flags show or hide a loading indicator, open an image-captcha popup, reveal the
 * message row and start the IM login. The popup loads a captcha image for the current phone
 * number, and confirming it posts the phone and typed code to the SMS endpoint. A 200 reply closes
 * the popup and starts a 60-second resend countdown in sendTv. On login success, the account id
 * and token saved under "userinfo" log in to the IM client, then the screen either closes or
 * routes to the main activity.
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

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.dalsarex.welfare.R;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.ImgSignBean;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.bean.SendMsgBean;
import com.dalsarex.welfare.bean.UserInfo;
import com.dalsarex.welfare.databinding.ActivityLoginBinding;
import com.dalsarex.welfare.uitls.DataUtils;
import com.dalsarex.welfare.uitls.SharedPreferenceUtil;
import com.dalsarex.welfare.vm.LoginVM;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.corekit.im.XKitImClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

public class LoginActivity extends BaseActivity {
    LoginVM loginVM;
    /**
     * Filled from the "afterloginfinish" extra, which defaults to false; when true, a successful
     * IM login only closes this screen instead of also opening the main activity.
     */
    Boolean isFinish;
    private PopupWindow popupWindow;
    ImageView signIv;
    EditText signEt;
    /**
     * Held so onDestroy can cancel a countdown that is still running; each successful SMS send
     * replaces it with a new timer.
     */
    CountDownTimer countDownTimer;
    TextView sendTv;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initVM();
        isFinish = getIntent().getBooleanExtra("afterloginfinish",false);
        // Looked up after initVM, so the search runs against the view tree installed by the
        // data-binding setContentView.
        sendTv = (TextView)findViewById(R.id.sendTv);
    }
    private void initVM(){//初始化VM
        loginVM = new ViewModelProvider(this).get(LoginVM.class);
        ActivityLoginBinding binding= DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setLoginVm(loginVM);
        // The false value is posted before the observer is attached; setMsgVis ignores false, so
        // the message row keeps its layout visibility until the VM posts true.
        loginVM.getSendMsgVis().postValue(false);

        // Each observer is tied to this activity's lifecycle, so callbacks arrive only while the
        // screen is at least started.
        loginVM.getIsLoading().observe(this, this::isLoading);
        loginVM.getShowSignPop().observe(this,this::isShowSignPop);
        loginVM.getSendMsgVis().observe(this,this::setMsgVis);
        loginVM.getLoginSuss().observe(this,this::isLoginSuss);
        isLogin();
    }
    /**
     * Prefills the VM phone number from the saved "userinfo" JSON; when nothing is saved it
     * returns early and the phone stays unset.
     */
    private void isLogin(){
        String userInfoStr = SharedPreferenceUtil.getInstance().getString("userinfo");
        if (TextUtils.isEmpty(userInfoStr)){
            return;
        }
        UserInfo userInfo = JSON.parseObject(userInfoStr,UserInfo.class);
        loginVM.getPhone().setValue(userInfo.getPhone());
        HttpHeaders headers=new HttpHeaders();
        headers.put("tk",userInfo.getTk());

    }

    /**
     * Reads the same "userinfo" entry as isLogin but without the empty check, so it relies on that
     * entry being present once loginSuss turns true; the IM login uses its accid and token plus
     * the app key from DataUtils.
     */
    private void startLogin(){
        String userInfoStr = SharedPreferenceUtil.getInstance().getString("userinfo");
        UserInfo userInfo = JSON.parseObject(userInfoStr,UserInfo.class);
        LoginInfo info = LoginInfo.LoginInfoBuilder.loginInfoDefault(
                userInfo.getAccid(),
                userInfo.getToken())
                .withAppKey(DataUtils.readAppKey(this))
                .build();
        loginIM(info);
    }

    private void loginIM(LoginInfo loginInfo){
        XKitImClient.loginIM(loginInfo, new LoginCallback<LoginInfo>() {
            @Override
            public void onError(int i, String s) {
                // On failure the SDK message is shown as a toast and the user stays on this
                // screen.
                ToastUtils.show(s);
            }

            @Override
            public void onSuccess(LoginInfo loginInfo) {
                if (isFinish){
                    finish();
                }else {
                    // Finishing after navigation removes the login screen, so pressing back from
                    // the main screen does not return here.
                    ARouter.getInstance()
                            .build("/activity/main").navigation();
                    finish();
                }
            }
        });
    }
    /**
     * Only true starts the IM login; false is ignored.
     */
    private void isLoginSuss(Boolean bl){
        if (bl){
            startLogin();
        }
    }
    private void isShowSignPop(Boolean isShow){
        if (isShow){
            showSignPop();
        }
    }
    /**
     * Any open popup is dismissed first, so popupWindow holds at most one shown popup; signIv and
     * signEt are repointed to the new popup's views before the captcha request, which writes into
     * signIv.
     */
    private void showSignPop(){
        dismissPop();
        View contentView = LayoutInflater.from(this).inflate(R.layout.sign_pop, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        signIv = (ImageView)contentView.findViewById(R.id.sign_iv);
        signEt = (EditText)contentView.findViewById(R.id.sign_et);
        getImgSign();
        contentView.findViewById(R.id.pop_bg).setOnClickListener(popClickLis);
        contentView.findViewById(R.id.cancel_tv).setOnClickListener(popClickLis);
        contentView.findViewById(R.id.ok_tv).setOnClickListener(popClickLis);
        contentView.findViewById(R.id.change_tv).setOnClickListener(popClickLis);
        // Focusable so the code field can take keyboard input.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
    /**
     * Only true changes visibility; false never hides the message row again.
     */
    private void setMsgVis(Boolean isShow){
        if (isShow){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    findViewById(R.id.msg_rl).setVisibility(View.VISIBLE);
                }
            });
        }
    }
    private void dismissPop(){
        // The null check covers the case before the first showSignPop, when no popup exists yet.
        if (popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        dismissPop();
        // Cancelling stops onTick and onFinish from writing to sendTv and the VM after the screen
        // is gone.
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }


    /**
     * Tapping the dimmed background and tapping cancel both close the popup; ok sends the SMS and
     * change fetches a new captcha image.
     */
    View.OnClickListener popClickLis = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.pop_bg:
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
    } ;
    /**
     * Only reachable from the popup's ok button, after showSignPop has set signEt. An empty code
     * shows a toast and sends nothing.
     */
    private void sendMsg(){
        if (TextUtils.isEmpty(signEt.getText().toString())){
            ToastUtils.show("请输入图片中的验证码");
            return;
        }
        // Both values are Uri.encode'd into the query string, so a phone such as "138 0000" is
        // sent as "138%200000" and a stray '&' cannot split the parameters.
        OkGo.<String>post("https://api.shop.example/user/sms?phone="+ Uri.encode(loginVM.getPhone().getValue())+"&code="+Uri.encode(signEt.getText().toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ALog.e("onSuccess",response.body());
                        // The TypeReference keeps the generic RespBean<SendMsgBean> type, so
                        // fastjson builds the inner data object as a SendMsgBean rather than a
                        // generic map.
                        RespBean<SendMsgBean> sendMsgBean = JSON.parseObject(response.body(),new TypeReference<RespBean<SendMsgBean>>(){});
                        // Only code 200 counts as sent; any other code shows the server message
                        // and keeps the popup open for another attempt.
                        if (sendMsgBean.getCode()==200){
                            dismissPop();
                            CountTime();
                        }else {
                            ToastUtils.show(sendMsgBean.getMsg());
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
     * Marks sending as cooling down in the VM for 60000 ms with one tick per 1000 ms; for example,
     * with 59500 ms remaining the label shows 59500/1000 = 59 seconds. onFinish clears the flag
     * and restores the plain resend label.
     */
    private void CountTime(){
        loginVM.setSendCd(true);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                setSendMsg("重新发送("+l/1000+"s)");
            }

            @Override
            public void onFinish() {
                loginVM.setSendCd(false);
                setSendMsg("重新发送");
            }
        };
        countDownTimer.start();

    }
    /**
     * Posts the text change to the main thread, so callers need not know which thread they run on.
     */
    private void setSendMsg(String msg){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sendTv.setText(msg);
            }
        });
    }
    private void getImgSign(){


        OkGo.<String>post("https://api.shop.example/user/captcha?phone="+ Uri.encode(loginVM.getPhone().getValue()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean<ImgSignBean> signBean = JSON.parseObject(response.body(),new TypeReference<RespBean<ImgSignBean>>(){});
                        if (signBean.getCode()==200){
                            // The base64 payload is prefixed with a JPEG data-URI header so Glide
                            // can decode it straight into the popup's image view.
                            Glide.with(LoginActivity.this).load("data:image/jpg;base64," + signBean.getData().getCaptcha()).into(signIv);
                        }else {
                            ToastUtils.show(signBean.getMsg());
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
     * Mirrors the VM loading flag onto the activity's shared loading indicator.
     */
    private void isLoading(Boolean isLoading){
        if (isLoading){
            showLoading();
        }
        else {
            hideLoading();
        }
    }
}
