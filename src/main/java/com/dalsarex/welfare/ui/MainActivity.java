/*
 * Hosts a four-tab home screen. A ViewPager2 with swiping turned off holds the home, types, chat
 * and user fragments, and the bottom tab views switch pages and swap their colours and icons. On
 * creation it subscribes to EventBus messages that toggle the contact dot and fetches the
 * "system_notification" account profile. It also asks the app-info endpoint for a newer version
 * and offers a forced or optional APK download. It prompts to open settings when notifications are
 * off and requests microphone, storage and camera permissions. The EventBus registration made in
 * onCreate is removed in onDestroy.
 */
package com.dalsarex.welfare.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.boge.update.DownloadWrapper;
import com.boge.update.common.RadiusEnum;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.im.lanmeiprojects.R;
import com.dalsarex.welfare.adapter.FragmentAdapter;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.EventMsg;
import com.dalsarex.welfare.databinding.ActivityMainBinding;
import com.dalsarex.welfare.ui.fragment.ChatFragment;
import com.dalsarex.welfare.ui.fragment.HomeFragment;
import com.dalsarex.welfare.ui.fragment.TypesFragment;
import com.dalsarex.welfare.ui.fragment.UserFragment;
import com.dalsarex.welfare.uitls.Uitls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.common.ui.dialog.AlertListener;
import com.netease.yunxin.kit.common.ui.dialog.ChoiceListener;
import com.netease.yunxin.kit.common.ui.dialog.CommonAlertDialog;
import com.netease.yunxin.kit.common.ui.dialog.CommonChoiceDialog;
import com.netease.yunxin.kit.conversationkit.ui.common.InfoBean;
import com.netease.yunxin.kit.conversationkit.ui.common.RespBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    FragmentAdapter adapter;
    ViewPager2 viewPager;
    HomeFragment homeFragment;
    UserFragment userFragment;
    /**
     * List order sets the page indices used by tabClick: 0 home, 1 types, 2 chat, 3 user.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    ActivityMainBinding binding;
    /**
     * Selected tab, compared by identity in tabClick; it starts at the home group, so a first tap
     * on home does nothing.
     */
    private View mCurrentTab;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView, and initView1 reads its fields.
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // The light-status-bar flag makes the status bar icons dark.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // initView1 must run first, because initData1 sets the adapter on the viewPager field that
        // initView1 assigns.
        initView1();
        initData1();
        EventBus.getDefault().register(this);
        getNoteInfo();
        getSysNotice();
        checkNotifyEnable();
        // All three permissions are requested in one call; being granted needs no further action.
        XXPermissions.with(this).permission(Manifest.permission.RECORD_AUDIO).permission(Manifest.permission.READ_EXTERNAL_STORAGE).permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When a denial is permanent, the user gets a toast and is sent to the
                        // system permission settings for the denied permissions; otherwise only a
                        // failure toast is shown.
                        if (never) {
                            ToastUtils.show("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getApplicationContext(), permissions);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }
                });

    }
    /**
     * Delivered on the main thread; a type above zero shows the contact dot, and zero or below
     * hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventMsg msg) {
        if (msg.getType()>0){
            binding.contactDot.setVisibility(View.VISIBLE);
        }else {
            binding.contactDot.setVisibility(View.GONE);
        }

    }
    /**
     * Asks the IM user service for the profile of the account id "system_notification"; failures
     * and exceptions are ignored.
     */
    private void getSysNotice(){
        List<String> accIds = new ArrayList<>();
        accIds.add("system_notification");
        NIMClient.getService(UserService.class).fetchUserInfo(accIds).setCallback(new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> param) {
                if (param.size()>0){
                    NimUserInfo info = param.get(0);
                }
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getNoteInfo(){
        OkGo.<String>post("https://api.shop.example/appinfo")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean<InfoBean> respBean = JSON.parseObject(response.body(),new TypeReference<RespBean<InfoBean>>(){});
                        // Only code 200 is considered. The update offer appears only when the
                        // server flags an update and Uitls.isUpdateForVersion, given the new
                        // version first and the installed version name second, agrees.
                        if (respBean.getCode()==200){
                            InfoBean.Version version = respBean.getData().getVersion();
                            if (version.getIsUpdate()&&Uitls.isUpdateForVersion(version.getNewVersion(),Uitls.getVerName(MainActivity.this))){
                                showUpdate(version.getApkUrl(),version.getForceUpdate(),version.getUpdateDescription());
                            }
                        }
                    }
                });
    }
    /**
     * A forced update shows a single-button dialog that cannot be cancelled; otherwise a
     * two-button choice is shown and declining does nothing. Both confirm paths start downloading
     * apkUrl through DownloadWrapper.
     */
    private void showUpdate(String apkUrl,Boolean isForceUpdate,String updateDescription){
        if (isForceUpdate){
            CommonAlertDialog commonDialog=new CommonAlertDialog();
            AlertListener confirmListener=new AlertListener() {
                @Override
                public void onPositive() {
                    DownloadWrapper downloadWrapper = new DownloadWrapper(MainActivity.this,apkUrl,false,RadiusEnum.UPDATE_RADIUS_10);
                    downloadWrapper.start();
                }
            };
            commonDialog.setTitle("发现新版本");
            commonDialog.setContent(updateDescription);
            // With cancel turned off, back or an outside tap cannot close the dialog, so
            // confirming is the only way out.
            commonDialog.setCancelable(false);
            commonDialog.setPositive("确定");
            commonDialog.setConfirmListener(confirmListener);
            commonDialog.show(getSupportFragmentManager());
        }else {
            ChoiceListener confirmListener = new ChoiceListener() {
                @Override
                public void onPositive() {
                    DownloadWrapper downloadWrapper = new DownloadWrapper(MainActivity.this,apkUrl,false,RadiusEnum.UPDATE_RADIUS_10);
                    downloadWrapper.start();
                }
                @Override
                public void onNegative() {

                }
            };
            new CommonChoiceDialog()
                    .setTitleStr("发现新版本")
                    .setContentStr(updateDescription)
                    .setNegativeStr(getString(R.string.team_cancel))
                    .setPositiveStr(getString(R.string.team_confirm))
                    .setConfirmListener(confirmListener)
                    .show(getSupportFragmentManager());
        }

    }
    /**
     * Prompts only when notifications are disabled for this app; if the user declines, nothing
     * else happens.
     */
    private void checkNotifyEnable() {
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        if(!manager.areNotificationsEnabled()) {
            ChoiceListener confirmListener = new ChoiceListener() {
                @Override
                public void onPositive() {

                    Intent localIntent = new Intent();
                    // Set because the intent is started from a listener callback and opens a
                    // settings screen.
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // GINGERBREAD and later open the app-details settings page with a "package:"
                    // URI built from this app's package name; FROYO and earlier use the legacy
                    // InstalledAppDetails activity with the package name as an extra.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                        localIntent.setAction(Intent.ACTION_VIEW);
                        localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                        localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                    }
                    startActivity(localIntent);
                }
                @Override
                public void onNegative() {

                }
            };
            new CommonChoiceDialog()
                    .setTitleStr("设置")
                    .setContentStr("是否前往设置页面打开通知权限？")
                    .setNegativeStr(getString(R.string.team_cancel))
                    .setPositiveStr(getString(R.string.team_confirm))
                    .setConfirmListener(confirmListener)
                    .show(getSupportFragmentManager());
        }

    }

    private void initData1(){
        homeFragment = HomeFragment.newInstance();
        userFragment = UserFragment.newInstance();
        fragmentList.add(homeFragment);
        fragmentList.add(TypesFragment.newInstance());
        fragmentList.add(ChatFragment.newInstance());
        fragmentList.add(userFragment);
        // The adapter is given the activity lifecycle, so the fragments' lifecycles follow this
        // activity.
        adapter = new FragmentAdapter(getSupportFragmentManager(),getLifecycle(),fragmentList);
        viewPager.setAdapter(adapter);
        // With swiping off, pages change only through tabClick; the offscreen limit keeps one page
        // on each side of the current one.
        viewPager.setUserInputEnabled(false);
        viewPager.setOffscreenPageLimit(1);
    }

    protected void initView1() {
        viewPager = binding.vp;
        mCurrentTab = binding.homeBtnGroup;

        binding.homeBtnGroup.setOnClickListener(v -> tabClick(binding.homeBtnGroup));
        binding.carBtnGroup.setOnClickListener(v -> tabClick(binding.carBtnGroup));
        binding.msgBtnGroup.setOnClickListener(v -> tabClick(binding.msgBtnGroup));
        binding.myselfBtnGroup.setOnClickListener(v -> tabClick(binding.myselfBtnGroup));
    }

    /**
     * A tap on the current tab returns early. Otherwise every tab is reset to its unchecked style,
     * and the tapped one is checked and its page is shown without animation; for example, tapping
     * the message group shows page 2.
     */
    public void tabClick(View v) {

        if (mCurrentTab != null && mCurrentTab == v) {
            return;
        }

        resetTabStyle();
        mCurrentTab = v;

        if (mCurrentTab == binding.homeBtnGroup) {
            binding.vp.setCurrentItem(0,false);
            binding.home.setTextColor(getResources().getColor(com.dalsarex.welfare.R.color.tab_checked_color));
            binding.home.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(com.dalsarex.welfare.R.mipmap.ic_home_p), null, null);
        } else if (mCurrentTab == binding.myselfBtnGroup) {
            binding.vp.setCurrentItem(3,false);
            binding.mine.setTextColor(getResources().getColor(com.dalsarex.welfare.R.color.tab_checked_color));
            binding.mine.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(com.dalsarex.welfare.R.mipmap.ic_user_p), null, null);
        } else if (mCurrentTab == binding.carBtnGroup) {
            binding.vp.setCurrentItem(1,false);
            binding.car.setTextColor(getResources().getColor(com.dalsarex.welfare.R.color.tab_checked_color));
            binding.car.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(com.dalsarex.welfare.R.mipmap.ic_type_p), null, null);
        }else if (mCurrentTab == binding.msgBtnGroup) {
            binding.vp.setCurrentItem(2,false);
            binding.msg.setTextColor(getResources().getColor(com.dalsarex.welfare.R.color.tab_checked_color));
            binding.msg.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(com.dalsarex.welfare.R.mipmap.ic_msg_p), null, null);
        }
    }

    /**
     * Puts all four tabs back to the unchecked colour and icon, so exactly one tab looks checked
     * once tabClick has restyled the new one.
     */
    private void resetTabStyle() {
        binding.home.setTextColor(getResources().getColor(com.dalsarex.welfare.R.color.tab_unchecked_color));
        binding.home.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(com.dalsarex.welfare.R.mipmap.ic_home), null, null);
        binding.car.setTextColor(getResources().getColor(com.dalsarex.welfare.R.color.tab_unchecked_color));
        binding.car.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(com.dalsarex.welfare.R.mipmap.ic_type), null, null);
        binding.mine.setTextColor(getResources().getColor(com.dalsarex.welfare.R.color.tab_unchecked_color));
        binding.mine.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(com.dalsarex.welfare.R.mipmap.ic_user), null, null);
        binding.msg.setTextColor(getResources().getColor(com.dalsarex.welfare.R.color.tab_unchecked_color));
        binding.msg.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(com.dalsarex.welfare.R.mipmap.ic_msg), null, null);
    }

}
