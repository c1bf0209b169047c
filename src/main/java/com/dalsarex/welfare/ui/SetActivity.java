/*
 * Settings screen for the version display and update check, a silent-notification switch, cache
 * and chat-history clearing, logout and switching to the user list. The update check posts to the
 * app-info endpoint. When the server flags an update that compares newer than the installed
 * version name, it shows either a non-cancelable forced dialog or an optional choice dialog; both
 * start DownloadWrapper on confirm. The silence switch saves its state under "not_ring" and pushes
 * a notification config whose ring is off while the switch is checked. When ConfigRepo holds no
 * config, loadStatusBarNotificationConfig builds the defaults.
 */
package com.dalsarex.welfare.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.boge.update.DownloadWrapper;
import com.boge.update.common.RadiusEnum;
import com.hjq.toast.ToastUtils;
import com.im.lanmeiprojects.R;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.databinding.ActivitySetBinding;
import com.dalsarex.welfare.uitls.SharedPreferenceUtil;
import com.dalsarex.welfare.uitls.Uitls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NotificationFoldStyle;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.common.ui.dialog.AlertListener;
import com.netease.yunxin.kit.common.ui.dialog.ChoiceListener;
import com.netease.yunxin.kit.common.ui.dialog.CommonAlertDialog;
import com.netease.yunxin.kit.common.ui.dialog.CommonChoiceDialog;
import com.netease.yunxin.kit.conversationkit.ui.common.InfoBean;
import com.netease.yunxin.kit.conversationkit.ui.common.RespBean;
import com.netease.yunxin.kit.corekit.im.XKitImClient;
import com.netease.yunxin.kit.corekit.im.repo.ConfigRepo;

