// Stand-in for NetEase contactkit-ui's AddFriendActivity (not served by any registry): finds a user by account and opens the profile (where the friend is added).
package com.netease.yunxin.kit.contactkit.ui.addfriend;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.contactkit.ui.databinding.ActivitySendMsgBinding;
import com.netease.yunxin.kit.contactkit.ui.view.KitUi;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.Collections;
import java.util.List;

public class AddFriendActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySendMsgBinding binding = ActivitySendMsgBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.tvTitle.setText("添加好友");
        binding.text.setHint("请输入账号");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.send.setOnClickListener(v -> {
            String account = binding.text.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                ToastX.showShortToast("请输入账号");
                return;
            }
            NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account))
                    .setCallback(new KitUi.Callback<List<NimUserInfo>>() {
                        @Override
                        public void onSuccess(List<NimUserInfo> users) {
                            if (users == null || users.isEmpty()) {
                                ToastX.showShortToast("该用户不存在");
                                return;
                            }
                            XKitRouter.withKey("contact/userInfo").withContext(AddFriendActivity.this)
                                    .withParam("contact/AccountId", account).navigate();
                        }
                    });
        });
    }
}
