// Stand-in for the app's backend: accounts, devices, tokens, captcha and SMS codes, flags, PIN, app info, and the IM
// cloud's account records that the backend provisions (im/user, im/users, im/update: name, avatar, signature, extension {uid}).
package welfare.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static welfare.server.WelfareServer.fail;
import static welfare.server.WelfareServer.o;

final class Accounts {
    static final class User {
        int uid, flag, walletStatus = -1; // wallet: -1 none, 0 under review, 1 open, 2 refused
        String exuid, phone, pwHash, pinHash, nickname, accid, imToken, realName, idCard, walletMobile, walletReason;
        long balance, freeze, reviewAt;
        final Map<String, Long> devices = new LinkedHashMap<>(); // trusted did -> since
        final JSONObject im = new JSONObject(true); // IM profile: name, icon, sign, email, birth, mobile, ex
    }

    static final class Device { String did, deviceid, name, brand, os, osversion; }

    static final class Session {
        String tk, did;
        User user;
        long issued, expires;
        boolean revoked;
    }

    static final class Code {
        final String code;
        final long expires;
        int fails;
        Code(String code, long expires) { this.code = code; this.expires = expires; }
    }

    static final long CODE_TTL = 5 * 60_000L;
    static final SecureRandom RND = new SecureRandom();
    private final WelfareServer srv;
    final Map<String, User> byPhone = new LinkedHashMap<>();
    final Map<Integer, User> byUid = new HashMap<>();
    private final Map<String, Device> devices = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Code> captchas = new HashMap<>(), smsCodes = new HashMap<>();
    private String appVersion, appDesc, notice;
    private boolean appForce;

    Accounts(WelfareServer srv, JSONObject seed) {
        this.srv = srv;
        JSONObject app = seed.getJSONObject("app");
        setAppVersion(app.getString("version"), app.getBooleanValue("force"), app.getString("description"));
        notice = app.getString("notice");
        for (JSONObject s : list(seed.getJSONArray("users"))) {
            User u = newUser(s.getString("phone"), s.getString("password"));
            u.nickname = s.getString("nickname");
            u.im.put("name", u.nickname);
            WelfareServer.im("user/create", u.accid, u.nickname, o("uid", u.uid).toJSONString());
            if (s.containsKey("pin")) u.pinHash = hash(s.getString("pin"));
            u.balance = s.getLongValue("balance");
            JSONObject w = s.getJSONObject("wallet");
            if (w != null) { u.walletStatus = 1; u.realName = w.getString("name"); u.idCard = w.getString("idcard"); u.walletMobile = u.phone; }
        }
        Map<String, WelfareServer.Route> r = srv.routes;
        r.put("user/captcha", this::captcha);
        r.put("user/sms", this::sms);
        r.put("user/isregistered", q -> byPhone.containsKey(phone(q)));
        r.put("user/register", this::register);
        r.put("user/login", this::login);
        r.put("user/smslogin", this::smsLogin);
        r.put("user/deviceregister", this::deviceRegister);
        r.put("user/refreshtk", this::refreshTk);
        r.put("user/findpw", this::findPw);
        r.put("user/info", q -> info(q.user(), q.session().tk));
        r.put("user/logout", q -> { q.session().revoked = true; return null; });
        r.put("user/devices", this::deviceList);
        r.put("user/deletedevice", this::deleteDevice);
        r.put("user/usersms", q -> { sendSms(q.user().phone); return null; });
        r.put("user/setflag", q -> flag(q, true));
        r.put("user/unsetflag", q -> flag(q, false));
        r.put("user/changepin", this::changePin);
        r.put("appinfo", this::appInfo);
        r.put("im/user", q -> imUser(q).im);
        r.put("im/update", this::imUpdate);
        r.put("im/users", this::imUsers);
    }

    String captchaCode(String phone) {
        Code c = captchas.get(phone);
        return c == null ? null : c.code;
    }

    void setAppVersion(String version, boolean force, String description) {
        appVersion = version;
        appForce = force;
        appDesc = description;
    }

    String apkVersion(String file) { return appVersion != null && file.equals("welfare-" + appVersion + ".apk") ? appVersion : null; }

    static String hash(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("welfare:" + s).getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }

    static String random(String alphabet, int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(alphabet.charAt(RND.nextInt(alphabet.length())));
        return b.toString();
    }

    static String hex(int n) { return random("0123456789abcdef", n); }

    static String digits(int n) { return random("0123456789", n); }

