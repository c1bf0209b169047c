package com.dalsarex.welfare.uitls;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.dalsarex.welfare.application.ArouterPath;
import com.dalsarex.welfare.R;
import com.dalsarex.welfare.bean.UserInfo;
import com.dalsarex.welfare.databinding.LayoutLoadingBinding;
import com.hjq.toast.ToastUtils;
import com.netease.yunxin.kit.common.ui.dialog.AlertListener;
import com.netease.yunxin.kit.common.ui.dialog.CommonAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Uitls {

    /**
     * Always shows the server message; 401 and 501 (not logged in) also open the login screen
     * behind its route (the saved user's phone filled in), which finishes itself after the login.
     */
    public static void DealWithErr(Context ctx, int code, String msg) {
        ToastUtils.show(msg);
        if (code == 401 || code == 501) {
            //强制重新登录
            ARouter.getInstance().build(ArouterPath.login)
                    .withBoolean("afterloginfinish", true)
                    .navigation(ctx);
        }
    }

    /**
     * Cents to yuan as a double string: 1230 gives "12.3".
     */
    public static String int2Double(int input) {
        BigDecimal result = new BigDecimal(input).divide(new BigDecimal(100)).setScale(2);
        return String.valueOf(result.doubleValue());
    }

    public static int dip2px(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static void showAlert(String content, FragmentManager fm) {
        showAlert("温馨提示", content, fm, null);
    }

    /**
     * One-button alert; the button runs l.onPositive() when l is given.
     */
    public static void showAlert(String title, String content, FragmentManager fm, AlertListener l) {
        CommonAlertDialog dialog = new CommonAlertDialog();
        dialog.setTitle(title);
        dialog.setContent(content);
        dialog.setPositive("确定");
        if (l != null) {
            dialog.setConfirmListener(l);
        }
        dialog.show(fm);
    }

    /**
     * A loading dialog that is not shown yet; the caller shows and dismisses it.
     */
    public static Dialog showLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(LayoutLoadingBinding.inflate(LayoutInflater.from(context)).getRoot());
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Mainland mobile number: 11 digits starting with 13 to 19. Empty or null gives false.
     */
    public static boolean isMobileNo(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * Replaces the stored account with the same phone (or accid), or appends a new one, in the JSON
     * array under "alluser".
     */
    public static void saveToAllUser(UserInfo userInfo) {
        String alluser = SharedPreferenceUtil.getInstance().getString("alluser");
        List<UserInfo> list = new ArrayList<>();
        if (!TextUtils.isEmpty(alluser)) {
            list = JSON.parseArray(alluser, UserInfo.class);
        }
        boolean replaced = false;
        for (int i = 0; i < list.size(); i++) {
            UserInfo old = list.get(i);
            if (TextUtils.equals(old.getPhone(), userInfo.getPhone()) || TextUtils.equals(old.getAccid(), userInfo.getAccid())) {
                list.set(i, userInfo);
                replaced = true;
                break;
            }
        }
        if (!replaced) {
            list.add(userInfo);
        }
        SharedPreferenceUtil.getInstance().putString("alluser", JSON.toJSONString(list));
    }

    /**
     * Compares dot-separated versions number by number: "1.2.10" is newer than "1.2.9".
     */
    public static boolean isUpdateForVersion(String newVersion, String currentVersion) {
        if (TextUtils.isEmpty(newVersion) || TextUtils.isEmpty(currentVersion)) {
            return false;
        }
        String[] n = newVersion.split("\\.");
        String[] c = currentVersion.split("\\.");
        for (int i = 0; i < Math.max(n.length, c.length); i++) {
            int a = i < n.length ? toInt(n[i]) : 0;
            int b = i < c.length ? toInt(c[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDeviceName() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 13812341234 gives 138****1234.
     */
    public static String mobilePhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Keeps the last character: 张三丰 gives **丰.
     */
    public static String chineseName(String name) {
        if (name == null || name.length() < 2) {
            return name;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i < name.length(); i++) {
            sb.append('*');
        }
        return sb.append(name.charAt(name.length() - 1)).toString();
    }

    /**
     * Keeps the first 3 and last 4 characters of an ID-card number.
     */
    public static String getDesensitization(String idCard) {
        if (idCard == null || idCard.length() < 8) {
            return idCard;
        }
        StringBuilder sb = new StringBuilder(idCard.substring(0, 3));
        for (int i = 3; i < idCard.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(idCard.substring(idCard.length() - 4)).toString();
    }

    /**
     * Copies a content URI into the app's cache dir (Android Q+ has no file paths for media).
     */
    public static File uriToFileApiQ(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (InputStream is = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
