// Stand-in for NetEase corekit-im (com.netease.yunxin.kit.corekit.im), not served by any registry: the kits' view of a user profile (router param, so Serializable).
package com.netease.yunxin.kit.corekit.im.model;

import android.text.TextUtils;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private final String account;
    private final String name;
    private final String avatar;

    public UserInfo(String account, String name, String avatar) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
    }

    /** A copy of an SDK profile. */
    public static UserInfo of(NimUserInfo info) {
        return new UserInfo(info.getAccount(), info.getName(), info.getAvatar());
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    /** The name, else the account. */
    public String getUserInfoName() {
        return TextUtils.isEmpty(name) ? account : name;
    }

    public String getAvatar() {
        return avatar;
    }
}
