/*
 * Reads a string from the app's own manifest meta-data. A missing meta-data bundle or a failed
 * lookup leads to null, and the failure's stack trace is printed.
 */
package com.dalsarex.welfare.uitls;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class DataUtils {

    /**
     * The NetEase IM app key from the manifest's meta-data "com.netease.nim.appKey"; null when
     * absent.
     */
    public static String readAppKey(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                return appInfo.metaData.getString("com.netease.nim.appKey");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
