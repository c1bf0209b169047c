// Stand-in for NetEase contactkit (com.netease.yunxin.kit.contactkit.repo), not served by any registry: friends of the signed-in user with their profiles.
package com.netease.yunxin.kit.contactkit.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;

import java.util.ArrayList;
import java.util.List;

public class ContactRepo {
    /** Null when the account is not a friend. */
    public static FriendInfo getFriendInfo(String account) {
        Friend f = NIMClient.getService(FriendService.class).getFriendByAccount(account);
        return f == null ? null : new FriendInfo(account, f.getAlias(), UserInfoProvider.getUserInfo(account));
    }

    /** All friends, by display name. */
    public static List<FriendInfo> getFriends() {
        List<FriendInfo> list = new ArrayList<>();
        for (Friend f : NIMClient.getService(FriendService.class).getFriends()) {
            list.add(new FriendInfo(f.getAccount(), f.getAlias(), UserInfoProvider.getUserInfo(f.getAccount())));
        }
        list.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        return list;
    }
}
