// Stand-in for NetEase corekit-im (com.netease.yunxin.kit.corekit.im), not served by any registry: the kits' facade over the IM SDK stand-in (sign-in, own profile, notification settings, the app's push-click handler).
package com.netease.yunxin.kit.corekit.im;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.netease.nimlib.impl.ServerApi;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.corekit.XKitInitOptions;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;
import com.netease.yunxin.kit.corekit.im.repo.ConfigRepo;
import com.netease.yunxin.kit.corekit.startup.Initializer;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class XKitImClient {
    private static Context context;

    /** Keeps the application context and creates the kit services named by application meta-data
     *  <meta-data android:name="SERVICE_CLASS" android:value="xkit.startup"/> (dependencies first). */
    public static void setContext(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Set<Class<?>> started = new HashSet<>();
            if (meta != null) for (String name : meta.keySet()) {
                if ("xkit.startup".equals(meta.get(name))) start(Class.forName(name), started);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("xkit.startup failed", e);
        }
    }

    private static void start(Class<?> c, Set<Class<?>> started) throws ReflectiveOperationException {
        if (!started.add(c)) return;
        Initializer<?> initializer = (Initializer<?>) c.getDeclaredConstructor().newInstance();
        for (Class<?> d : initializer.dependencies()) start(d, started);
        initializer.create(context);
    }

    public static Context getApplicationContext() {
        return context;
    }

    /** The SDK options' notification config becomes the default of ConfigRepo. */
    public static void config(XKitInitOptions kitOptions, SDKOptions sdkOptions) {
        ServerApi.install(); // each start of the app opens the server API to the backend anew
        if (sdkOptions != null && ConfigRepo.getStatusBarNotificationConfig() == null) {
            ConfigRepo.updateStatusBarNotificationConfig(sdkOptions.statusBarNotificationConfig);
        }
    }

    public static void toggleNotification(boolean on) {
        ConfigRepo.setMixNotification(on);
    }

    private static MixPushMessageHandler pushHandler;

    /** Kept for notificationClicked: no vendor push reaches an in-process IM otherwise. */
    public static void registerMixPushMessageHandler(MixPushMessageHandler handler) {
        pushHandler = handler;
    }

    /** What the SDK does when the user taps one of its vendor-push notifications: hands the payload to the app's handler. */
    public static boolean notificationClicked(Context context, Map<String, String> payload) {
        return pushHandler != null && pushHandler.onNotificationClicked(context, payload);
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        ConfigRepo.updateStatusBarNotificationConfig(config);
    }

    /** Signs in (callback on the main thread; onError(code, msg) for an empty account or token). */
    public static void loginIM(LoginInfo info, LoginCallback<LoginInfo> callback) {
        NIMClient.getService(AuthService.class).login(info).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                if (callback != null) callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) callback.onError(code, "login failed: " + code);
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) callback.onError(-1, String.valueOf(exception));
            }
        });
    }

    /** The signed-in account, null when signed out. */
    public static String account() {
        return NIMClient.getCurrentAccount();
    }

    /** The signed-in user's profile, null when signed out. */
    public static NimUserInfo getUserInfo() {
        return NIMClient.getService(UserService.class).getUserInfo(account());
    }
}
