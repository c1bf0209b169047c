// Stand-in for the app's backend: wallet (real-name, cards, recharge, withdraw, bills, uploads), red packets, group grab permissions.
package welfare.server;

import com.alibaba.fastjson.JSONObject;
import welfare.server.Accounts.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static welfare.server.Accounts.RND;
import static welfare.server.Accounts.hash;
import static welfare.server.Accounts.hex;
import static welfare.server.Accounts.list;
import static welfare.server.WelfareServer.fail;
import static welfare.server.WelfareServer.o;

final class Wallet {
    static final class Bank { String code, name, debit, credit; List<String> debitBins, creditBins; }

    static final class Card { String linkId, no, bankName, mobile; User owner; }

    static final class Bind { String authSn, no, mobile; User u; }

    static final class Bill { User u; int tradeType, inOut, payType, status; long money, time; String tradeNo, remark, reason; }

    static final class Trade { User u; boolean recharge, verified; long money, created, due; int status; Bill bill; }

    static final class Grab { User u; long money, time; }

    static final class Red { String id, title; int type, gid, count; long money, left, created; User from, to; final List<Grab> grabs = new ArrayList<>(); }

    static final long RED_TTL = 24 * 3600_000L;
    private final WelfareServer srv;
    private final List<Bank> banks = new ArrayList<>();
    private final List<Card> cards = new ArrayList<>();
    private final Map<String, Bind> binds = new HashMap<>();
    private final Map<String, Trade> trades = new LinkedHashMap<>();
    private final Map<String, Accounts.Code> codes = new HashMap<>(); // requestNo / tradeNo -> SMS code
    private final List<Bill> bills = new ArrayList<>();
    private final Map<String, Red> reds = new LinkedHashMap<>();
    private final Map<Integer, Map<User, Boolean>> groups = new HashMap<>(); // gid -> member -> may grab

    Wallet(WelfareServer srv, JSONObject seed) {
        this.srv = srv;
        for (JSONObject b : list(seed.getJSONArray("banks"))) {
            Bank k = new Bank();
            k.code = b.getString("code");
            k.name = b.getString("name");
            k.debit = b.getString("debit");
            k.credit = b.getString("credit");
            k.debitBins = b.getJSONArray("debitBins").toJavaList(String.class);
            k.creditBins = b.getJSONArray("creditBins").toJavaList(String.class);
            banks.add(k);
        }
        for (JSONObject s : list(seed.getJSONArray("users")))
            for (JSONObject c : list(s.getJSONArray("cards"))) addCard(srv.acc.byPhone.get(s.getString("phone")), c.getString("no"), c.getString("mobile"));
        for (JSONObject g : list(seed.getJSONArray("groups")))
            for (String phone : g.getJSONArray("members").toJavaList(String.class)) group(g.getIntValue("gid")).put(srv.acc.byPhone.get(phone), true);
        Map<String, WelfareServer.Route> r = srv.routes;
        r.put("wallet/info", this::info);
        r.put("wallet/register", q -> register(q, true));
        r.put("wallet/register2", q -> register(q, false));
        r.put("wallet/checkregisterstatus", this::registerStatus);
        r.put("wallet/banklist", q -> o("bankList", banks.stream().map(b -> o("code", b.code, "bankName", b.name,
                "supportDebitCard", b.debit, "supportCreditCard", b.credit)).collect(Collectors.toList())));
        r.put("wallet/cardinfo", this::cardInfo);
        r.put("wallet/bindcard", this::bindCard);
        r.put("wallet/resend", this::resend);
        r.put("wallet/smsverify", this::smsVerify);
        r.put("wallet/unbindcard", this::unbind);
        r.put("wallet/recharge", this::recharge);
        r.put("wallet/rechargeverify", this::rechargeVerify);
        r.put("wallet/checktradestatus", q -> { Trade t = trade(q); return o("status", t.status, "reason", t.bill.reason); });
        r.put("wallet/withdraw", this::withdraw);
        r.put("user/bill2", this::bills);
        r.put("upload", this::upload);
        r.put("red/send", this::send);
        r.put("red/details", q -> details(red(q)));
        r.put("red/status", q -> status(red(q), q.user()));
        r.put("red/grab", this::grab);
        r.put("group/statuslist", this::statusList);
        r.put("group/changestatus", this::changeStatus);
    }

