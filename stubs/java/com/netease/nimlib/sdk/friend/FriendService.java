// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: friends (added directly, on both sides) and the black list of the signed-in user.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.List;

public interface FriendService {
    /** Makes the account a friend of the signed-in user and vice versa (404 for an unknown account). */
    InvocationFuture<Void> addFriend(String account);

    /** Ends the friendship on both sides. */
    InvocationFuture<Void> deleteFriend(String account);

    List<Friend> getFriends();

    /** Null when not a friend. */
    Friend getFriendByAccount(String account);

    InvocationFuture<Void> updateFriendAlias(String account, String alias);

    /** A blocked account's P2P messages to the signed-in user fail with 7101. */
    InvocationFuture<Void> addToBlackList(String account);

    InvocationFuture<Void> removeFromBlackList(String account);

    List<String> getBlackList();

    boolean isInBlackList(String account);
}
