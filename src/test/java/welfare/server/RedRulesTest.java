/*
 * Checks red packets over HTTP with a new server for each test, so balance and clock changes stay
 * within one test. User one sends, and both users grab. send returns the red_id when the code is
 * 200 and otherwise "code msg", so a refusal can be asserted as one string. Money is counted in
 * fen.
 */
package welfare.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Red packets over HTTP: the sender is debited, shares are split by type and add up to the packet. */
public class RedRulesTest {
    private WelfareServer server;
    private Shopper one, two;

    /**
     * Each user signs in with their own device name before every test.
     */
    @Before
    public void logIn() throws Exception {
        server = WelfareServer.start(0);
        one = new Shopper(server, "13800000001", "red-1");
        two = new Shopper(server, "13800000002", "red-2");
    }

    @After
    public void stop() {
        server.stop();
    }

    private long balance(Shopper as) throws Exception {
        return as.form("wallet/info").getJSONObject("data").getLongValue("balance");
    }

    private String send(String... kv) throws Exception {
        JSONObject r = one.form("red/send", kv);
        return r.getInteger("code") == 200 ? r.getJSONObject("data").getString("red_id") : r.getInteger("code") + " " + r.getString("msg");
    }

    private long grab(Shopper as, String red) throws Exception {
        // Every grab names group 1, the group the group packets here are sent to.
        return as.form("red/grab", "red_id", red, "gid", "1").getJSONObject("data").getLongValue("money");
    }

    @Test
    public void aLuckyPacketIsSplitIntoSharesOfAtLeastOneFenThatAddUpToItsMoney() throws Exception {
        long before = balance(one);
        // The sender is debited the full 101 when the packet is sent. 101 over two shares cannot
        // split evenly, yet each share is at least 1 and the two add up to 101. The packet was
        // sent with an empty title, and its details show a title anyway.
        String red = send("type", "1", "money", "101", "count", "2", "gid", "1", "pin", "123456", "title", "");
        assertEquals(before - 101, balance(one));
        long a = grab(two, red), b = grab(one, red);
        assertTrue(a >= 1 && b >= 1);
        assertEquals(101, a + b);
        JSONObject d = one.form("red/details", "red_id", red).getJSONObject("data");
        assertEquals(2, d.getJSONArray("details").size());
        assertEquals("恭喜发财，大吉大利！", d.getString("title"));
    }

    @Test
    public void aFixedPacketGivesEqualSharesAndRefusesMoneyThatDoesNotDivide() throws Exception {
        // 100 over 3 does not divide, so the send is refused with code 500; 100 over 2 gives 50 to
        // each grabber.
        assertEquals("500 红包金额无法平分", send("type", "3", "money", "100", "count", "3", "gid", "1", "pin", "123456"));
        String red = send("type", "3", "money", "100", "count", "2", "gid", "1", "pin", "123456");
        assertEquals(50, grab(two, red));
        assertEquals(50, grab(one, red));
    }

    @Test
    public void aPersonalPacketGoesOnlyToItsReceiverAndNeedsTheRightPin() throws Exception {
        // A wrong PIN is refused with code 500. The packet for uid 10002 is refused to its own
        // sender, and two is credited exactly 500 when grabbing it.
        assertTrue(send("type", "0", "money", "500", "uid", "10002", "pin", "000000").startsWith("500"));
        String red = send("type", "0", "money", "500", "uid", "10002", "pin", "123456");
        assertEquals("这是专属红包，您不能领取", one.form("red/grab", "red_id", red).getString("msg"));
        long before = balance(two);
        two.form("red/grab", "red_id", red);
        assertEquals(before + 500, balance(two));
    }

    @Test
    public void aGroupPacketExpiresAfterADayAndTheRestGoesBackToTheSender() throws Exception {
        String red = send("type", "1", "money", "200", "count", "2", "gid", "1", "pin", "123456");
        long before = balance(one);
        // Moving the clock by Wallet.RED_TTL expires the packet; one then signs in again before
        // grabbing.
        server.advanceClock(Wallet.RED_TTL);
        one = new Shopper(server, "13800000001", "red-1");
        assertEquals("红包已过期", one.form("red/grab", "red_id", red).getString("msg"));
        // By the time the balance is read, the ungrabbed 200 has gone back to the sender.
        assertEquals(before + 200, balance(one));
    }
}
