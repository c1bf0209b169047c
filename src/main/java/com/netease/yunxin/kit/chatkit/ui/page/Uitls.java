/*
 * Helpers for the red packet pages: DealWithErr toasts the server message and routes codes 401 and
 * 501 to login through ToLogin, and int2Double turns cents into a yuan string.
 */
package com.netease.yunxin.kit.chatkit.ui.page;

import android.content.Context;

import com.netease.yunxin.kit.common.ui.utils.ToastUtils;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.math.BigDecimal;

public class Uitls {

    /**
     * The message is always toasted, then 401 or 501 opens the login page.
     */
    public static void DealWithErr(Context ctx,Integer code,String msg){
        ToastUtils.INSTANCE.showShortToast(ctx,msg);
        if(code==401||code==501){
            //强制重新登录
            ToLogin(ctx);
        }
    }
    /**
     * 1234 gives "12.34", but 1200 gives "12.0", because the result goes through a double.
     */
    public static String int2Double(int input){
        BigDecimal decimal = new BigDecimal(input);
        BigDecimal result = decimal.divide(new BigDecimal(100));
        BigDecimal setScale = result.setScale(2);
        return String.valueOf(setScale.doubleValue());
    }
    public static void ToLogin(Context ctx){
        XKitRouter.withKey("login") //哪个组件
                .withContext(ctx)
                .withParam("afterloginfinish", true)
                .navigate();
    }
}
