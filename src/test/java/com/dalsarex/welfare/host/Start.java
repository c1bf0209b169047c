package com.dalsarex.welfare.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

import welfare.server.WelfareServer;

/**
 * The start: runs the backend stand-in (stubs/server) on this machine, points the app at it with the
 * welfare.server setting, and lets Robolectric (the host) create BaseApplication from the manifest and
 * launch the launcher screen; then reads commands from the file given as first argument, or from
 * standard input (see Session).
 */
public class Start {
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(System.getProperty("welfare.port", "8089"));
        WelfareServer server = WelfareServer.start(port);
        System.setProperty("welfare.server", "http://127.0.0.1:" + server.port());
        System.out.println("server: http://127.0.0.1:" + server.port());
        if (args.length > 0 && !args[0].isEmpty()) System.setProperty("welfare.commands", args[0]);
        Result result = new JUnitCore().run(Session.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
