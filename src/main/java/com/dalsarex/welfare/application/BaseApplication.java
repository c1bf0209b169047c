/*
 * Sets up the process at start: preference storage, routing, crash reporting, the HTTP client and
 * then the IM chat kit. Preferences go first because the later steps read them: a device id is
 * generated once and saved, and a saved "did" value becomes a header on every OkGo request. The
 * HTTP client gets a 60-second connect timeout, body logging in debug builds only, and an optional
 * host override from a system property. Push vendors, the mix-push handler and the extra chat
 * routes are set up only in the main process.
 */
package com.dalsarex.welfare.application;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.msp.push.HeytapPushManager;
import com.hjq.toast.ToastUtils;
import com.huawei.hms.support.common.ActivityMgr;
import com.dalsarex.welfare.BuildConfig;
import com.dalsarex.welfare.crash.CrashHandler;
import com.dalsarex.welfare.push.PushMessageHandler;
import com.dalsarex.welfare.ui.IDCheckActivity;
import com.dalsarex.welfare.ui.Login2Activity;
import com.dalsarex.welfare.ui.RegisWallActivity;
import com.dalsarex.welfare.ui.ReportActivity;
import com.dalsarex.welfare.ui.SuggestActivity;
import com.dalsarex.welfare.ui.WebActivity;
import com.dalsarex.welfare.ui.shop.ShopInfoActivity;
import com.dalsarex.welfare.uitls.DataUtils;
import com.dalsarex.welfare.uitls.SharedPreferenceUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.common.ui.CommonUIClient;
import com.netease.yunxin.kit.corekit.im.XKitImClient;
import com.netease.yunxin.kit.corekit.im.repo.ConfigRepo;
import com.netease.yunxin.kit.corekit.im.utils.XKitImUtils;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.netease.yunxin.kit.teamkit.ui.activity.TeamMemberListActivity;
import com.netease.yunxin.kit.teamkit.ui.activity.TeamSettingActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.vivo.push.PushClient;
import com.vivo.push.util.VivoPushException;

import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class BaseApplication extends Application {
    public void onCreate() {
        super.onCreate();
        SharedPreferenceUtil.InitShare(this);
        init();
    }

    private void init() {
        // The ARouter debug and log switches are turned on before ARouter.init so that they apply
        // during init.
        ARouter.openDebug();
        ARouter.openLog();
        ARouter.init(this);
        CrashHandler.getInstance().init(this);
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
        ALog.i("初始化crash1");
        // A new id is made only while the stored value is empty, so it stays the same across
        // launches.
        if (SharedPreferenceUtil.getInstance().getString(Api.DEVICEID).equals("")){
            SharedPreferenceUtil.getInstance().putString(Api.DEVICEID,getUUID());
        }
        // Read from the "did" key, which differs from the "deviceid" key written just above.
        String did = SharedPreferenceUtil.getInstance().getString(Constance.SP_DID);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);
        HttpHeaders headers = new HttpHeaders();
        // The header is added only when a value exists, and that value is read once, here at
        // startup.
        if (!TextUtils.isEmpty(did)){
            headers.put("did",did);
        }
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        //log颜色级别，决定了log在控制台显示的颜色
        loggingInterceptor.setPrintLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        loggingInterceptor.setColorLevel(Level.WARNING);
        builder.addInterceptor(loggingInterceptor);
        // Setting welfare.server (scheme://host:port) sends every request there, path and query kept.
        String server = System.getProperty("welfare.server");
        if (!TextUtils.isEmpty(server)) {
            HttpUrl to = HttpUrl.get(server);
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder()
                    .scheme(to.scheme()).host(to.host()).port(to.port()).build()).build()));
        }
        // Requests are retried up to three times on this client, and each carries the common
        // headers built above.
        OkGo.getInstance().init(this)
                .setRetryCount(3)
                .setOkHttpClient(builder.build())
                .addCommonHeaders(headers);
        ToastUtils.init(this);

        initChatUI();
    }


    private void initChatUI() {
        // Kit UI customizations are applied before the IM client is configured.
        KitCustomConfig.initChatUICustom();
        KitCustomConfig.initContactUICustom();
        XKitImClient.setContext(this);
        String appkey = DataUtils.readAppKey(this);
        // The SDK options are built with the app key read through DataUtils.
        XKitImClient.config(null, NimSDKOptionConfig.getSDKOptions(this, appkey));
        // Other processes skip push and route setup and only get the SDK config and
        // CommonUIClient.
        if (XKitImUtils.isMainProcess(this)) {
            //初始化华为推送，需要在application中执行
            ActivityMgr.INST.init(this);
            //初始化OPPO推送
            HeytapPushManager.init(this, true);
            //初始化VIVO推送

            try {
                // A vivo push failure is caught, so startup goes on without it.
                PushClient.getInstance(this).initialize();
            } catch (VivoPushException e) {
            }
            XKitImClient.toggleNotification(ConfigRepo.getMixNotification());

            //混合推送消息监听
            XKitImClient.registerMixPushMessageHandler(new PushMessageHandler());
            //注册自定义路由
            XKitRouter.registerRouter("team/teamSetting", TeamSettingActivity.class);
            XKitRouter.registerRouter("memberlist", TeamMemberListActivity.class);
            XKitRouter.registerRouter("shouhoukefu", WebActivity.class);
            XKitRouter.registerRouter("shopinfo", ShopInfoActivity.class);
            XKitRouter.registerRouter("login", Login2Activity.class);
            XKitRouter.registerRouter("registwall", RegisWallActivity.class);
            XKitRouter.registerRouter("suggest", SuggestActivity.class);
            XKitRouter.registerRouter("report", ReportActivity.class);
            XKitRouter.registerRouter("real", IDCheckActivity.class);
        }
        CommonUIClient.init(this);
    }

    /**
     * A random UUID without its dashes is 32 hexadecimal characters.
     */
    private String getUUID() {
        //去掉“-”符号
        return UUID.randomUUID().toString().replaceAll("-", "");
    }
}