    /** Checks a one-time code: unknown or expired codes fail, five wrong tries drop it, a match uses it up. */
    void check(Map<String, Code> codes, String key, String given, String what) {
        Code c = codes.get(key);
        if (c == null || c.expires < srv.now()) { codes.remove(key); throw fail(500, what + "已失效，请重新获取"); }
        if (!c.code.equalsIgnoreCase(given)) {
            if (++c.fails >= 5) codes.remove(key);
            throw fail(500, what + "错误");
        }
        codes.remove(key);
    }

    Code code(String phone) {
        Code c = new Code(digits(6), srv.now() + CODE_TTL);
        srv.sms(phone, c.code);
        return c;
    }

    private void sendSms(String phone) { smsCodes.put(phone, code(phone)); }

    private void checkSms(Req r, String phone) { check(smsCodes, phone, r.need("code", "验证码不能为空"), "验证码"); }

    static String phone(Req r) {
        String p = r.need("phone", "请先输入手机号");
        if (!p.matches("1\\d{10}")) throw r.bad("请输入正确的手机号");
        return p;
    }

    private static String password(Req r) {
        String p = r.need("password", "密码不能为空");
        if (p.length() < 6 || p.length() > 20) throw r.bad("密码长度需为6-20位");
        return p;
    }

    private User newUser(String phone, String password) {
        User u = new User();
        u.uid = 10001 + byUid.size();
        u.exuid = String.valueOf(88000000 + u.uid);
        u.phone = phone;
        u.pwHash = hash(password);
        u.nickname = "用户" + phone.substring(phone.length() - 4);
        u.accid = String.valueOf(u.uid);
        u.imToken = hex(32);
        u.im.putAll(o("name", u.nickname, "mobile", phone, "ex", JSONObject.toJSONString(o("uid", u.uid))));
        byPhone.put(phone, u);
        byUid.put(u.uid, u);
        return u;
    }

    private Device device(Req r) { return r.did == null ? null : devices.get(r.did); }

    Session session(String tk, String did) {
        Session s = tk == null ? null : sessions.get(tk);
        if (s == null || s.revoked || s.expires < srv.now()) return null;
        if (s.did != null && did != null && !did.isEmpty() && !s.did.equals(did)) return null;
        return s;
    }

    private Session newSession(User u, String did) {
        Session s = new Session();
        s.tk = hex(40);
        s.user = u;
        s.did = did;
        s.issued = srv.now();
        s.expires = s.issued + srv.tokenTtl;
        sessions.put(s.tk, s);
        return s;
    }

    JSONObject info(User u, String tk) {
        WelfareServer.im("user/create", u.accid, u.nickname, o("uid", u.uid).toJSONString());
        return o("uid", u.uid, "exuid", u.exuid, "phone", u.phone, "nickname", u.nickname, "balance", u.balance,
                "freezebalance", u.freeze, "accid", u.accid, "token", u.imToken, "tk", tk, "flag", u.flag, "wallet", u.walletStatus == 1);
    }

