/*
 * Decides at startup whether to resume a saved session or send the user to the login screen. After
 * a two-second delay, the stored user record is checked. A record with the wallet flag set has its
 * token sent to the refresh endpoint along with the stored device id. A renewed token is written
 * back to preferences and to the shared OkGo headers, and then the instant-messaging login runs.
 * Success opens the main route and closes the tracked activities; a missing record, a rejected
 * refresh or an IM error opens Login2Activity instead.
 */
package com.dalsarex.welfare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dalsarex.welfare.R;
import com.dalsarex.welfare.application.ActivityManager;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.bean.TkBean;
import com.dalsarex.welfare.bean.UserInfo;
import com.dalsarex.welfare.uitls.DataUtils;
import com.dalsarex.welfare.uitls.SharedPreferenceUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.corekit.im.XKitImClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

public class SplashActivity extends BaseActivity {
    /**
     * did is loaded in onCreate, but tk is set only in isLogin, so tk stays empty until the
     * delayed check runs; refreshTk falls back to the login screen when either one is empty.
     */
    String did = "", tk = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        did = SharedPreferenceUtil.getInstance().getString("did");
        // The check runs two seconds after creation, which keeps the splash layout on screen in
        // the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isLogin();
            }
        }, 2000);
    }

    private void toLogin() {
        Intent intent = new Intent(SplashActivity.this, Login2Activity.class);
        // The login screen is told not to log in automatically, and finish removes the splash so
        // that back does not return here.
        intent.putExtra("autoLogin", false);
        startActivity(intent);
        finish();
    }

    private void refreshTk() {
        if (TextUtils.isEmpty(did) || TextUtils.isEmpty(tk)) {
            toLogin();
            return;
        }
        // did and tk are appended to the query string exactly as stored, without encoding.
        OkGo.<String>post("https://api.shop-backend.example/user/refreshtk?did=" + did + "&tk=" + tk)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoading();
                        RespBean<TkBean> respBean = JSON.parseObject(response.body(), new TypeReference<RespBean<TkBean>>() {
                        });
                        // Only code 200 counts as success; any other code, like a transport error
                        // in onError, abandons the session.
                        if (respBean.getCode() == 200) {
                            String tk2 = respBean.getData().getTk();
                            SharedPreferenceUtil.getInstance().putString("tk", tk2);
                            HttpHeaders headerss = new HttpHeaders();
                            // An empty renewed token is still saved but is not added as a header,
                            // so the headers set earlier in isLogin remain in place.
                            if (!TextUtils.isEmpty(tk2)) {
                                headerss.put("X-Litemall-Token", tk2);
                                headerss.put("tk", tk2);
                            }
                            OkGo.getInstance().addCommonHeaders(headerss);
                            // saveInfo must run before startLogin, because startLogin reads
                            // userinfo back from preferences instead of receiving the object.
                            saveInfo(tk2);
                            startLogin();
                        } else {
                            toLogin();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        toLogin();
                    }
                });
    }

    private void saveInfo(String tk2) {
        // Only the tk field of the stored record changes; every other field is written back as it
        // was parsed.
        UserInfo userInfo = JSON.parseObject(SharedPreferenceUtil.getInstance().getString("userinfo"), UserInfo.class);
        userInfo.setTk(tk2);
        SharedPreferenceUtil.getInstance().putString("userinfo", JSON.toJSONString(userInfo));
        SharedPreferenceUtil.getInstance().putString("tk", tk2);
    }

    private void isLogin() {
        String info = SharedPreferenceUtil.getInstance().getString("userinfo");
        if (TextUtils.isEmpty(info)) {
            toLogin();
            return;
        }
        showLoading();
        UserInfo userInfo = JSON.parseObject(info, UserInfo.class);
        if (userInfo == null) {
            toLogin();
        } else if (userInfo.getWallet()) {
            HttpHeaders headerss = new HttpHeaders();
            headerss.put("tk", userInfo.getTk());
            headerss.put("X-Litemall-Token", userInfo.getTk());
            OkGo.getInstance().addCommonHeaders(headerss);
            tk = userInfo.getTk();
            refreshTk();
        } else {
            toLogin();
        }
    }

    private void startLogin() {
        UserInfo userInfo = JSON.parseObject(SharedPreferenceUtil.getInstance().getString("userinfo"), UserInfo.class);
        // The IM login uses the record's accid and token, which are separate from the backend tk,
        // together with the app key that DataUtils reads.
        LoginInfo info = LoginInfo.LoginInfoBuilder.loginInfoDefault(
                userInfo.getAccid(), userInfo.getToken()).withAppKey(DataUtils.readAppKey(this)).build();
        loginIM(info);
    }

    private void loginIM(LoginInfo info) {
        XKitImClient.loginIM(info, new LoginCallback<LoginInfo>() {
            @Override
            public void onError(int errorCode, String message) {
                hideLoading();
                toLogin();
            }

            @Override
            public void onSuccess(LoginInfo loginInfo) {
                hideLoading();
                // finishAllActivity is called after navigation, closing the splash and the earlier
                // screens the manager tracks.
                ARouter.getInstance().build("/activity/main").navigation();
                ActivityManager.finishAllActivity();
            }
        });
    }
}
