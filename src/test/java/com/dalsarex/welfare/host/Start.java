package com.dalsarex.welfare.host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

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
    private static final Logger OKGO_LOG = Logger.getLogger("OkGo");

    public static void main(String[] args) throws Exception {
        // The app logs every HTTP body (OkGo's logger); the start's output is for the screen.
        OKGO_LOG.setLevel(Level.OFF);
        int port = Integer.parseInt(System.getProperty("welfare.port", "8089"));
        WelfareServer server = WelfareServer.start(port);
        System.setProperty("welfare.server", "http://127.0.0.1:" + server.port());
        System.out.println("server: http://127.0.0.1:" + server.port());
        if (args.length > 0 && !args[0].isEmpty()) {
            System.setProperty("welfare.commands", args[0]);
        } else {
            // Standard input is read here, outside the host's sandbox, and handed over line by line.
            BlockingQueue<String> lines = new LinkedBlockingQueue<>();
            System.getProperties().put("welfare.stdin", lines);
            Thread reader = new Thread(() -> {
                try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                    for (String line; (line = in.readLine()) != null; ) lines.add(line);
                } catch (IOException ignored) {
                    // end of input
                }
                lines.add("quit");
            });
            reader.setDaemon(true);
            reader.start();
        }
        Result result = new JUnitCore().run(Session.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