    private Object captcha(Req r) {
        String phone = phone(r);
        Code c = new Code(random("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 4), srv.now() + CODE_TTL);
        captchas.put(phone, c);
        return o("captcha", Base64.getEncoder().encodeToString(Pics.captcha(c.code)));
    }

    private Object sms(Req r) {
        String phone = phone(r);
        check(captchas, phone, r.need("code", "请输入图片中的验证码"), "图片验证码");
        sendSms(phone);
        return null;
    }

    private Object register(Req r) {
        String phone = phone(r), pw = password(r);
        if (byPhone.containsKey(phone)) throw fail(500, "该手机号已注册");
        checkSms(r, phone);
        User u = newUser(phone, pw);
        Device d = device(r);
        if (d != null) u.devices.put(d.did, srv.now());
        return null;
    }

    private Object login(Req r) {
        String phone = r.need("phone", "手机号不能为空"), pw = r.need("password", "密码不能为空");
        User u = byPhone.get(phone);
        if (u == null || !u.pwHash.equals(hash(pw))) throw fail(500, "手机号或密码错误");
        Device d = device(r);
        if (d == null || !u.devices.containsKey(d.did)) {
            if (r.s("code").isEmpty()) throw fail(301, "新设备登录，请输入短信验证码");
            checkSms(r, phone);
            if (d != null) u.devices.put(d.did, srv.now());
        }
        return info(u, newSession(u, d == null ? null : d.did).tk);
    }

    private Object smsLogin(Req r) {
        String phone = phone(r);
        User u = byPhone.get(phone);
        if (u == null) throw fail(500, "该手机号未注册");
        checkSms(r, phone);
        Device d = device(r);
        if (d != null) u.devices.put(d.did, srv.now());
        return info(u, newSession(u, d == null ? null : d.did).tk);
    }

    private Object deviceRegister(Req r) {
        String id = r.need("deviceid", "设备号不能为空");
        Device d = devices.values().stream().filter(x -> x.deviceid.equals(id)).findFirst().orElse(null);
        if (d == null) {
            d = new Device();
            d.did = hex(32);
            d.deviceid = id;
            devices.put(d.did, d);
        }
        d.name = r.s("name");
        d.brand = r.s("brand");
        d.os = r.s("os");
        d.osversion = r.s("osversion");
        return o("did", d.did);
    }

    private Object refreshTk(Req r) {
        Session s = sessions.get(r.s("tk"));
        String did = r.s("did");
        if (s == null || s.revoked || s.did == null || !s.did.equals(did) || !s.user.devices.containsKey(did)
                || srv.now() - s.issued > 30 * 24 * 3600_000L) throw fail(401, "登录已过期，请重新登录");
        s.revoked = true;
        return o("tk", newSession(s.user, did).tk);
    }

    private Object findPw(Req r) {
        String phone = phone(r), pw = password(r);
        User u = byPhone.get(phone);
        if (u == null) throw fail(500, "该手机号未注册");
        checkSms(r, phone);
        u.pwHash = hash(pw);
        sessions.values().stream().filter(s -> s.user == u).forEach(s -> s.revoked = true);
        return null;
    }

    private Object deviceList(Req r) {
        List<JSONObject> list = new ArrayList<>();
        r.user().devices.forEach((did, since) -> {
            Device d = devices.get(did);
            list.add(o("did", did, "device_name", d.name, "device_brand", d.brand, "device_os", d.os,
                    "device_os_version", d.osversion, "time", srv.time(since)));
        });
        return list;
    }

    private Object deleteDevice(Req r) {
        Session s = r.session();
        String did = r.need("did", "设备不能为空");
        if (!s.user.devices.containsKey(did)) throw fail(500, "设备不存在");
        if (did.equals(s.did)) throw fail(500, "不能删除当前设备");
        s.user.devices.remove(did);
        sessions.values().stream().filter(x -> x.user == s.user && did.equals(x.did)).forEach(x -> x.revoked = true);
        return null;
    }

    private Object flag(Req r, boolean set) {
        User u = r.user();
        int f = r.i("flag");
        if (f != 1 && f != 2 && f != 4) throw r.bad("参数错误: flag");
        if (f == 1) checkSms(r, u.phone);
        u.flag = set ? u.flag | f : u.flag & ~f;
        return null;
    }

    private Object changePin(Req r) {
        User u = r.user();
        String pin = r.need("pin", "请输入密码");
        if (!pin.matches("\\d{6}")) throw fail(500, "支付密码必须为6位数字");
        checkSms(r, u.phone);
        u.pinHash = hash(pin);
        return null;
    }

    /** The IM account signing in with its token. */
    private User imUser(Req r) {
        User u = byPhone.values().stream().filter(x -> x.accid.equals(r.s("accid"))).findFirst().orElse(null);
        if (u == null || !u.imToken.equals(r.s("token"))) throw fail(302, "IM 账号或 token 错误");
        return u;
    }

    private Object imUpdate(Req r) {
        User u = imUser(r);
        for (String k : new String[]{"name", "icon", "sign", "email", "birth", "mobile", "ex"}) if (r.p.containsKey(k)) u.im.put(k, r.s(k));
        return u.im;
    }

    /** Other accounts' profiles, for a signed-in IM account. */
    private Object imUsers(Req r) {
        imUser(r);
        List<String> wanted = Arrays.asList(r.s("accids").split(","));
        List<JSONObject> list = new ArrayList<>();
        for (User u : byPhone.values()) if (wanted.contains(u.accid)) list.add(o("accid", u.accid, "profile", u.im));
        return o("users", list);
    }

    private Object appInfo(Req r) {
        String url = appVersion == null ? null : r.base + "/download/welfare-" + appVersion + ".apk";
        return o("version", o("isUpdate", appVersion != null, "newVersion", appVersion, "apkUrl", url,
                "forceUpdate", appForce, "updateDescription", appDesc), "notice", o("content", notice));
    }

    static List<JSONObject> list(JSONArray a) { return a == null ? new ArrayList<>() : a.toJavaList(JSONObject.class); }
}
