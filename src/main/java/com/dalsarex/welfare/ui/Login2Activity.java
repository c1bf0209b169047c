/*
 * Runs the phone login screen. It reads launch flags and a stored user record, then lets the user
 * sign in with phone and password or with phone and SMS code, and an image captcha popup guards
 * each SMS request. A successful HTTP login passes the returned user JSON to saveInfo, which
 * stores it and sets token headers; startLogin then rebuilds IM credentials from that stored JSON,
 * and loginIM signs into the IM client before either finishing the screen or routing to the main
 * screen. Auto login from a stored session skips the HTTP step and goes straight to startLogin.
 * When no device id is stored, registDevice fetches one and adds it as a common request header.
 */
package com.dalsarex.welfare.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.dalsarex.welfare.application.ActivityManager;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.DidBean;
import com.dalsarex.welfare.bean.ImgSignBean;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.bean.SendMsgBean;
import com.dalsarex.welfare.bean.UserInfo;
import com.dalsarex.welfare.databinding.ActivityLogin2Binding;
import com.dalsarex.welfare.databinding.SignPopBinding;
import com.dalsarex.welfare.uitls.DataUtils;
import com.dalsarex.welfare.uitls.SharedPreferenceUtil;
import com.dalsarex.welfare.uitls.Uitls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.corekit.im.XKitImClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Login2Activity extends BaseActivity {
    ActivityLogin2Binding binding;
    /**
     * Comes from the "afterloginfinish" extra. When true, the back row is shown, the
     * stored-session check is skipped, and a successful IM login finishes this screen instead of
     * opening the main screen.
     */
    Boolean isFinish;
    /**
     * Comes from the "isBack" extra. It shows the back row and skips the stored-session check in
     * onCreate, but it does not change what happens after login.
     */
    Boolean isBack;
    Boolean autoLogin;//是否自动登录
    String tk;
    /**
     * Mirrors the selected tab position. Login uses it to pick the endpoint and whether to send a
     * password, and onClickLogin uses it to decide whether an empty password blocks the request.
     */
    Integer loginType=0;//0手机号+密码登录  1手机号+验证码登录
    /**
     * Becomes true when an SMS send succeeds and false when the countdown finishes. While it is
     * true, onClickSendMsg returns silently, so no new code can be requested during the countdown.
     */
    Boolean sendCd=false;
    CountDownTimer countDownTimer;
    /**
     * Rebuilt each time showSignPop runs, so sendMsg and getImgSign always read the captcha field
     * and image view of the popup currently on screen.
     */
    SignPopBinding signPopBinding;
    private PopupWindow popupWindow;
    private int EASY_REQUEST_CODE = 10001;
    ListPopupWindow listPopupWindow;
    /**
     * Tracks whether the account list is open. The popup's dismiss listener resets it, so a tap
     * outside the list still leaves the next arrow tap opening it again.
     */
    Boolean isShowSelect=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLogin2Binding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Missing extras default to false, so a plain launch shows no back row and runs the
        // stored-session check.
        isFinish=getIntent().getBooleanExtra("afterloginfinish",false);
        isBack=getIntent().getBooleanExtra("isBack",false);
        autoLogin=getIntent().getBooleanExtra("autoLogin",false);
        tk = SharedPreferenceUtil.getInstance().getString("tk");
        init();
        // Only a plain launch prefills the phone from the stored user and may auto-login; screens
        // opened with either flag always wait for manual input.
        if (!isBack && !isFinish){
            isLogin();
        }
        // Device registration runs only while no "did" is stored, so it normally happens once per
        // install.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getInstance().getString("did"))){
            registDevice();//注册设备
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so the countdown does not keep writing to the label of a destroyed
        // screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    private void init(){
        // The else branch only runs after showListPopulWindow has set isShowSelect to true, so
        // listPopupWindow already exists when it is dismissed here.
        binding.ivArrow.setOnClickListener(v->{
            isShowSelect=!isShowSelect;
            if (isShowSelect){
                showListPopulWindow();
            }else {
                listPopupWindow.dismiss();
            }
        });
        if (isFinish || isBack){
            binding.backrl.setVisibility(View.VISIBLE);
            binding.backrl.setOnClickListener(view -> {
                finish();
            });
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Starts in password mode with the password panel shown and the code panel hidden,
        // matching tab position 0.
        loginType=0;
        binding.pswLl.setVisibility(View.VISIBLE);
        binding.signLl.setVisibility(View.GONE);
        binding.tab.setVisibility(View.GONE);
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 means password login; any other position means SMS-code login, and
                // the two input panels are swapped to match.
                loginType=tab.getPosition();
                if (tab.getPosition()==0){
                    binding.pswLl.setVisibility(View.VISIBLE);
                    binding.signLl.setVisibility(View.GONE);
                }else {
                    binding.pswLl.setVisibility(View.GONE);
                    binding.signLl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.loginBtn.setOnClickListener(v->onClickLogin());
        binding.getSign.setOnClickListener(v->onClickSendMsg());
        binding.registTv.setOnClickListener(v->{
            ARouter.getInstance().build("/activity/regist").navigation();
        });
        binding.forgetPswTv.setOnClickListener(v->{
            ARouter.getInstance().build("/activity/forgetpsw").navigation();
        });
        binding.userAsign.setOnClickListener(v->{
            // PoliceActivity is opened with type 0 for the user agreement link and type 1 for the
            // privacy link.
            Intent intent = new Intent(this,PoliceActivity.class);
            intent.putExtra("type",0);
            startActivity(intent);
        });
        binding.provitePolice.setOnClickListener(v->{
            Intent intent = new Intent(this,PoliceActivity.class);
            intent.putExtra("type",1);
            startActivity(intent);
        });
    }
    /**
     * Does nothing when no "userinfo" JSON is stored. Otherwise it prefills the phone, and with
     * autoLogin it puts the stored token into both token headers and goes straight to the IM login
     * without a new HTTP login request.
     */
    private void isLogin(){
        String userInfoJson=SharedPreferenceUtil.getInstance().getString("userinfo");
        if (TextUtils.isEmpty(userInfoJson)){
            return;
        }
        UserInfo userInfo= JSON.parseObject(userInfoJson,UserInfo.class);
        binding.telEt.setText(userInfo.getPhone());
        if (autoLogin){
            showLoading();
            HttpHeaders headers = new HttpHeaders();
            headers.put("tk",userInfo.getTk());
            headers.put("X-Litemall-Token",userInfo.getTk());
            //设置到全局公共头中，所有请求体都会携带，并覆盖相同key的局部值
            OkGo.getInstance().addCommonHeaders(headers);
            startLogin();
        }

    }

    /**
     * Reads the user record back from preferences instead of taking it as an argument, so saveInfo
     * (or an earlier stored session) must run first. Accid and token become the IM account and
     * credential, and the app key comes from DataUtils.
     */
    private void startLogin(){
        UserInfo userInfo= JSON.parseObject(SharedPreferenceUtil.getInstance().getString("userinfo"),UserInfo.class);
        LoginInfo loginInfo = LoginInfo.LoginInfoBuilder.loginInfoDefault(userInfo.getAccid(), userInfo.getToken())
                .withAppKey(DataUtils.readAppKey(Login2Activity.this))
                .build();
        ALog.i("userInfo",userInfo.getAccid());
        loginIM(loginInfo);

    }

    private void loginIM(LoginInfo loginInfo){
        // The account is saved before the IM call, so it is stored even when that login then
        // fails.
        SharedPreferenceUtil.getInstance().putString("loginAccount",
                loginInfo.getAccount());
        XKitImClient.loginIM(loginInfo, new LoginCallback<LoginInfo>() {
            @Override
            public void onError(int code, String msg) {
                // Both callbacks hide the spinner, which was opened either by isLogin's auto login
                // or by Login's request.
                hideLoading();
                ToastUtils.show(code + "/" + msg);
            }

            @Override
            public void onSuccess(LoginInfo loginInfo) {
                hideLoading();
                // A screen opened with "afterloginfinish" just closes and returns to its caller.
                // Otherwise, if a stored user record parses, it opens the main route and finishes
                // every activity tracked by ActivityManager.
                if (isFinish){
                    finish();
                }else {
                    UserInfo info = JSON.parseObject(SharedPreferenceUtil.getInstance().getString
                        ("userinfo"), UserInfo.class);
                    if (info!=null){
                        ARouter.getInstance().build("/activity/main").navigation();
                        ActivityManager.finishAllActivity();
                    }
                }
            }
        });
    }

    /**
     * Checks run in order: an active cooldown (silent), an empty phone, then phone format. Only
     * after these pass does the captcha popup open; the SMS request itself waits for the captcha.
     */
    public void onClickSendMsg(){
        if (sendCd){
            return;
        }
        String tel=binding.telEt.getText().toString();
        if (tel==null || TextUtils.isEmpty(tel)){
            ToastUtils.show("请先输入手机号");
            return;
        }
        if (!Uitls.isMobileNo(binding.telEt.getText().toString())){
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        showSignPop();
    }


    /**
     * Builds a new list each time it opens, from the accounts stored under "alluser", and anchors
     * it to the phone field. Picking an entry fills the phone and closes the list.
     */
    private void showListPopulWindow() {
        List<String> userData = getUserData();

        listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, userData));
        //设置窗口的监听事件
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            binding.telEt.setText(userData.get(position));
            listPopupWindow.dismiss();
        });
        // 设置修饰模式
        listPopupWindow.setAnchorView(binding.telEt);
        listPopupWindow.setModal(true);
        listPopupWindow.setOnDismissListener(() -> isShowSelect=false);
        //显示窗口
        listPopupWindow.show();
    }

    /**
     * Parses the "alluser" JSON array into users and keeps only their phones, in stored order. A
     * missing or empty value gives an empty list, so the popup opens with no rows.
     */
    private List<String> getUserData(){
        String userInfoJson= SharedPreferenceUtil.getInstance().getString("alluser");
        List<UserInfo> userInfoList=new ArrayList<>();
        List<String> userPhone=new ArrayList<>();
        if (!TextUtils.isEmpty(userInfoJson)){
            userInfoList= JSON.parseArray(userInfoJson,UserInfo.class);
        }
        for (UserInfo userInfo:userInfoList){
            userPhone.add(userInfo.getPhone());
        }
        return userPhone;
    }

    /**
     * Closes any captcha popup already open before making a full-screen one, then fetches a fresh
     * captcha at once. Focusable is set so the captcha field can take keyboard input.
     */
    private void showSignPop(){
        //弹框显示图片验证码
        dismissPop();
        signPopBinding = SignPopBinding.inflate(LayoutInflater.from(this));
        RelativeLayout root=signPopBinding.getRoot();
        popupWindow=new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getImgSign();
        signPopBinding.popBg.setOnClickListener(v->dismissPop());
        signPopBinding.cancelTv.setOnClickListener(v->dismissPop());
        signPopBinding.okTv.setOnClickListener(v->sendMsg());
        signPopBinding.changeTv.setOnClickListener(v->{
            getImgSign();
        });
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,0,0);
    }

    /**
     * Sends the phone and typed captcha, both URL-encoded. On code 200 it closes the popup and
     * starts the countdown; any other code shows the server message and leaves the popup open for
     * another try.
     */
    private void sendMsg(){
        String imgsign=signPopBinding.signEt.getText().toString();
        if (TextUtils.isEmpty(imgsign)){
            ToastUtils.show("请输入图片中的验证码");
            return;
        }
        OkGo.<String>post("https://api.mall.example/user/sms?phone="+Uri.encode(binding.telEt.getText().toString())+"&code="+Uri.encode(imgsign))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ALog.e("onSuccess",response.body());
                        RespBean<SendMsgBean> respBean=JSON.parseObject(response.body(), new TypeReference<RespBean<SendMsgBean>>(){});
                        if(respBean.getCode()==200){
                            dismissPop();
                            CountTime();
                        }else {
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
    /**
     * Counts 60000 ms in 1000 ms steps. Each tick shows the remaining whole seconds, e.g. 59400 ms
     * left gives 59400/1000 = 59, shown as "(59s)". When it ends it clears sendCd and shows the
     * resend label.
     */
    private void CountTime(){
        sendCd=true;
        countDownTimer=new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long l) {
                binding.signTv.setText("("+l/1000+"s)");
            }

            @Override
            public void onFinish() {
                sendCd=false;
                binding.signTv.setText("重新发送");
            }
        };
        countDownTimer.start();
    }

    /**
     * The response carries the captcha as base64 image data. Prefixing it with a data URI lets
     * Glide decode it straight into the popup's image view. It runs when the popup opens and on
     * each "change" tap.
     */
    private void getImgSign(){
        OkGo.<String>post("https://api.mall.example/user/captcha?phone="+Uri.encode(binding.telEt.getText().toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean<ImgSignBean> respBean=JSON.parseObject(response.body(), new TypeReference<RespBean<ImgSignBean>>(){});
                        if(respBean.getCode()==200){
                            Glide.with(Login2Activity.this).load("data:image/jpg;base64,"+respBean.getData().getCaptcha()).
                                    into(signPopBinding.signIv);
                        }else {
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
    private void dismissPop(){
        if (popupWindow!=null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }
    /**
     * The code check depends on whether the code panel is visible, not on loginType. So after a
     * 301 reply has revealed it in password mode, a code is also required. The agreement checkbox
     * is checked last.
     */
    public void onClickLogin() {
        if(TextUtils.isEmpty(binding.telEt.getText().toString())){
            ToastUtils.show("手机号不能为空");
            return;
        }
        if (loginType==0 && TextUtils.isEmpty(binding.pswEt.getText().toString())){
            ToastUtils.show("密码不能为空");
            return;
        }
        if (binding.signLl.getVisibility()==View.VISIBLE && TextUtils.isEmpty(binding.signEt.getText().toString())){
            ToastUtils.show("验证码不能为空");
            return;
        }
        if (!binding.agree.isChecked()){
            ToastUtils.show("请先同意用户协议与隐私政策");
            return;
        }
        Login();
    }

    /**
     * In password mode it calls the login endpoint with the phone, and adds the code only when the
     * code panel is visible, for example after a 301 reply. In SMS mode it calls the SMS login
     * endpoint with the phone and code.
     */
    private void Login(){
        String api="";
        if (loginType==0){
            // the password goes in the form body below, out of the URL
            api="https://api.mall.example/user/login?phone="+Uri.encode(binding.telEt.getText().toString());
            if (binding.signLl.getVisibility()==View.VISIBLE){
                api+="&code="+Uri.encode(binding.signEt.getText().toString());
            }
        }else {
            api="https://api.mall.example/user/smslogin?phone="+Uri.encode(binding.telEt.getText().toString())+"&code="+Uri.encode(binding.signEt.getText().toString());
        }
        OkGo.<String>post(api).params("password", loginType==0 ? binding.pswEt.getText().toString() : null)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Parsed as a raw RespBean, so data is an untyped object; it is
                        // re-serialized to a JSON string so the same text can be stored and parsed
                        // into UserInfo.
                        RespBean respBean=JSON.parseObject(response.body(),RespBean.class);
                        if(respBean.getCode()==200){
                            String inforesp=JSONObject.toJSONString(respBean.getData());
                            UserInfo userInfo= JSON.parseObject(inforesp,UserInfo.class);
                            // Must come before startLogin, which reads the user record back from
                            // preferences rather than from this response.
                            saveInfo(inforesp);
                            startLogin();
                        }else {
                            ToastUtils.show(respBean.getMsg());
                            // Code 301 reveals the code panel. The next onClickLogin then requires
                            // a code, and Login appends it to the password-login URL.
                            if (respBean.getCode()==301){
                                binding.signLl.setVisibility(View.VISIBLE);
                            }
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
     * Sizes the buffer from available() and returns null for an empty asset or on any exception.
     */
    private byte[] readFromAssets(Context context, String configName) {
        try {
            InputStream is = context.getAssets().open(configName);
            int size = is.available();
            if (size <= 0) {
                return null;
            }
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return buffer;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Stores the user JSON under "userinfo" and adds the user to the saved account list. It then
     * sets the token as both global request headers and persists it under "tk", also updating the
     * tk field.
     */
    private void saveInfo(String info) {
        SharedPreferenceUtil.getInstance().putString("userinfo",info);
        UserInfo userInfo = JSON.parseObject(info, UserInfo.class);
        Uitls.saveToAllUser(userInfo);
        HttpHeaders headers = new HttpHeaders();
        tk = userInfo.getTk();
        headers.put("tk",tk);
        headers.put("X-Litemall-Token",tk);
        //设置到全局公共头中，所有请求体都会携带，并覆盖相同key的局部值
        OkGo.getInstance().addCommonHeaders(headers);
        SharedPreferenceUtil.getInstance().putString("tk",tk);
    }

    /*
    注册设备，获取did
     */
    private void  registDevice(){
        // Sends the device name, brand, OS version and the stored "deviceid", each URL-encoded,
        // with the OS name fixed to Android.
        String name= Uitls.getDeviceName();
        String brand= Uitls.getDeviceBrand();
        String os= Uitls.getOsVersion();
        String deviceid=SharedPreferenceUtil.getInstance().getString("deviceid");
        String url="https://api.mall.example/user/deviceregister?name="+Uri.encode(name)+"&brand="+Uri.encode(brand)+"&os=Android"+"&osversion="+Uri.encode(os)+"&deviceid="+Uri.encode(deviceid);
        OkGo.<String>post(url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean<DidBean> respBean=JSON.parseObject(response.body(), new TypeReference<RespBean<DidBean>>(){});
                        if(respBean.getCode()==200){
                            String did=respBean.getData().getDid();
                            // The returned did is stored even if empty, which stops onCreate from
                            // registering again. The header is only added when the did is
                            // non-empty.
                            SharedPreferenceUtil.getInstance().putString("did",did);
                            HttpHeaders headers = new HttpHeaders();
                            if (!TextUtils.isEmpty(did)){
                                headers.put("did",did);
                            }
                            OkGo.getInstance().addCommonHeaders(headers);
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
