// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: entry point; hands out the in-memory services (and opens the server API to the backend).
package com.netease.nimlib.sdk;

import com.netease.nimlib.impl.Core;
import com.netease.nimlib.impl.MsgImpl;
import com.netease.nimlib.impl.ServerApi;
import com.netease.nimlib.impl.TeamImpl;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        Object core = new Core(), msg = new MsgImpl(), team = new TeamImpl();
        for (Object s : new Object[]{core, msg, team}) {
            for (Class<?> c : s.getClass().getInterfaces()) SERVICES.put(c, s);
        }
        ServerApi.install();
    }

    /** AuthService, UserService(Observe), FriendService(Observe), MsgService(Observe), TeamService(Observer). */
    public static <T> T getService(Class<T> service) {
        return service.cast(SERVICES.get(service));
    }

    /** The signed-in account, null when signed out. */
    public static String getCurrentAccount() {
        return Core.account();
    }
}
