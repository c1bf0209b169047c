package welfare.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/** Red packets over HTTP: the sender is debited, shares are split by type and add up to the packet. */
public class RedRulesTest {
    private WelfareServer server;
    private String[] one, two;

    @Before
    public void logIn() throws Exception {
        server = WelfareServer.start(0);
        one = login("13800000001");
        two = login("13800000002");
    }

    @After
    public void stop() {
        server.stop();
    }

    private String[] login(String phone) throws Exception {
        String[] s = {call(null, "user/deviceregister", "deviceid", "red-" + phone).getJSONObject("data").getString("did"), null};
        call(s, "user/login", "phone", phone, "password", "abc123456");
        call(s, "user/captcha", "phone", phone);
        call(s, "user/sms", "phone", phone, "code", server.captchaCode(phone));
        s[1] = call(s, "user/login", "phone", phone, "password", "abc123456", "code", server.lastSms(phone)).getJSONObject("data").getString("tk");
        return s;
    }

    private JSONObject call(String[] as, String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2)
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + "/" + path))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form.toString()));
        if (as != null) b.header("did", as[0]);
        if (as != null && as[1] != null) b.header("tk", as[1]);
        return JSON.parseObject(HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body());
    }

    private long balance(String[] as) throws Exception {
        return call(as, "wallet/info").getJSONObject("data").getLongValue("balance");
    }

    private String send(String... kv) throws Exception {
        JSONObject r = call(one, "red/send", kv);
        return r.getInteger("code") == 200 ? r.getJSONObject("data").getString("red_id") : r.getInteger("code") + " " + r.getString("msg");
    }

    private long grab(String[] as, String red) throws Exception {
        return call(as, "red/grab", "red_id", red, "gid", "1").getJSONObject("data").getLongValue("money");
    }

    @Test
    public void aLuckyPacketIsSplitIntoSharesOfAtLeastOneFenThatAddUpToItsMoney() throws Exception {
        long before = balance(one);
        String red = send("type", "1", "money", "101", "count", "2", "gid", "1", "pin", "123456", "title", "");
        assertEquals(before - 101, balance(one));
        long a = grab(two, red), b = grab(one, red);
        assertTrue(a >= 1 && b >= 1);
        assertEquals(101, a + b);
        JSONObject d = call(one, "red/details", "red_id", red).getJSONObject("data");
        assertEquals(2, d.getJSONArray("details").size());
        assertEquals("恭喜发财，大吉大利！", d.getString("title"));
    }

    @Test
    public void aFixedPacketGivesEqualSharesAndRefusesMoneyThatDoesNotDivide() throws Exception {
        assertEquals("500 红包金额无法平分", send("type", "3", "money", "100", "count", "3", "gid", "1", "pin", "123456"));
        String red = send("type", "3", "money", "100", "count", "2", "gid", "1", "pin", "123456");
        assertEquals(50, grab(two, red));
        assertEquals(50, grab(one, red));
    }

    @Test
    public void aPersonalPacketGoesOnlyToItsReceiverAndNeedsTheRightPin() throws Exception {
        assertTrue(send("type", "0", "money", "500", "uid", "10002", "pin", "000000").startsWith("500"));
        String red = send("type", "0", "money", "500", "uid", "10002", "pin", "123456");
        assertEquals("这是专属红包，您不能领取", call(one, "red/grab", "red_id", red).getString("msg"));
        long before = balance(two);
        call(two, "red/grab", "red_id", red);
        assertEquals(before + 500, balance(two));
    }

    @Test
    public void aGroupPacketIsRefusedToABarredMemberAndAfterADayIsExpiredWithTheRestRefunded() throws Exception {
        String red = send("type", "1", "money", "200", "count", "2", "gid", "1", "pin", "123456");
        call(one, "group/changestatus", "gid", "1", "uid", "10002", "allow", "0");
        assertEquals("您已被禁止领取本群红包", call(two, "red/grab", "red_id", red).getString("msg"));
        long before = balance(one);
        server.advanceClock(Wallet.RED_TTL);
        one = login("13800000001");
        assertEquals("红包已过期", call(one, "red/grab", "red_id", red).getString("msg"));
        assertEquals(before + 200, balance(one));
    }
}
