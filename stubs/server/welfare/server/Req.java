// Stand-in for the app's backend: one parsed request (query, form, multipart or JSON body; tk / X-Litemall-Token / did headers).
package welfare.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static welfare.server.WelfareServer.fail;

final class Req {
    final WelfareServer srv;
    final boolean wx;
    final JSONObject p = new JSONObject();
    final Map<String, Object[]> files = new HashMap<>(); // part name -> {bytes, content type, file name}
    final String base, token, did;

    Req(WelfareServer srv, HttpExchange ex, boolean wx) throws IOException {
        this.srv = srv;
        this.wx = wx;
        String host = ex.getRequestHeaders().getFirst("Host");
        base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + srv.port() : host);
        token = ex.getRequestHeaders().getFirst(wx ? "X-Litemall-Token" : "tk");
        did = ex.getRequestHeaders().getFirst("did");
        form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (body.length == 0) return;
        if (type.contains("multipart/")) multipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
        else if (type.contains("json") || body[0] == '{') p.putAll(JSON.parseObject(new String(body, StandardCharsets.UTF_8)));
        else form(new String(body, StandardCharsets.UTF_8));
    }

    private void form(String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(WelfareServer.decode(kv.substring(0, i)), WelfareServer.decode(kv.substring(i + 1)));
        }
    }

    private void multipart(byte[] body, String type) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!m.find()) throw bad("bad multipart body");
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = group(head, "name=\"([^\"]*)\""), fileName = group(head, "filename=\"([^\"]*)\"");
            if (fileName == null) p.put(name, new String(data, StandardCharsets.UTF_8));
            else files.put(name, new Object[]{data, group(head, "(?i)content-type:\\s*([^\\r\\n]+)"), fileName});
            pos = next;
        }
    }

    private static String group(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1).trim() : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A bad-argument refusal in the envelope of this call (errno 402 keeps the app from asking for a new login). */
    WelfareServer.Fail bad(String msg) { return fail(wx ? 402 : 500, msg); }

    String s(String k) {
        Object v = p.get(k);
        return v == null ? "" : String.valueOf(v).trim();
    }

    String need(String k, String msg) {
        String v = s(k);
        if (v.isEmpty() || v.equals("null")) throw bad(msg);
        return v;
    }

    int i(String k) { return (int) l(k); }

    long l(String k) {
        String v = s(k);
        if (v.isEmpty() || v.equals("null")) return 0;
        try { return Long.parseLong(v); } catch (NumberFormatException e) { throw bad("参数错误: " + k); }
    }

    boolean bool(String k) {
        String v = s(k);
        return v.equals("true") || v.equals("1");
    }

    Accounts.Session session() {
        Accounts.Session s = srv.acc.session(token, did);
        if (s == null) throw fail(wx ? 501 : 401, "登录已失效，请重新登录");
        return s;
    }

    Accounts.User user() { return session().user; }

    Accounts.User userOrNull() {
        Accounts.Session s = srv.acc.session(token, did);
        return s == null ? null : s.user;
    }
}
