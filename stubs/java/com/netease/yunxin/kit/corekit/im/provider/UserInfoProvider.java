// Stand-in for NetEase corekit-im (com.netease.yunxin.kit.corekit.im), not served by any registry: profile look-ups for the kits (in-memory, so they return at once).
package com.netease.yunxin.kit.corekit.im.provider;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.model.ResultInfo;

import java.util.ArrayList;
import java.util.List;

public class UserInfoProvider {
    /** The known profiles among the accounts (callable from Kotlin suspend code). */
    public static ResultInfo<List<UserInfo>> fetchUserInfoCoroutine(List<String> accounts) {
        List<UserInfo> list = new ArrayList<>();
        for (NimUserInfo info : NIMClient.getService(UserService.class).getUserInfoList(accounts)) list.add(UserInfo.of(info));
        return new ResultInfo<>(list);
    }

    /** Null when the account is unknown. */
    public static UserInfo getUserInfo(String account) {
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(account);
        return info == null ? null : UserInfo.of(info);
    }
}
