/*
 * Collects name, ID-card number and phone, sends them with the face image from SignData.signData,
 * then polls the review result. submit validates the fields and posts, and its callback starts
 * checkResult. checkResult reschedules itself on handler while the review is pending. The loading
 * indicator raised in submit's onStart stays up across both requests until an error or a final
 * status hides it. On approval, the static face image is cleared and the cached userinfo
 * preference is rewritten with the wallet flag.
 */
package com.dalsarex.welfare.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dalsarex.welfare.application.Api;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.bean.TradeStatusBean;
import com.dalsarex.welfare.bean.UserInfo;
import com.dalsarex.welfare.databinding.ActivityIdCheckBinding;
import com.dalsarex.welfare.uitls.SharedPreferenceUtil;
import com.dalsarex.welfare.uitls.Uitls;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.netease.yunxin.kit.chatkit.ui.utils.SignData;

/**
 * Wallet real-name registration after the liveness check: name, ID-card number and phone go to
 * wallet/register2 with the Base64 face image left in SignData.signData, and the server's msg is
 * shown. Like RegisWallActivity, 200 or 400 (already submitted) then polls the review every 2 s;
 * on success the cached user is marked as having a wallet and the screen closes.
 */
public class IDCheckActivity extends BaseActivity {
    ActivityIdCheckBinding binding;
    /**
     * Main-looper handler, so the delayed polls run on the UI thread. It holds the only scheduled
     * work, which onDestroy removes.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIdCheckBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Prefills the phone from the cached userinfo JSON; the parse result may be null when
        // nothing is cached, hence the check.
        UserInfo userInfo = JSON.parseObject(SharedPreferenceUtil.getInstance().getString("userinfo"), UserInfo.class);
        if (userInfo != null) {
            binding.phoneEt.setText(userInfo.getPhone());
        }
        binding.backrl.setOnClickListener(v -> finish());
        binding.submitF.setOnClickListener(v -> submit());
    }

    @Override
    protected void onDestroy() {
        // Drops any pending 2 s poll so checkResult is not rescheduled after the screen is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void submit() {
        String name = binding.nameEdit.getText().toString().trim();
        String idCard = binding.idCardNo.getText().toString().trim();
        String phone = binding.phoneEt.getText().toString().trim();
        // Checks run in order and the first failure shows its toast and stops: with an empty name
        // and a bad phone, only the name message appears. Nothing is sent until all four pass,
        // including a non-empty face image.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入真实姓名");
        } else if (TextUtils.isEmpty(idCard)) {
            ToastUtils.show("请输入身份证号");
        } else if (!Uitls.isMobileNo(phone)) {
            ToastUtils.show("请输入正确的手机号");
        } else if (TextUtils.isEmpty(SignData.signData)) {
            ToastUtils.show("请先完成人脸识别");
        } else {
            OkGo.<String>post(Api.BASE_URL + Api.REGISTER2)
                    .params("name", name)
                    .params("idcardno", idCard)
                    .params("mobile", phone)
                    .params("image", SignData.signData)
                    .execute(new StringCallback() {
                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            super.onStart(request);
                            // Shown here and deliberately not hidden on 200 or 400, since polling
                            // continues under the same indicator.
                            showLoading();
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            RespBean rb = JSON.parseObject(response.body(), RespBean.class);
                            // 400 is handled like 200: the server's msg is shown and the review
                            // status is polled instead of treating it as a failure.
                            if (rb.getCode() == 200 || rb.getCode() == 400) {
                                ToastUtils.show(rb.getMsg());
                                checkResult();
                            } else {
                                // Any other code ends the flow here, so the indicator is hidden
                                // before the error is handled.
                                hideLoading();
                                Uitls.DealWithErr(IDCheckActivity.this, rb.getCode(), rb.getMsg());
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // A network or parse failure hides the indicator; no poll is started.
                            super.onError(response);
                            hideLoading();
                        }
                    });
        }
    }

    /**
     * Status 0 polls again in 2 s, 1 closes the screen, 2 shows the server's reason.
     */
    private void checkResult() {
        OkGo.<String>post(Api.BASE_URL + Api.CHECK_REGIST_STATUS).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RespBean<TradeStatusBean> rb = JSON.parseObject(response.body(), new TypeReference<RespBean<TradeStatusBean>>() {
                });
                // Pending review: the same check is posted again 2000 ms later and the indicator
                // stays visible. The loop repeats until the status changes or a request fails.
                if (rb.getCode() == 200 && rb.getData().getStatus() == 0) {
                    handler.postDelayed(() -> checkResult(), 2000);
                    return;
                }
                // Every outcome below ends polling, so the indicator is hidden once here.
                hideLoading();
                if (rb.getCode() != 200) {
                    Uitls.DealWithErr(IDCheckActivity.this, rb.getCode(), rb.getMsg());
                } else if (rb.getData().getStatus() == 1) {
                    // Clearing the static image means a new registration must capture a face
                    // again, because submit rejects an empty signData.
                    SignData.signData = null;
                    // Re-reads the cache rather than reusing onCreate's copy, sets the wallet flag
                    // and writes it back as JSON for other screens that read userinfo.
                    UserInfo userInfo = JSON.parseObject(SharedPreferenceUtil.getInstance().getString("userinfo"), UserInfo.class);
                    if (userInfo != null) {
                        userInfo.setWallet(true);
                        SharedPreferenceUtil.getInstance().putString("userinfo", JSON.toJSONString(userInfo));
                    }
                    ToastUtils.show("实名认证成功");
                    finish();
                } else {
                    // Any status other than 0 or 1 shows the server's reason and leaves the screen
                    // open with signData kept, so the user can correct fields and submit again.
                    ToastUtils.show(rb.getData().getReason());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failed poll stops the loop; nothing is rescheduled, and the user must submit
                // again to resume checking.
                super.onError(response);
                hideLoading();
            }
        });
    }
}
