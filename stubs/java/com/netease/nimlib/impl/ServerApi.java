// Stand-in for the NetEase IM server API (the HTTPS API that an app's own backend calls, not the client SDK): the backend
// stand-in (stubs/server, same JVM) creates its users' IM accounts with their uid extension (seed and registration) and
// sends custom messages (red packets, claim tips) as a user. The backend may run outside the app's class loader (the start), so the
// calls come through a JVM-wide hook: the system property "nim.serverApi" holds a Consumer<String[]> of
// {"user/create", accid, name, extension}, {"msg/sendCustom", from, toAccount, gid, attach} or {"team/updateExtServer", tid, extServer};
// account creations made before the IM service started wait in "nim.serverApi.pending". The other way, the cloud's callback
// to the backend is the hook the backend opens in "nim.callback" (a Consumer<String[]>): {"team/create", tid, member accounts...}.
package com.netease.nimlib.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;
import java.util.Properties;
import java.util.function.Consumer;

public final class ServerApi {
    private ServerApi() {
    }

    /** Called when the IM service starts: takes the backend's calls from now on, and those that waited. */
    public static void install() {
        Properties p = System.getProperties();
        synchronized (p) {
            p.put("nim.serverApi", (Consumer<String[]>) ServerApi::call);
            Object pending = p.remove("nim.serverApi.pending");
            if (pending instanceof List) for (Object c : (List<?>) pending) call((String[]) c);
        }
    }

    private static void call(String[] c) {
        if (c[0].equals("user/create")) createUser(c[1], c[2], c[3]);
        else if (c[0].equals("msg/sendCustom")) sendCustom(c[1], c[2], Integer.parseInt(c[3]), c[4]);
        else if (c[0].equals("team/updateExtServer") && TeamImpl.TEAMS.containsKey(c[1])) TeamImpl.TEAMS.get(c[1]).extServer = c[2];
    }

    /** The cloud's callback to the app's backend, when it listens (the call runs outside the lock: the backend may call back in). */
    @SuppressWarnings("unchecked")
    static void callback(String... event) {
        Object hook;
        synchronized (System.getProperties()) {
            hook = System.getProperties().get("nim.callback");
        }
        if (hook instanceof Consumer) ((Consumer<String[]>) hook).accept(event);
    }

    /** user/create: the account with a name and an extension, kept when the account exists already. */
    private static void createUser(String accid, String name, String extension) {
        User u = Core.USERS.computeIfAbsent(accid, User::new);
        if (u.name == null) u.name = name;
        if (u.extension == null) u.extension = extension;
    }

    /** msg/sendCustom: a custom message from an account to a P2P session or to the team whose extServer holds this gid. */
    private static void sendCustom(String from, String toAccount, int gid, String attach) {
        Core.post(() -> {
            String session = gid != 0 ? null : toAccount;
            if (gid != 0) {
                for (TeamData t : TeamImpl.TEAMS.values()) {
                    JSONObject ext = t.extServer == null ? null : JSON.parseObject(t.extServer);
                    if (ext != null && ext.getIntValue("gid") == gid) session = t.getId();
                }
            }
            if (session == null) return;
            Msg m = new Msg(session, gid != 0 ? SessionTypeEnum.Team : SessionTypeEnum.P2P, MsgTypeEnum.custom, "[红包]", null);
            m.fromAccount = from;
            m.attachStr = attach;
            MsgImpl.deliver(m);
        });
    }
}
