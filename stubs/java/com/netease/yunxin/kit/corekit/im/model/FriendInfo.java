// Stand-in for NetEase corekit-im (com.netease.yunxin.kit.corekit.im), not served by any registry: a friend with alias and profile.
package com.netease.yunxin.kit.corekit.im.model;

import android.text.TextUtils;

import java.io.Serializable;

public class FriendInfo implements Serializable {
    private final String account;
    private final String alias;
    private final UserInfo userInfo;

    public FriendInfo(String account, String alias, UserInfo userInfo) {
        this.account = account;
        this.alias = alias;
        this.userInfo = userInfo;
    }

    public String getAccount() {
        return account;
    }

    public String getAlias() {
        return alias;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /** The alias, else the profile name, else the account. */
    public String getName() {
        if (!TextUtils.isEmpty(alias)) return alias;
        return userInfo != null ? userInfo.getUserInfoName() : account;
    }
}
