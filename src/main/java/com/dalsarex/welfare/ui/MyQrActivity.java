/*
 * Shows the user's QR card. The QR code encodes a fixed link prefix followed by the IM account id.
 * The avatar and name come from the IM user profile, and the id label comes from the locally
 * stored user info. onCreate fills the fields before initView builds the views from them.
 */
package com.dalsarex.welfare.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dalsarex.welfare.bean.UserInfo;
import com.dalsarex.welfare.databinding.ActivityMyQrBinding;
import com.dalsarex.welfare.uitls.SharedPreferenceUtil;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.corekit.im.XKitImClient;
import com.netease.yunxin.kit.teamkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.teamkit.ui.utils.QRCodeUtil;

public class MyQrActivity extends AppCompatActivity {
    ActivityMyQrBinding binding;
    String id;
    String name;
    String icon;
    String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyQrBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        NimUserInfo userInfo = XKitImClient.getUserInfo();
        if(userInfo != null){
            userInfo.getExtensionMap();
            name = userInfo.getName();
            icon = userInfo.getAvatar();
            id = userInfo.getAccount();
        }
        // The id label shows exuid from the "userinfo" JSON in shared preferences, not the IM
        // account id used in the QR link and avatar color.
        uid = JSON.parseObject(SharedPreferenceUtil.getInstance().getString("userinfo"), UserInfo.class).getExuid();
        initView();

    }

    private void initView() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        // The QR bitmap is created at 180 by 180 and Glide loads it into the image view.
        int qrImageWidth = 180;
        int qrImageHeight = 180;
        Bitmap qrCode =
                QRCodeUtil.createQRCodeBitmap("http://baidu.com/user/add/" + id, qrImageWidth, qrImageHeight);
        Glide.with(this).load(qrCode).into(binding.ivQr);

        binding.id.setText(uid);
        binding.ivIcon.setData(
                icon,
                name,
                ColorUtils.avatarColor(id));
        binding.name.setText(name);
    }


}
