// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: a user's profile record.
package com.netease.nimlib.impl;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Map;

class User implements NimUserInfo {
    final String account;
    String name, avatar, signature, mobile, email, birthday, extension;

    User(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSignature() {
        return signature;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getExtension() {
        return extension;
    }

    public Map<String, Object> getExtensionMap() {
        try {
            return JSON.parseObject(extension);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
