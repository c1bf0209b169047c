package com.dalsarex.welfare.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.concurrent.BlockingQueue;

/**
 * One session of the start: commands, one a line: screen | shot FILE | tap ID|TEXT | type ID TEXT |
 * swipe LIST ROW ITEM | pick FILE | back | wait MS | relaunch | quit. Not a test: Start runs it; surefire skips it (its name ends in neither Test nor Tests).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Session {
    @Test
    public void run() throws Exception {
        String file = System.getProperty("welfare.commands");
        @SuppressWarnings("unchecked")
        BlockingQueue<String> stdin = (BlockingQueue<String>) System.getProperties().get("welfare.stdin");
        BufferedReader in = file != null ? new BufferedReader(new FileReader(file)) : null;
        Host host = Host.launch();
        System.out.println("started: " + host.top().getClass().getName() + " (commands: screen, shot FILE, tap ID|TEXT, type ID TEXT, swipe LIST ROW ITEM, pick FILE, back, wait MS, relaunch, quit)");
        for (String line; (line = in != null ? in.readLine() : stdin.take()) != null; ) {
            String[] w = line.trim().split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "": case "#": break;
                    case "screen": System.out.print(host.screen()); break;
                    case "shot": host.shot(new File(w[1])); System.out.println("wrote " + w[1]); break;
                    case "tap": host.tap(line.trim().substring(3).trim()); break; // the rest of the line: a shown text may hold spaces
                    case "type": host.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "swipe": String[] a = w[2].split("\\s+", 2); host.swipe(w[1], Integer.parseInt(a[0]), a[1]); break;
                    case "pick": host.pick(new File(w[1])); break;
                    case "back": host.back(); break;
                    case "relaunch": host = host.relaunch(); System.out.println("started: " + host.top().getClass().getName()); break;
                    case "wait": host.waitMs(Long.parseLong(w[1])); break;
                    case "quit": return;
                    default: System.out.println("unknown command: " + w[0]);
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            System.out.flush();
        }
    }
}
