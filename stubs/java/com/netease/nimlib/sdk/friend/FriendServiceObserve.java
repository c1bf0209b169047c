// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: friend / black list change events (the accounts whose state changed).
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.Observer;

import java.util.List;

public interface FriendServiceObserve {
    void observeFriendChangedNotify(Observer<List<String>> observer, boolean register);
}
