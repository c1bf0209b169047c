/*
 * Registers a wallet from a real name, a phone number, an ID card number and two ID card photos.
 * Each photo passes through the picker, onActivityResult, compressImg and upload in turn. The
 * request code chosen at the start travels through all of them and decides whether the returned
 * URL fills fontUrl for the front or backUrl for the back. registWallet checks the fields and both
 * URLs and posts them, and checkResult then polls for the outcome. Loading shows during
 * compression, upload and registration, and stays up across the whole polling run.
 */
package com.dalsarex.welfare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.donkingliang.imageselector.utils.UriUtils;
import com.donkingliang.imageselector.utils.VersionUtils;
import com.hjq.toast.ToastUtils;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.bean.TradeStatusBean;
import com.dalsarex.welfare.databinding.ActivityRegisWallBinding;
import com.dalsarex.welfare.uitls.Uitls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.netease.yunxin.kit.alog.ALog;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class RegisWallActivity extends BaseActivity {
    ActivityRegisWallBinding binding;
    /**
     * Request code for the front photo. It is passed through the picker and compression to upload
     * so the URL lands in fontUrl; the code below does the same for the back photo.
     */
    int FONT_REQUEST_CODE = 88;
    int BACK_REQUEST_CODE = 89;

    /**
     * URLs returned by the upload endpoint. registWallet sends nothing until both are set, and a
     * new pick for the same side replaces the old URL.
     */
    String fontUrl;
    String backUrl;
    /**
     * Schedules the 2000 ms registration polls on the main thread.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisWallBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        init();

    }

    private void init() {
        binding.backrl.setOnClickListener(v -> {
            finish();
        });
        // The add button and the preview image both reopen the picker for the same side, so a
        // photo already shown can be replaced.
        binding.fontAdd.setOnClickListener(v -> {
            chooseImg(FONT_REQUEST_CODE);
        });

        binding.fontIv.setOnClickListener(v -> {
            chooseImg(FONT_REQUEST_CODE);
        });
        binding.backAdd.setOnClickListener(v -> {
            chooseImg(BACK_REQUEST_CODE);
        });

        binding.backIv.setOnClickListener(v -> {
            chooseImg(BACK_REQUEST_CODE);
        });

        binding.confirmBtn.setOnClickListener(v -> {
            registWallet();
        });

    }

    /**
     * Opens a single-select picker with a camera option and preview. The result comes back to
     * onActivityResult under the given code.
     */
    private void chooseImg(int code) {
        ImageSelector.builder()
                .useCamera(true)
                .setSingle(true)
                .canPreview(true)
                .start(this, code);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data reads the select_result list and takes its first path. The
        // request code is kept so the upload knows which side the photo is for.
        if (null != data) {
            ArrayList<String> tempList = data.getStringArrayListExtra("select_result");
            compressImg(tempList.get(0), requestCode);
        }

    }

    private void compressImg(String uri, int requestCode) {
        File file;
        // When VersionUtils reports Android Q, the path is resolved to a content URI and turned
        // into a File by Uitls.uriToFileApiQ; otherwise the path is opened directly.
        if (VersionUtils.isAndroidQ()) {
            file = Uitls.uriToFileApiQ(UriUtils.getImageContentUri(this, uri), this);
        } else {
            file = new File(uri);
        }

        Luban.with(this)
                .load(file)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns false for empty paths and .gif files, which excludes them from
                        // compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // This loading is hidden before upload because upload shows its own while
                        // the file is sent.
                        hideLoading();

                        upload(file, requestCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(e.toString());
                        ALog.e("onError", e.toString());
                        hideLoading();
                    }
                }).launch();
    }


    /**
     * Checks the fields in order and toasts the first one missing: name, phone, ID number, front
     * photo, back photo. Only when all are present does it post them.
     */
    private void registWallet() {
        if (TextUtils.isEmpty(binding.nameEt.getText().toString())) {
            ToastUtils.show("请输入真实姓名");
        } else if (TextUtils.isEmpty(binding.phoneEt.getText().toString())) {
            ToastUtils.show("请输入手机号");
        } else if (TextUtils.isEmpty(binding.idCardNo.getText().toString())) {
            ToastUtils.show("请输入身份证号");
        } else if (TextUtils.isEmpty(fontUrl)) {
            ToastUtils.show("请上传身份证正面照片");
        } else if (TextUtils.isEmpty(backUrl)) {
            ToastUtils.show("请上传身份证反面照片");
        } else {
            OkGo.<String>post("https://api.mall.example/wallet/register")
                    .params("name", binding.nameEt.getText().toString())
                    .params("idcardno", binding.idCardNo.getText().toString())
                    .params("mobile", binding.phoneEt.getText().toString())
                    .params("fronturl", fontUrl)
                    .params("backurl", backUrl)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            RespBean rb = JSON.parseObject(response.body(), RespBean.class);

                            if (rb.getCode() == 200 || rb.getCode() == 400) {
                                //200：查询注册结果
                                //400：同样查询注册结果
                                checkResult();
                            } else {
                                // Codes other than 200 and 400 go to the shared handler, and no
                                // polling starts.
                                Uitls.DealWithErr(RegisWallActivity.this, rb.getCode(), rb.getMsg());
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

    /**
     * Polls registration status every 2000 ms while it is 0. Loading stays up across polls. Status
     * 1 closes the screen, status 2 shows the server's reason, and a non-200 code or a failed
     * request only hides loading.
     */
    private void checkResult() {
        OkGo.<String>post("https://api.mall.example/wallet/checkregisterstatus")
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        showLoading();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean<TradeStatusBean> rb = JSON.parseObject(response.body(), new TypeReference<RespBean<TradeStatusBean>>() {
                        });
                        if (rb.getCode() == 200) {
                            if (rb.getData().getStatus() == 0) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isDestroyed()) {
                                            checkResult(); // polling ends with the screen
                                        }
                                    }
                                }, 2000);
                            } else {
                                hideLoading();
                                if (rb.getData().getStatus() == 1) {
                                    ToastUtils.show("注册成功");
                                    finish();
                                } else if (rb.getData().getStatus() == 2) {
                                    ToastUtils.show(rb.getData().getReason());
                                }
                            }
                        } else {
                            // A non-200 code ends polling with no message and without the shared
                            // error handler.
                            hideLoading();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                    }
                });
    }


    /**
     * Posts the compressed file as the form field file. On 200 the data string is the image URL;
     * it is stored by request code, and the matching preview is made visible and loaded with it
     * through Glide. Other codes go to the shared handler.
     */
    private void upload(File file, int requestCode) {

        OkGo.<String>post("https://api.mall.example/upload")
                .params("file", file)
                .execute(new StringCallback() {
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

                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean<String> rb = JSON.parseObject(response.body(), new TypeReference<RespBean<String>>() {
                        });

                        if (rb.getCode() == 200) {
                            if (requestCode == FONT_REQUEST_CODE) {
                                fontUrl = rb.getData();
                                binding.fontIv.setVisibility(View.VISIBLE);
                                Glide.with(RegisWallActivity.this)
                                        .load(fontUrl)
                                        .into(binding.fontIv);
                            } else if (requestCode == BACK_REQUEST_CODE) {
                                backUrl = rb.getData();
                                binding.backIv.setVisibility(View.VISIBLE);
                                Glide.with(RegisWallActivity.this)
                                        .load(backUrl)
                                        .into(binding.backIv);
                            }
                        } else {
                            Uitls.DealWithErr(RegisWallActivity.this, rb.getCode(), rb.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the image picker's cache when the screen goes away.
        ImageSelector.clearCache(this);
    }
}