    void tick(long now) {
        for (Trade t : trades.values()) {
            if (t.status != 0) continue;
            if (t.recharge && !t.verified && now >= t.created + 30 * 60_000L) finish(t, 2, "验证超时");
            else if ((t.verified || !t.recharge) && now >= t.due) {
                if (t.recharge) t.u.balance += t.money;
                else t.u.freeze -= t.money;
                finish(t, 1, null);
            }
        }
        for (User u : srv.acc.byPhone.values()) if (u.walletStatus == 0 && now >= u.reviewAt) review(u);
        for (Red red : reds.values()) {
            if (red.left > 0 && now >= red.created + RED_TTL) {
                red.from.balance += red.left;
                bill(red.from, 5, 0, 0, red.left, red.id, "红包退回");
                red.left = 0;
            }
        }
    }

    private static void finish(Trade t, int status, String reason) {
        t.status = t.bill.status = status;
        t.bill.reason = reason;
    }

    Bill bill(User u, int tradeType, int inOut, int payType, long money, String tradeNo, String remark) {
        Bill b = new Bill();
        b.u = u;
        b.tradeType = tradeType;
        b.inOut = inOut;
        b.payType = payType;
        b.money = money;
        b.tradeNo = tradeNo;
        b.remark = remark;
        b.status = 1;
        b.time = srv.now();
        bills.add(b);
        return b;
    }

    static void requireWallet(Req r, User u) {
        if (u.walletStatus != 1) throw fail(r.wx ? 740 : 400, "钱包未开通，请先实名认证");
    }

    /** Takes money out of the wallet after the lock, PIN and balance checks. */
    void spend(Req r, User u, String pin, long cents) {
        requireWallet(r, u);
        int code = r.wx ? 741 : 500;
        if ((u.flag & 1) != 0) throw fail(code, "钱包已锁定，请先关闭安全锁");
        if (u.pinHash == null) throw fail(code, "请先设置支付密码");
        if (!u.pinHash.equals(hash(pin))) throw fail(code, "支付密码错误");
        if (u.balance < cents) throw fail(code, "余额不足");
        u.balance -= cents;
    }

    private Object info(Req r) {
        User u = r.user();
        requireWallet(r, u);
        List<JSONObject> list = cards.stream().filter(c -> c.owner == u).map(c -> o("link_id", c.linkId, "bank_name", c.bankName,
                "bank_card_no", c.no.substring(0, 4) + "****" + c.no.substring(c.no.length() - 4), "bank_mobile", c.mobile))
                .collect(Collectors.toList());
        return o("name", u.realName, "id_card", u.idCard, "mobile", u.walletMobile, "balance", u.balance, "freezebalance", u.freeze, "bank_cards", list);
    }

