// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: sign-in, profiles, friends, and the event bus (observers run on the main thread).
package com.netease.nimlib.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Core implements AuthService, UserService, FriendService, FriendServiceObserve {
    static final String FRIEND = "friend";
    private static final Map<String, List<Observer<?>>> OBSERVERS = new HashMap<>();
    static String account;
    static final Map<String, User> USERS = new HashMap<>();
    private static final Map<String, Map<String, String>> FRIENDS = new HashMap<>(); // account -> friend -> alias
    private static final Map<String, Set<String>> BLACK = new HashMap<>();

    public static String account() {
        return account;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void observe(String event, Observer<?> observer, boolean register) {
        List<Observer<?>> list = OBSERVERS.computeIfAbsent(event, k -> new ArrayList<>());
        if (!register) list.remove(observer);
        else if (!list.contains(observer)) list.add(observer);
    }

    @SuppressWarnings("unchecked")
    static void emit(String event, Object data) {
        List<Observer<?>> list = OBSERVERS.get(event);
        if (list == null || list.isEmpty()) return;
        for (Observer<?> o : new ArrayList<>(list)) post(() -> ((Observer<Object>) o).onEvent(data));
    }

    /** The display name of an account: its profile name, else the account. */
    static String nameOf(String acc) {
        User u = USERS.get(acc);
        return u == null || TextUtils.isEmpty(u.name) ? acc : u.name;
    }

    // ---- auth

    @Override
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return Call.fail(ResponseCode.RES_EPASSWORD);
        }
        account = info.getAccount();
        USERS.computeIfAbsent(account, User::new);
        return Call.ok(info);
    }

    // ---- users

    @Override
    public NimUserInfo getUserInfo(String acc) {
        return USERS.get(acc);
    }

    @Override
    public List<NimUserInfo> getUserInfoList(List<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        if (accounts != null) for (String a : accounts) if (USERS.containsKey(a)) list.add(USERS.get(a));
        return list;
    }

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        return Call.ok(getUserInfoList(accounts));
    }

    @Override
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        User u = USERS.get(account);
        if (u == null) return Call.fail(ResponseCode.RES_EUNLOGIN);
        for (Map.Entry<UserInfoFieldEnum, Object> e : fields.entrySet()) {
            String v = e.getValue() == null ? null : e.getValue().toString();
            switch (e.getKey()) {
                case Name: u.name = v; break;
                case AVATAR: u.avatar = v; break;
                case SIGNATURE: u.signature = v; break;
                case MOBILE: u.mobile = v; break;
                case EMAIL: u.email = v; break;
                case BIRTHDAY: u.birthday = v; break;
                case EXTEND: u.extension = v; break;
            }
        }
        return Call.ok(null);
    }

    // ---- friends

    private static Map<String, String> friendsOf(String acc) {
        return FRIENDS.computeIfAbsent(acc, k -> new LinkedHashMap<>());
    }

    static Set<String> blackOf(String acc) {
        return BLACK.computeIfAbsent(acc, k -> new LinkedHashSet<>());
    }

    private static InvocationFuture<Void> changed(String acc) {
        emit(FRIEND, Collections.singletonList(acc));
        return Call.ok(null);
    }

    @Override
    public InvocationFuture<Void> addFriend(String acc) {
        if (account == null) return Call.fail(ResponseCode.RES_EUNLOGIN);
        if (!USERS.containsKey(acc) || acc.equals(account)) return Call.fail(ResponseCode.RES_ENONEXIST);
        if (!friendsOf(account).containsKey(acc)) friendsOf(account).put(acc, null);
        if (!friendsOf(acc).containsKey(account)) friendsOf(acc).put(account, null);
        return changed(acc);
    }

    @Override
    public InvocationFuture<Void> deleteFriend(String acc) {
        if (account == null) return Call.fail(ResponseCode.RES_EUNLOGIN);
        friendsOf(account).remove(acc);
        friendsOf(acc).remove(account);
        return changed(acc);
    }

    private static List<String> getFriendAccounts() {
        return account == null ? new ArrayList<>() : new ArrayList<>(friendsOf(account).keySet());
    }

    @Override
    public List<Friend> getFriends() {
        List<Friend> list = new ArrayList<>();
        for (String a : getFriendAccounts()) list.add(getFriendByAccount(a));
        return list;
    }

    private static boolean isMyFriend(String acc) {
        return account != null && friendsOf(account).containsKey(acc);
    }

    @Override
    public Friend getFriendByAccount(String acc) {
        if (!isMyFriend(acc)) return null;
        return new Pal(acc, friendsOf(account).get(acc));
    }

    private static class Pal implements Friend {
        private final String account, alias;

        Pal(String account, String alias) {
            this.account = account;
            this.alias = alias;
        }

        public String getAccount() {
            return account;
        }

        public String getAlias() {
            return alias;
        }
    }

    @Override
    public InvocationFuture<Void> updateFriendAlias(String acc, String alias) {
        if (!isMyFriend(acc)) return Call.fail(ResponseCode.RES_ENONEXIST);
        friendsOf(account).put(acc, alias);
        return changed(acc);
    }

    @Override
    public InvocationFuture<Void> addToBlackList(String acc) {
        if (account == null) return Call.fail(ResponseCode.RES_EUNLOGIN);
        blackOf(account).add(acc);
        return changed(acc);
    }

    @Override
    public InvocationFuture<Void> removeFromBlackList(String acc) {
        if (account == null) return Call.fail(ResponseCode.RES_EUNLOGIN);
        blackOf(account).remove(acc);
        return changed(acc);
    }

    @Override
    public List<String> getBlackList() {
        return account == null ? new ArrayList<>() : new ArrayList<>(blackOf(account));
    }

    @Override
    public boolean isInBlackList(String acc) {
        return account != null && blackOf(account).contains(acc);
    }

    @Override
    public void observeFriendChangedNotify(Observer<List<String>> observer, boolean register) {
        observe(FRIEND, observer, register);
    }
}
