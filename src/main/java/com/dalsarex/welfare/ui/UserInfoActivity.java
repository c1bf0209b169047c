/*
 * Shows the signed-in user's IM profile and the external account id kept under the "userinfo"
 * preference, and copies that id to the clipboard. onCreate wires the clicks and calls initData,
 * which fills the views from XKitImClient's profile and the stored JSON. edit runs a full-screen
 * dialog for one field and, once UserService confirms the save, marks the result, calls initData
 * again and closes the dialog.
 */
package com.dalsarex.welfare.ui;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.fastjson.JSON;
import com.dalsarex.welfare.R;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.UserInfo;
import com.dalsarex.welfare.databinding.ActivityEditNicknameBinding;
import com.dalsarex.welfare.databinding.ActivityUserInfoBinding;
import com.dalsarex.welfare.uitls.SharedPreferenceUtil;
import com.hjq.toast.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.corekit.im.XKitImClient;

import java.util.HashMap;
import java.util.Map;

/**
 * My profile from the IM user info. Name and signature are edited in the edit-nickname page and
 * saved with UserService.updateUserInfo; any saved change makes the result RESULT_OK.
 */
public class UserInfoActivity extends BaseActivity {
    ActivityUserInfoBinding binding;

    /**
     * Starting through the caller's launcher lets its result callback see RESULT_OK after a saved
     * edit; with no saved edit the result is never set.
     */
    public static void launch(Context context, ActivityResultLauncher<Intent> launcher) {
        launcher.launch(new Intent(context, UserInfoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        // The text shown now becomes the dialog's starting value, and edit compares against it, so
        // leaving it unchanged saves nothing.
        binding.flName.setOnClickListener(v -> edit(UserInfoFieldEnum.Name, getString(R.string.user_info_nickname), binding.tvName.getText().toString()));
        binding.flSign.setOnClickListener(v -> edit(UserInfoFieldEnum.SIGNATURE, getString(R.string.user_info_sign), binding.tvSign.getText().toString()));
        binding.ivExAccountCopy.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies exactly what tvExAccount shows, with no clip label.
            cm.setPrimaryClip(ClipData.newPlainText(null, binding.tvExAccount.getText()));
            ToastUtils.show(getString(R.string.action_copy_success));
        });
        initData();
    }

    /**
     * Also runs after each successful save. When getUserInfo gives null, the profile views keep
     * their earlier text, and tvExAccount changes only when the stored JSON parses to an object.
     */
    private void initData() {
        NimUserInfo info = XKitImClient.getUserInfo();
        if (info != null) {
            binding.cavAvatar.setData(info.getAvatar(), info.getName());
            binding.tvName.setText(info.getName());
            binding.tvAccount.setText(info.getAccount());
            binding.tvSign.setText(info.getSignature());
            binding.tvPhone.setText(info.getMobile());
            binding.tvEmail.setText(info.getEmail());
            binding.tvBirthday.setText(info.getBirthday());
        }
        UserInfo userInfo = JSON.parseObject(SharedPreferenceUtil.getInstance().getString("userinfo"), UserInfo.class);
        if (userInfo != null) {
            binding.tvExAccount.setText(userInfo.getExuid());
        }
    }

    /**
     * Opens the edit page for one text field; Done saves a changed, non-empty value.
     */
    private void edit(UserInfoFieldEnum field, String title, String value) {
        ActivityEditNicknameBinding editBinding = ActivityEditNicknameBinding.inflate(LayoutInflater.from(this));
        // A plain Dialog with a no-action-bar theme fills the screen, so it looks like a page
        // while the activity stays underneath.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Material_Light_NoActionBar);
        dialog.setContentView(editBinding.getRoot());
        editBinding.tvTitle.setText(title);
        editBinding.etNickname.setText(value);
        editBinding.ivBack.setOnClickListener(v -> dialog.dismiss());
        editBinding.ivClear.setOnClickListener(v -> editBinding.etNickname.setText(""));
        editBinding.tvDone.setOnClickListener(v -> {
            // Trimming means " Bob " is saved as "Bob", and if the old value was "Bob" it counts
            // as unchanged.
            String text = editBinding.etNickname.getText().toString().trim();
            // Only the name must be non-empty; a signature can be cleared to "" and is saved when
            // the old one was not empty.
            if (field == UserInfoFieldEnum.Name && TextUtils.isEmpty(text)) {
                ToastUtils.show("昵称不能为空");
                return;
            }
            // The trimmed text is compared with the untrimmed original, so an old value with edge
            // spaces always counts as changed.
            if (text.equals(value)) {
                dialog.dismiss();
                return;
            }
            // The map carries one field, so only the edited field is sent in the update.
            Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
            fields.put(field, text);
            NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(new RequestCallbackWrapper<Void>() {
                @Override
                public void onResult(int code, Void result, Throwable exception) {
                    // On failure the dialog stays open with the typed text, so the user can press
                    // Done again.
                    if (code == ResponseCode.RES_SUCCESS) {
                        setResult(RESULT_OK);
                        initData();
                        dialog.dismiss();
                    } else {
                        ToastUtils.show("修改失败");
                    }
                }
            });
        });
        dialog.show();
    }
}