    private Object register(Req r, boolean photos) {
        User u = r.user();
        if (u.walletStatus == 0 || u.walletStatus == 1) throw fail(400, "实名信息已提交");
        String name = r.need("name", "请输入真实姓名"), id = r.need("idcardno", "请输入身份证号"), mobile = r.need("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) throw r.bad("请输入正确的手机号");
        if (photos && (!uploaded(r.s("fronturl")) || !uploaded(r.s("backurl")))) throw r.bad("请上传身份证正反面照片");
        u.realName = name;
        u.idCard = id.toUpperCase();
        u.walletMobile = mobile;
        u.walletStatus = 0;
        u.walletReason = null;
        u.reviewAt = srv.now() + srv.delay;
        return null;
    }

    private boolean uploaded(String url) {
        int i = url.lastIndexOf("/files/");
        return i >= 0 && srv.files.containsKey(url.substring(i + 7).replaceFirst("\\..*$", ""));
    }

    private void review(User u) {
        if (!idValid(u.idCard)) u.walletReason = "身份证号码有误";
        else if (srv.acc.byPhone.values().stream().anyMatch(x -> x != u && x.walletStatus == 1 && u.idCard.equals(x.idCard))) u.walletReason = "该身份证已开通钱包";
        u.walletStatus = u.walletReason == null ? 1 : 2;
    }

    static boolean idValid(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int s = 0;
        for (int i = 0; i < 17; i++) s += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(s % 11) == id.charAt(17);
    }

    private Object registerStatus(Req r) {
        User u = r.user();
        if (u.walletStatus < 0) throw fail(500, "未提交实名信息");
        return o("status", u.walletStatus, "reason", u.walletReason);
    }

    /** {bank, "DEBIT"|"CREDIT"} of a card number, by its BIN prefix. */
    private Object[] lookup(Req r, String no) {
        if (!no.matches("\\d{15,19}")) throw r.bad("银行卡号格式不正确");
        for (Bank b : banks) {
            if (b.debitBins.stream().anyMatch(no::startsWith)) return new Object[]{b, "DEBIT"};
            if (b.creditBins.stream().anyMatch(no::startsWith)) return new Object[]{b, "CREDIT"};
        }
        throw fail(500, "无法识别的银行卡");
    }

    private Object cardInfo(Req r) {
        Object[] k = lookup(r, r.need("bankcardno", "卡号不能为空"));
        return o("cardType", k[1], "bankCode", ((Bank) k[0]).code);
    }

    private Card addCard(User u, String no, String mobile) {
        Card c = new Card();
        c.linkId = "L" + hex(12);
        c.no = no;
        c.mobile = mobile;
        c.owner = u;
        for (Bank b : banks) {
            if (b.debitBins.stream().anyMatch(no::startsWith) || b.creditBins.stream().anyMatch(no::startsWith)) c.bankName = b.name;
        }
        cards.add(c);
        return c;
    }

    private Object bindCard(Req r) {
        User u = r.user();
        requireWallet(r, u);
        String no = r.need("bankcardno", "卡号不能为空"), mobile = r.need("bankmobile", "手机号不能为空");
        Object[] k = lookup(r, no);
        Bank bank = (Bank) k[0];
        boolean debit = k[1].equals("DEBIT");
        if (!"Y".equals(debit ? bank.debit : bank.credit)) throw fail(500, "抱歉，暂不支持本卡");
        if (!mobile.matches("1\\d{10}")) throw r.bad("请输入正确的手机号");
        if (!debit && (!r.s("validtime").matches("\\d{2}/?\\d{2}") || !r.s("cvv").matches("\\d{3}"))) throw r.bad("有效日期或安全码不正确");
        if (cards.stream().anyMatch(c -> c.owner == u && c.no.equals(no))) throw fail(500, "该卡已绑定");
        Bind b = new Bind();
        b.u = u;
        b.no = no;
        b.mobile = mobile;
        String requestNo = "B" + hex(16);
        binds.put(requestNo, b);
        return sendBindCode(requestNo, b);
    }

    private String sendBindCode(String requestNo, Bind b) {
        b.authSn = hex(12);
        codes.put(requestNo, srv.acc.code(b.mobile));
        return o("requestNo", requestNo, "authSn", b.authSn).toJSONString();
    }

    private Bind bind(Req r) {
        Bind b = binds.get(r.s("requestno"));
        if (b == null || b.u != r.user()) throw fail(500, "绑卡请求不存在");
        return b;
    }

    private Object resend(Req r) { return sendBindCode(r.s("requestno"), bind(r)); }

    private Object smsVerify(Req r) {
        Bind b = bind(r);
        if (!b.authSn.equals(r.s("authsn"))) throw fail(500, "绑卡请求已失效，请重新发送");
        srv.acc.check(codes, r.s("requestno"), r.need("code", "验证码不能为空"), "验证码");
        binds.remove(r.s("requestno"));
        addCard(b.u, b.no, b.mobile);
        return null;
    }

    private Card card(Req r, User u) {
        String id = r.s("linkid");
        return cards.stream().filter(c -> c.owner == u && c.linkId.equals(id)).findFirst().orElseThrow(() -> fail(500, "请选择银行卡"));
    }

    private Object unbind(Req r) {
        cards.remove(card(r, r.user()));
        return null;
    }

    private long amount(Req r) {
        long m = r.l("money");
        if (m <= 0 || m > 5_000_000) throw r.bad("金额不正确");
        return m;
    }

    private Trade newTrade(User u, boolean recharge, long money) {
        Trade t = new Trade();
        String no = (recharge ? "C" : "W") + srv.now() + Accounts.digits(4);
        t.u = u;
        t.recharge = recharge;
        t.money = money;
        t.created = srv.now();
        t.due = t.created + srv.delay;
        t.bill = bill(u, 0, recharge ? 0 : 1, 1, money, no, recharge ? "充值" : "提现");
        t.bill.status = 0;
        trades.put(no, t);
        return t;
    }

    private Object recharge(Req r) {
        User u = r.user();
        requireWallet(r, u);
        long money = amount(r);
        Card c = card(r, u);
        Trade t = newTrade(u, true, money);
        codes.put(t.bill.tradeNo, srv.acc.code(c.mobile));
        return o("tradeno", t.bill.tradeNo);
    }

    private Trade trade(Req r) {
        Trade t = trades.get(r.s("tradeno"));
        if (t == null || t.u != r.user()) throw fail(500, "交易不存在");
        return t;
    }

    private Object rechargeVerify(Req r) {
        Trade t = trade(r);
        if (!t.recharge || t.verified || t.status != 0) throw fail(500, "交易状态不正确");
        srv.acc.check(codes, t.bill.tradeNo, r.need("code", "验证码不能为空"), "验证码");
        t.verified = true;
        t.due = srv.now() + srv.delay;
        return null;
    }

    private Object withdraw(Req r) {
        User u = r.user();
        long money = amount(r);
        Card c = card(r, u);
        spend(r, u, r.s("pin"), money);
        u.freeze += money;
        newTrade(c.owner, false, money);
        return null;
    }

    private Object bills(Req r) {
        User u = r.user();
        String date = r.need("date", "请选择日期");
        if (!date.matches("\\d{4}-\\d{2}-\\d{2}")) throw r.bad("日期格式不正确");
        String type = r.s("tradetype");
        List<Bill> mine = new ArrayList<>();
        for (int i = bills.size() - 1; i >= 0; i--) {
            Bill b = bills.get(i);
            if (b.u == u && srv.time(b.time).substring(0, 10).compareTo(date) <= 0 && (type.isEmpty() || type.equals(String.valueOf(b.tradeType)))) mine.add(b);
        }
        int page = Math.max(1, r.i("page"));
        List<JSONObject> content = mine.stream().skip((page - 1) * 10L).limit(10).map(b -> o("tradeNo", b.tradeNo, "tradeType", b.tradeType,
                "money", b.money, "inOut", b.inOut, "payType", b.payType, "status", b.status, "remark", b.remark, "reason", b.reason,
                "time", srv.time(b.time))).collect(Collectors.toList());
        return o("total", mine.size(), "content", content);
    }

    private Object upload(Req r) {
        r.user();
        Object[] f = r.files.isEmpty() ? null : r.files.containsKey("file") ? r.files.get("file") : r.files.values().iterator().next();
        if (f == null || ((byte[]) f[0]).length == 0) throw r.bad("请选择文件");
        String name = String.valueOf(f[2]).toLowerCase(), type = f[1] == null ? "application/octet-stream" : (String) f[1];
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : type.startsWith("image/") ? "." + type.substring(6) : "";
        if (type.equals("application/octet-stream") && name.matches(".*\\.(jpe?g|png|webp)")) type = "image/" + ext.substring(1).replace("jpg", "jpeg");
        String id = hex(16);
        srv.files.put(id, new Object[]{f[0], type});
        return r.base + "/files/" + id + ext;
    }

    private Map<User, Boolean> group(int gid) { return groups.computeIfAbsent(gid, g -> new LinkedHashMap<>()); }

    /** The IM callback of a team created in the app: a new group of its members, all allowed to grab; its gid goes into the team's ExtServer. */
    void teamCreated(String tid, List<String> accids) {
        int gid = groups.keySet().stream().max(Integer::compare).orElse(0) + 1;
        for (User u : srv.acc.byPhone.values()) if (accids.contains(u.accid)) group(gid).put(u, true);
        WelfareServer.im("team/updateExtServer", tid, o("gid", gid).toJSONString());
    }

    /** The group of a call; the caller counts as a member from the first time it acts in the group. */
    private Map<User, Boolean> join(Req r, int gid, User u) {
        if (gid <= 0) throw r.bad("群不存在");
        Map<User, Boolean> g = group(gid);
        g.putIfAbsent(u, true);
        return g;
    }

    private Object send(Req r) {
        User u = r.user();
        int type = r.i("type");
        if (type < 0 || type > 3) throw r.bad("红包类型不正确");
        long money = r.l("money");
        int count = type == 0 || type == 2 ? 1 : r.i("count");
        if (count < 1 || count > 100) throw r.bad("红包个数需为1-100个");
        if (money < count) throw r.bad("单个红包金额不能少于0.01元");
        if (money > 20000L * count) throw r.bad("单个红包金额不能超过200元");
        if (type == 3 && money % count != 0) throw r.bad("红包金额无法平分");
        Red red = new Red();
        if (type == 0 || type == 2) {
            red.to = srv.acc.byUid.get(r.i("uid"));
            if (red.to == null || red.to == u) throw r.bad("请选择收红包的人");
        }
        if (type != 0) {
            red.gid = r.i("gid");
            join(r, red.gid, u);
        }
        spend(r, u, r.s("pin"), money);
        red.id = hex(16);
        red.type = type;
        red.title = r.s("title").isEmpty() ? "恭喜发财，大吉大利！" : r.s("title");
        red.count = count;
        red.money = red.left = money;
        red.from = u;
        red.created = srv.now();
        reds.put(red.id, red);
        bill(u, 2, 1, 0, money, red.id, "发红包");
        // the packet's chat message, sent as the sender through the IM server API
        WelfareServer.im("msg/sendCustom", u.accid, red.to == null ? null : red.to.accid, String.valueOf(red.gid), o("type", type, "red_id", red.id, "title", red.title,
                "money", money, "count", count, "faccid", u.accid, "fuid", u.uid, "taccid", red.to == null ? null : red.to.accid,
                "tuid", red.to == null ? 0 : red.to.uid, "tgid", red.gid).toJSONString());
        return o("red_id", red.id);
    }

    private Red red(Req r) {
        Red red = reds.get(r.s("red_id"));
        if (red == null || r.i("gid") != 0 && r.i("gid") != red.gid) throw fail(500, "红包不存在");
        return red;
    }

    private Object details(Red red) {
        List<JSONObject> list = red.grabs.stream().map(g -> o("accid", g.u.accid, "money", g.money, "time", srv.time(g.time)))
                .collect(Collectors.toList());
        return o("faccid", red.from.accid, "title", red.title, "count", red.count, "money", red.money, "create_time", srv.time(red.created),
                "details", list);
    }

    /** is_done: nothing is left to grab; money: the caller's share in fen (0 = none yet). */
    private Object status(Red red, User u) {
        long mine = red.grabs.stream().filter(g -> g.u == u).mapToLong(g -> g.money).sum();
        return o("is_done", red.left == 0, "money", mine);
    }

    private Object grab(Req r) {
        User u = r.user();
        Red red = red(r);
        if (red.grabs.stream().anyMatch(g -> g.u == u)) return status(red, u);
        if (red.to != null && red.to != u) throw fail(500, "这是专属红包，您不能领取");
        if (red.type != 0 && !join(r, red.gid, u).get(u)) throw fail(500, "您已被禁止领取本群红包");
        if (red.left == 0) throw fail(500, srv.now() >= red.created + RED_TTL ? "红包已过期" : "红包已抢完");
        requireWallet(r, u);
        int n = red.count - red.grabs.size();
        long share;
        if (n == 1) share = red.left;
        else if (red.type == 3) share = red.money / red.count;
        else share = 1 + (long) (RND.nextDouble() * Math.max(0, Math.min(red.left / n * 2, red.left - n + 1) - 1));
        Grab g = new Grab();
        g.u = u;
        g.money = share;
        g.time = srv.now();
        red.grabs.add(g);
        red.left -= share;
        u.balance += share;
        bill(u, 2, 0, 0, share, red.id, "领取红包");
        // the claim tip in the packet's chat, sent as the grabber through the IM server API
        WelfareServer.im("msg/sendCustom", u.accid, red.gid == 0 ? red.from.accid : null, String.valueOf(red.gid), o("type", 10, "red_id", red.id,
                "sender_accid", red.from.accid, "geter_accid", u.accid, "is_done", red.left == 0).toJSONString());
        return status(red, u);
    }

    private Object statusList(Req r) {
        return join(r, r.i("gid"), r.user()).entrySet().stream().map(e -> o("uid", e.getKey().uid, "accid", e.getKey().accid, "allow", e.getValue()))
                .collect(Collectors.toList());
    }

    private Object changeStatus(Req r) {
        Map<User, Boolean> g = join(r, r.i("gid"), r.user());
        User target = srv.acc.byUid.get(r.i("uid"));
        if (target == null || !g.containsKey(target)) throw fail(500, "该用户不在群内");
        g.put(target, r.bool("allow"));
        return null;
    }
}
