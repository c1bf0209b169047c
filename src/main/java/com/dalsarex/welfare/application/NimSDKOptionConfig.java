package com.dalsarex.welfare.application;

import android.content.Context;

import com.dalsarex.welfare.ui.SetActivity;
import com.dalsarex.welfare.uitls.SharedPreferenceUtil;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import java.io.File;

/**
 * IM SDK options: the app key, the status-bar notification settings (entrance MainActivity, the
 * ring switched off when the user chose "not_ring") and the SDK's storage folder.
 */
public class NimSDKOptionConfig {

    public static SDKOptions getSDKOptions(Context context, String appKey) {
        SDKOptions options = new SDKOptions();
        options.appKey = appKey;
        StatusBarNotificationConfig config = SetActivity.loadStatusBarNotificationConfig();
        config.ring = !SharedPreferenceUtil.getInstance().getBoolean("not_ring");
        options.statusBarNotificationConfig = config;
        options.sdkStorageRootPath = new File(context.getFilesDir(), "nim").getAbsolutePath();
        return options;
    }
}
