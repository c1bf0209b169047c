// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: sign-in, profiles, friends, and the event bus (observers run on the main thread).
// Profiles come from the IM cloud, which the app's backend provisions: with the welfare.server setting that is the backend stand-in (im/user, im/users, im/update).
package com.netease.nimlib.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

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

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps sign-in state, profiles, friends, blacklists and observers in static maps of one process,
 * so only one account is signed in at a time and other accounts exist only as map entries. Friend
 * and blacklist changes take effect at once, with no server involved, unlike the SDK.
 */
public class Core implements AuthService, UserService, FriendService, FriendServiceObserve {
    static final String FRIEND = "friend";
    private static final Map<String, List<Observer<?>>> OBSERVERS = new HashMap<>();
    static String account;
    private static String token;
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
        // When welfare.server is unset, the echoed empty params count as a profile, so any
        // non-empty account and token can sign in. In the SDK, the server rejects a wrong token.
        JSONObject profile = cloud("im/user", info.getAccount(), info.getToken(), new LinkedHashMap<>());
        if (profile == null) return Call.fail(ResponseCode.RES_EPASSWORD);
        account = info.getAccount();
        token = info.getToken();
        apply(USERS.computeIfAbsent(account, User::new), profile);
        return Call.ok(info);
    }

    /** Asks the IM cloud (the backend stand-in when welfare.server is set) as acc with its token; returns the answer
     *  (im/user, im/update: the account's profile after the changes), or null when the cloud refuses. Without the
     *  setting the cloud is this process, and the params are the answer. */
    private static JSONObject cloud(String path, String acc, String tk, Map<String, String> params) {
        String server = System.getProperty("welfare.server");
        if (TextUtils.isEmpty(server)) return new JSONObject(new HashMap<>(params));
        try {
            StringBuilder body = new StringBuilder("accid=" + URLEncoder.encode(acc, "UTF-8") + "&token=" + URLEncoder.encode(tk, "UTF-8"));
            for (Map.Entry<String, String> e : params.entrySet()) body.append('&').append(e.getKey()).append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            HttpURLConnection c = (HttpURLConnection) new URL(server + "/" + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) { out.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
            try (InputStream in = c.getInputStream()) {
                JSONObject reply = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                return reply.getIntValue("code") == 200 ? reply.getJSONObject("data") : null;
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * GENDER has no entry here, so a gender change passed to updateUserInfo is dropped, although
     * the SDK's UserInfoFieldEnum accepts it.
     */
    private static final String[][] FIELDS = {{"Name", "name"}, {"AVATAR", "icon"}, {"SIGNATURE", "sign"}, {"MOBILE", "mobile"},
            {"EMAIL", "email"}, {"BIRTHDAY", "birth"}, {"EXTEND", "ex"}};

    private static void apply(User u, JSONObject p) {
        if (p.containsKey("name")) u.name = p.getString("name");
        if (p.containsKey("icon")) u.avatar = p.getString("icon");
        if (p.containsKey("sign")) u.signature = p.getString("sign");
        if (p.containsKey("mobile")) u.mobile = p.getString("mobile");
        if (p.containsKey("email")) u.email = p.getString("email");
        if (p.containsKey("birth")) u.birthday = p.getString("birth");
        if (p.containsKey("ex")) u.extension = p.getString("ex");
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
        if (account != null && accounts != null && !accounts.isEmpty()) {
            Map<String, String> query = new LinkedHashMap<>();
            query.put("accids", TextUtils.join(",", accounts));
            JSONObject found = cloud("im/users", account, token, query);
            if (found != null && found.containsKey("users")) {
                for (JSONObject f : found.getJSONArray("users").toJavaList(JSONObject.class)) {
                    apply(USERS.computeIfAbsent(f.getString("accid"), User::new), f.getJSONObject("profile"));
                }
            }
        }
        // This reports success even when the user is not signed in or the cloud refuses or cannot
        // be reached, and it returns only the cached profiles. The SDK reports such failures
        // through onFailed or onException.
        return Call.ok(getUserInfoList(accounts));
    }

    @Override
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        User u = USERS.get(account);
        if (u == null) return Call.fail(ResponseCode.RES_EUNLOGIN);
        Map<String, String> changes = new LinkedHashMap<>();
        for (String[] f : FIELDS) {
            if (fields.containsKey(UserInfoFieldEnum.valueOf(f[0]))) changes.put(f[1], String.valueOf(fields.get(UserInfoFieldEnum.valueOf(f[0]))));
        }
        JSONObject profile = cloud("im/update", account, token, changes);
        if (profile == null) return Call.fail(ResponseCode.RES_EXCEPTION);
        apply(u, profile);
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
        // The friendship is written in both directions at once, with no verification step. In the
        // SDK, an add-friend request carries a verify type and can wait for the other side to
        // accept.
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