public class SetActivity extends BaseActivity {
    ActivitySetBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        init();
    }
    private void getNoteInfo() {
        OkGo.<String>post("https://api.app-server.example/appinfo").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RespBean<InfoBean> respBean = JSON.parseObject(response.body(), new TypeReference<RespBean<InfoBean>>() {
                });
                // A non-200 reply or an isUpdate of false shows nothing; the "already latest"
                // toast appears only when the server flags an update that the version comparison
                // rejects.
                if (respBean.getCode() == 200) {
                    InfoBean.Version version = respBean.getData().getVersion();
                    if (version.getIsUpdate()) {
                        if (Uitls.isUpdateForVersion(version.getNewVersion(),Uitls.getVerName(SetActivity.this))){
                            showUpdate(version.getApkUrl(), version.getForceUpdate(), version.getUpdateDescription());
                        }else {
                            ToastUtils.show("当前已是最新版本");
                        }

                    }
                }
            }
        });
    }

    private void showUpdate(String url, Boolean force, String s) {
        // A forced update sets setCancelable(false) and offers only a positive button, leaving no
        // way to skip it; otherwise the user may cancel.
        if (force) {
            CommonAlertDialog commonAlertDialog = new CommonAlertDialog();
            commonAlertDialog.setTitle("发现新版本");
            commonAlertDialog.setContent(s);
            commonAlertDialog.setCancelable(false);
            commonAlertDialog.setPositive("确定");
            commonAlertDialog.setConfirmListener(new AlertListener() {
                @Override
                public void onPositive() {
                    new DownloadWrapper(SetActivity.this, url, false, RadiusEnum.UPDATE_RADIUS_10).start();
                }
            });
            commonAlertDialog.show(getSupportFragmentManager());
        } else {
            new CommonChoiceDialog().setTitleStr("发现新版本").setContentStr(s)
                    .setNegativeStr(getString(R.string.team_cancel))
                    .setPositiveStr(getString(R.string.team_confirm))
                    .setConfirmListener(new ChoiceListener() {
                        @Override
                        public void onPositive() {
                            new DownloadWrapper(SetActivity.this, url, false, RadiusEnum.UPDATE_RADIUS_10).start();
                        }
                        @Override
                        public void onNegative() {
                        }
                    }).show(getSupportFragmentManager());
        }
    }

    private void init() {
        // Overwritten later in init by Uitls.getVerName.
        binding.versionTv.setText("1.0");
        binding.backrl.setOnClickListener(view -> finish());
        binding.cleanRom.setOnClickListener(view -> {
            new CommonChoiceDialog().setTitleStr("清除缓存").setContentStr("确定清除本地缓存？")
                    .setNegativeStr(getString(R.string.team_cancel))
                    .setPositiveStr(getString(R.string.team_confirm))
                    .setConfirmListener(new ChoiceListener() {
                        @Override
                        public void onPositive() {
                            Toast.makeText(SetActivity.this, "清理完成", Toast.LENGTH_SHORT).show();
                        }
                        @Override
                        public void onNegative() {
                        }
                    }).show(getSupportFragmentManager());
        });
        // The switch is restored from the stored flag before its listener is attached, so this
        // setChecked does not push a new config.
        binding.silenceSw.setChecked(SharedPreferenceUtil.getInstance().getBoolean("not_ring"));
        binding.silenceSw.setOnCheckedChangeListener((button, b) -> {
            StatusBarNotificationConfig config = ConfigRepo.getStatusBarNotificationConfig();
            if (config == null) {
                config = loadStatusBarNotificationConfig();
            }

            ALog.i("ring", String.valueOf(b));
            // The switch means silent, so its value is inverted: checking it (b true) sets ring
            // false and saves not_ring as true.
            config.ring = !b;

            // XKitImClient applies the setting now; the saved flag only restores the switch
            // position the next time this screen opens.
            XKitImClient.updateStatusBarNotificationConfig(config);
            SharedPreferenceUtil.getInstance().putBoolean("not_ring", b);
        });
        binding.versionTv.setText(Uitls.getVerName(this));
        binding.checkUpdate.setOnClickListener(view -> {
            getNoteInfo();
        });
        binding.cleanAllHis.setOnClickListener(view -> {
            new CommonChoiceDialog().setTitleStr("清除所有聊天记录").setContentStr("确定此操作吗？")
                    .setNegativeStr(getString(R.string.team_cancel))
                    .setPositiveStr(getString(R.string.team_confirm))
                    .setConfirmListener(new ChoiceListener() {
                        @Override
                        public void onPositive() {
                            NIMClient.getService(MsgService.class).clearMsgDatabase(true);
                            Toast.makeText(SetActivity.this, "清理完成", Toast.LENGTH_SHORT).show();
                        }
                        @Override
                        public void onNegative() {
                        }
                    }).show(getSupportFragmentManager());
        });
        binding.out.setOnClickListener(view -> {
            new CommonChoiceDialog().setTitleStr("登出").setContentStr("确定退出当前账号吗？")
                    .setNegativeStr(getString(R.string.team_cancel))
                    .setPositiveStr(getString(R.string.team_confirm))
                    .setConfirmListener(new ChoiceListener() {
                        @Override
                        public void onPositive() {
                            // Logout here makes no server call, unlike deregistration in
                            // SafeActivity; it only removes the stored user and restarts at login
                            // in a cleared task.
                            SharedPreferenceUtil.getInstance().remove("userinfo");
                            Intent i = new Intent(SetActivity.this, Login2Activity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                        }
                        @Override
                        public void onNegative() {
                        }
                    }).show(getSupportFragmentManager());

        });
        binding.change.setOnClickListener(view -> {
            startActivity(new Intent(this,UserListActivity.class));
        });
    }

    /**
     * Static factory for the default status-bar notification settings, used when ConfigRepo holds
     * no config; each call returns a new instance.
     */
    public static StatusBarNotificationConfig loadStatusBarNotificationConfig() {
        // 载入配置项
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        // 改变默认的单聊or群聊服务通知的跳转页面
        config.notificationEntrance = MainActivity.class;
        // 改变服务通知的图标
        config.notificationSmallIconId = com.dalsarex.welfare.R.mipmap.ic_logo;
        config.notificationColor = Color.parseColor("#3a9efb");

        // 通知铃声的uri字符串
        config.notificationSound = "android.resource://com.netease.yunxin.app.im/raw/msg";
        config.notificationFoldStyle = NotificationFoldStyle.ALL;
        config.downTimeEnableNotification = true;
        config.ledARGB = Color.GREEN;
        // The LED blinks green, on for 1,000 ms and off for 1,500 ms.
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        config.showBadge = true;

        return config;
    }


}
