// Stand-in for the app's backend (all its hosts are one server): JDK HttpServer, in-memory state, seed data from seed.json.
package welfare.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class WelfareServer {
    interface Route { Object run(Req r); }

    /** A refused call: becomes {code,msg} (app backend) or {errno,errmsg} (wx/*). */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    final Map<String, Route> routes = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, Object[]> files = new HashMap<>(); // id -> {bytes, content type}
    final Accounts acc;
    final Wallet wallet;
    final Mall mall;
    private final HttpServer http;
    private final Consumer<String[]> imCallback = this::imCallback;
    private long clockOffset;
    long delay = 1500, tokenTtl = 24 * 3600_000L;

    private WelfareServer(int port) throws IOException {
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(seedFile()), StandardCharsets.UTF_8));
        acc = new Accounts(this, seed);
        wallet = new Wallet(this, seed);
        mall = new Mall(this, seed);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "welfare-server"); t.setDaemon(true); return t; }));
        http.start();
        System.getProperties().put("nim.callback", imCallback); // the IM cloud's callbacks (ServerApi's other direction)
    }

    public static WelfareServer start(int port) {
        try { return new WelfareServer(port); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        System.getProperties().remove("nim.callback", imCallback);
        http.stop(0);
    }

    /** The last SMS code sent to this phone (account, bank-card and recharge codes alike). */
    public synchronized String lastSms(String phone) { return lastSms.get(phone); }

    /** The code drawn on the current captcha image of this phone. */
    public synchronized String captchaCode(String phone) { return acc.captchaCode(phone); }

    /** The IM token the backend gave an account (what a signed-in peer's device holds). */
    public synchronized String imToken(String accid) {
        return acc.byPhone.values().stream().filter(u -> u.accid.equals(accid)).findFirst().map(u -> u.imToken).orElse(null);
    }

    /** The version appinfo offers (null: no update offered). */
    public synchronized void setAppVersion(String version, boolean force, String description) { acc.setAppVersion(version, force, description); }

    public synchronized void setTokenTtl(long millis) { tokenTtl = millis; }

    /** How long the bank, the real-name review and the seller take to act. */
    public synchronized void setDelay(long millis) { delay = millis; }

    /** Moves the server's clock forward (code expiry, red-packet refunds, order time-outs). */
    public synchronized void advanceClock(long millis) { clockOffset += millis; }

    public static void main(String[] args) {
        WelfareServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Welfare server at " + s.baseUrl());
    }

    long now() { return System.currentTimeMillis() + clockOffset; }

    String time(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)); }

    void sms(String phone, String code) {
        lastSms.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
    }

    /** A callback of the IM cloud: a team created in the app. */
    private synchronized void imCallback(String[] c) {
        if (c[0].equals("team/create")) wallet.teamCreated(c[1], Arrays.asList(c).subList(2, c.length));
    }

    static Fail fail(int code, String msg) { return new Fail(code, msg); }

    /**
     * A call of the IM server API (the IM stand-in's ServerApi), through the JVM-wide hook it opens when the IM service
     * starts (the app may run in another class loader). Account creations wait for it; messages without it are dropped.
     */
    @SuppressWarnings("unchecked")
    static void im(String... call) {
        Properties p = System.getProperties();
        synchronized (p) {
            Object hook = p.get("nim.serverApi");
            if (hook instanceof Consumer) ((Consumer<String[]>) hook).accept(call);
            else if (call[0].equals("user/create")) ((List<String[]>) p.computeIfAbsent("nim.serverApi.pending", k -> new ArrayList<String[]>())).add(call);
        }
    }

    static JSONObject o(Object... kv) {
        JSONObject j = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
        return j;
    }

    private static Path seedFile() {
        String p = System.getProperty("welfare.seed");
        if (p != null) return Paths.get(p);
        java.security.CodeSource cs = WelfareServer.class.getProtectionDomain().getCodeSource();
        for (Path start : new Path[]{Paths.get("").toAbsolutePath(), cs == null || cs.getLocation() == null ? null : Paths.get(cs.getLocation().getPath())}) {
            for (Path d = start; d != null; d = d.getParent()) {
                Path f = d.resolve("stubs/server/seed.json");
                if (Files.exists(f)) return f;
            }
        }
        throw new IllegalStateException("stubs/server/seed.json not found (set -Dwelfare.seed)");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String[] seg = Arrays.stream(ex.getRequestURI().getRawPath().split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
            for (int i = 0; i < seg.length; i++) {
                if (i < seg.length - 1 && Arrays.asList("img", "files", "download").contains(seg[i])) {
                    serveFile(ex, seg[i], seg[seg.length - 1], i + 2 < seg.length ? seg[i + 1] : "");
                    return;
                }
                String key = String.join("/", Arrays.copyOfRange(seg, i, seg.length));
                Route route = routes.get(key);
                if (route != null) { api(ex, key, route); return; }
            }
            send(ex, 404, "application/json;charset=utf-8", JSON.toJSONString(o("code", 404, "msg", "not found")).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String key, Route route) throws IOException {
        boolean wx = key.startsWith("wx/");
        JSONObject env;
        try {
            Req r = new Req(this, ex, wx);
            Object data;
            synchronized (this) {
                tick();
                data = route.run(r);
            }
            env = wx ? o("errno", 0, "errmsg", "成功", "data", data) : o("code", 200, "msg", "成功", "data", data);
        } catch (Fail f) {
            env = wx ? o("errno", f.code, "errmsg", f.getMessage()) : o("code", f.code, "msg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            env = wx ? o("errno", 502, "errmsg", "系统内部错误") : o("code", 500, "msg", "系统内部错误");
        }
        send(ex, 200, "application/json;charset=utf-8", JSON.toJSONString(env).getBytes(StandardCharsets.UTF_8));
    }

    /** Time-driven work of the bank, the reviewer, the seller and the red-packet clock. */
    private void tick() {
        long now = now();
        wallet.tick(now);
        mall.tick(now);
    }

    private void serveFile(HttpExchange ex, String kind, String name, String size) throws IOException {
        byte[] body = null;
        String type = "image/png";
        synchronized (this) {
            if (kind.equals("img")) {
                body = Pics.placeholder(size, name.replaceFirst("\\.png$", ""));
            } else if (kind.equals("download")) {
                String ver = acc.apkVersion(name);
                if (ver != null) { body = apk(ver); type = "application/vnd.android.package-archive"; }
            } else {
                Object[] f = files.get(name.replaceFirst("\\..*$", ""));
                if (f != null) { body = (byte[]) f[0]; type = (String) f[1]; }
            }
        }
        if (body == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, type, body);
    }

    private static byte[] apk(String version) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(b)) {
            z.putNextEntry(new ZipEntry("version.txt"));
            z.write(version.getBytes(StandardCharsets.UTF_8));
        }
        return b.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    static String decode(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }
}
