// Stand-in for the NetEase IM server API (the HTTPS API that an app's own backend calls, not the client SDK): the backend
// stand-in (stubs/server, same JVM) creates its users' IM accounts (seed and registration) with their uid extension and sends custom messages
// (red packets) as a user. Calls run on the main thread, like the SDK's own.
package com.netease.nimlib.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public final class ServerApi {
    private ServerApi() {
    }

    private static void run(Runnable call) {
        try {
            Core.post(call);
        } catch (RuntimeException | LinkageError e) {
            // a backend started without the app (server rule tests): no IM service in this process
        }
    }

    /** user/create: the account with a name and an extension, kept when the account exists already. */
    public static void createUser(String accid, String name, String extension) {
        try {
            User u = Core.USERS.computeIfAbsent(accid, User::new);
            if (u.name == null) u.name = name;
            if (u.extension == null) u.extension = extension;
        } catch (LinkageError e) {
            // a backend started without the app (server rule tests): no IM service in this process
        }
    }

    /** msg/sendMsg of a custom message from an account to a P2P session or to the team whose extServer holds this gid. */
    public static void sendCustom(String from, String toAccount, int gid, String attach) {
        run(() -> {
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
