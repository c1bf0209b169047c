/*
 * Security settings screen that links to payment and login password changes, privacy settings,
 * account deregistration and face verification. Each onResume reads the stored "userinfo" JSON to
 * learn whether the user already has a wallet. That flag decides whether ReconigzActivity opens
 * directly or LiveDetectActivity first runs a liveness check. The liveness result comes back
 * through onActivityResult; on success the signed image is stored in SignData before
 * IDCheckActivity opens. Deregistration is confirmed in a dialog and posted to the server; on
 * success the stored user is cleared and the app restarts at the login screen.
 */
package com.dalsarex.welfare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.hisign.ivs.easy.app.LiveDetectActivity;
import com.hjq.toast.ToastUtils;
import com.dalsarex.welfare.R;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.bean.UserInfo;
import com.dalsarex.welfare.databinding.ActivitySafeBinding;
import com.dalsarex.welfare.uitls.SharedPreferenceUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.netease.yunxin.kit.chatkit.ui.utils.SignData;
import com.netease.yunxin.kit.common.ui.dialog.ChoiceListener;
import com.netease.yunxin.kit.common.ui.dialog.CommonChoiceDialog;

public class SafeActivity extends BaseActivity implements View.OnClickListener {
    ActivitySafeBinding binding;
    /**
     * Request code that onActivityResult matches to recognise the liveness-check result.
     */
    private static final int EASY_REQUEST_CODE = 10001;
    /**
     * Refreshed from the stored user on every onResume, so returning from another screen reflects
     * any change written to "userinfo".
     */
    Boolean isRegist=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySafeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read here rather than once in onCreate, so the flag picks up changes made while screens
        // opened from this one were in front.
        getWalletInfo();
    }
    private void init() {
        binding.changepayPsw.setOnClickListener(this::onClick);
        binding.changeloginPsw.setOnClickListener(this::onClick);
        binding.loginout.setOnClickListener(this::onClick);
        binding.backrl.setOnClickListener(this::onClick);
        binding.reconize.setOnClickListener(view -> {
            if (isRegist){
                startActivity(new Intent(this,ReconigzActivity.class));
            }else {
                Intent intent = new Intent(this, LiveDetectActivity.class);
                // Passed through unchanged as the action list for the liveness screen.
                intent.putExtra("actionList", "23451");
                startActivityForResult(intent, EASY_REQUEST_CODE);
            }

        });
        binding.privateRl.setOnClickListener(view -> {
            startActivity(new Intent(this, PrivateSetActivity.class));
        });
    }

    private void loginout() {
        OkGo.<String>post("https://api.app-server.example/user/logout").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RespBean respBean = JSON.parseObject(response.body(), RespBean.class);
                if (respBean.getCode() == 200) {
                    ToastUtils.show("注销成功");
                    // The stored user is removed before the login screen starts, and CLEAR_TASK
                    // drops this activity along with the rest of the task.
                    SharedPreferenceUtil.getInstance().remove("userinfo");
                    Intent i = new Intent(SafeActivity.this, Login2Activity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backrl:
                finish();
                break;
            case R.id.changepayPsw:
                startActivity(new Intent(this, ResetPayActivity.class));
                break;
            case R.id.changeloginPsw:
                startActivity(new Intent(this, ResetPswActivity.class));
                break;
            case R.id.loginout:
                // Deregistration runs only from the dialog's positive button; the negative button
                // does nothing.
                new CommonChoiceDialog().setTitleStr("注销").setContentStr("确定注销当前账号吗？")
                        .setNegativeStr(getString(com.im.lanmeiprojects.R.string.team_cancel))
                        .setPositiveStr(getString(com.im.lanmeiprojects.R.string.team_confirm))
                        .setConfirmListener(new ChoiceListener() {
                            @Override
                            public void onPositive() {
                                loginout();
                            }
                            @Override
                            public void onNegative() {
                            }
                        }).show(getSupportFragmentManager());

                break;
        }
    }

    private void getWalletInfo() {
        // Parses the same "userinfo" entry that deregistration, logout and a successful password
        // reset remove.
        UserInfo user = JSON.parseObject(SharedPreferenceUtil.getInstance().getString("userinfo"), UserInfo.class);
        isRegist = user.getWallet();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return for this request code is handled; a cancelled check or a
        // missing "result" bundle leaves the screen unchanged.
        if (requestCode == EASY_REQUEST_CODE && resultCode == RESULT_OK) {
            Bundle bundle = data.getBundleExtra("result");
            if (null != bundle) {
                int errorCode = bundle.getInt("errorCode");
                String errorMessage = bundle.getString("errorMessage");
                // Code 10 shows the message as a long system toast, 0 means success, and any other
                // code shows errorMessage through ToastUtils.
                if (errorCode == 10) {
                    Toast.makeText(this, bundle.getString("errorMessage"), Toast.LENGTH_LONG).show();
                } else {
                    if (errorCode == 0) {
                        String signImage = bundle.getString("signImage");
                        // The decoded bytes serve only the null check; SignData receives the
                        // original base64 string.
                        byte[] imgBuffer = Base64.decode(signImage, Base64.NO_WRAP);
                        if (imgBuffer != null) {
                            SignData.signData = signImage;
                            startActivity(new Intent(this,IDCheckActivity.class));
                        }
                    }
                    else {
                        ToastUtils.show(errorMessage);

                    }
                }
            }
        }

    }
}
