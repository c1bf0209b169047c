// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: user profiles (of the signed-in user and of others).
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;
import java.util.Map;

public interface UserService {
    /** The profile of an account, null when unknown. */
    NimUserInfo getUserInfo(String account);

    /** The known profiles among the accounts, in order. */
    List<NimUserInfo> getUserInfoList(List<String> accounts);

    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);

    /** Updates the signed-in user's profile; values are Strings. */
    InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields);
}
