/*
 * Exercises the wallet's money rules, logging in as 13800000001 on device rules-test with a fresh
 * server for each test. Every test therefore starts from balance 100000 with CARD already bound as
 * the first card. Trades stay pending until the test moves the server's clock with advanceClock.
 * After that, a recharge is credited, a withdrawal's frozen amount is released, and the newest
 * bill's status turns from 0 to 1. The helpers wrap me.form and read the balance pair, the first
 * card's link id and the newest bill.
 */
package welfare.server;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;

/** The wallet backend's money rules over HTTP: amounts in fen, SMS codes, PIN, lock, balance, banks, bills. */
public class WalletRulesTest {
    private static final String ME = "13800000001", CARD = "6222021234567890123";
    private WelfareServer server;
    private Shopper me;

    @Before
    public void logIn() throws Exception {
        server = WelfareServer.start(0);
        // The delay matches the advanceClock(60_000) calls below. A trade is still pending before
        // the advance and settled right after it.
        server.setDelay(60_000);
        me = new Shopper(server, ME, "rules-test");
    }

    @After
    public void stop() {
        server.stop();
    }

    private JSONObject call(String path, String... kv) throws IOException {
        return me.form(path, kv);
    }

    /**
     * Joins code and message, e.g. "500 余额不足", so one assertEquals checks both.
     */
    private String fail(JSONObject r) {
        return r.getInteger("code") + " " + r.getString("msg");
    }

    /**
     * Index 0 is the spendable balance, index 1 the frozen balance.
     */
    private long[] wallet() throws Exception {
        JSONObject d = call("wallet/info").getJSONObject("data");
        return new long[]{d.getLongValue("balance"), d.getLongValue("freezebalance")};
    }

    private String linkId() throws Exception {
        return call("wallet/info").getJSONObject("data").getJSONArray("bank_cards").getJSONObject(0).getString("link_id");
    }

    /**
     * Takes the first entry of page 1 as the newest bill; the recharge test's tradeNo assertion
     * relies on that order.
     */
    private JSONObject lastBill() throws Exception {
        return call("user/bill2", "date", "2099-12-31", "page", "1").getJSONObject("data").getJSONArray("content").getJSONObject(0);
    }

    @Test
    public void rechargeCreditsOnlyAfterTheSmsCodeAndTheBankSettles() throws Exception {
        String tradeNo = call("wallet/recharge", "money", "1250", "linkid", linkId(), "pin", "").getJSONObject("data").getString("tradeno");
        // Picks a code sure to differ from the last SMS: 111111 when that SMS was 000000,
        // otherwise 000000.
        assertEquals("500 验证码错误", fail(call("wallet/rechargeverify", "tradeno", tradeNo, "code", "000000".equals(server.lastSms(ME)) ? "111111" : "000000")));
        assertEquals(200, (int) call("wallet/rechargeverify", "tradeno", tradeNo, "code", server.lastSms(ME)).getInteger("code"));
        // A verified recharge is still status 0 and the balance stays at 100000. Nothing is
        // credited before the bank settles.
        assertEquals(0, (int) call("wallet/checktradestatus", "tradeno", tradeNo).getJSONObject("data").getInteger("status"));
        assertEquals(100000, wallet()[0]);
        // After the clock moves past the delay, status is 1 and the balance is 100000 + 1250 =
        // 101250.
        server.advanceClock(60_000);
        assertEquals(1, (int) call("wallet/checktradestatus", "tradeno", tradeNo).getJSONObject("data").getInteger("status"));
        assertEquals(101250, wallet()[0]);
        JSONObject bill = lastBill();
        assertEquals(tradeNo, bill.getString("tradeNo"));
        assertEquals(1250, (int) bill.getInteger("money"));
        // inOut 0 marks money coming in; the withdrawal's bill below has 1.
        assertEquals(0, (int) bill.getInteger("inOut"));
        assertEquals(1, (int) bill.getInteger("status"));
    }

    @Test
    public void withdrawChecksAmountLockAndBalanceThenFreezesUntilSettled() throws Exception {
        String link = linkId();
        // An amount of 0 is refused as incorrect. 100001 is one unit over the 100000 balance and
        // is refused as insufficient.
        assertEquals("500 金额不正确", fail(call("wallet/withdraw", "money", "0", "linkid", link, "pin", "123456")));
        assertEquals("500 余额不足", fail(call("wallet/withdraw", "money", "100001", "linkid", link, "pin", "123456")));
        call("user/usersms");
        // Flag 1 is the wallet lock, set with a fresh SMS code. While it is on, a valid withdrawal
        // is refused with the lock message.
        call("user/setflag", "flag", "1", "code", server.lastSms(ME));
        assertEquals("500 钱包已锁定，请先关闭安全锁", fail(call("wallet/withdraw", "money", "300", "linkid", link, "pin", "123456")));
        call("user/usersms");
        call("user/unsetflag", "flag", "1", "code", server.lastSms(ME));
        assertEquals(200, (int) call("wallet/withdraw", "money", "300", "linkid", link, "pin", "123456").getInteger("code"));
        // The 300 leaves the balance at once (100000 - 300 = 99700) and sits frozen until
        // settlement.
        assertEquals(99700, wallet()[0]);
        assertEquals(300, wallet()[1]);
        assertEquals(0, (int) lastBill().getInteger("status"));
        // On settlement the frozen 300 drops to 0 and the balance stays 99700, so the frozen money
        // is paid out, not returned.
        server.advanceClock(60_000);
        assertEquals(0, wallet()[1]);
        assertEquals(99700, wallet()[0]);
        assertEquals(1, (int) lastBill().getInteger("inOut"));
        assertEquals(1, (int) lastBill().getInteger("status"));
    }

    @Test
    public void cardsOfUnsupportedOrUnknownBanksAreRefused() throws Exception {
        // cardinfo reports the bank code for the card number's prefix without binding it.
        assertEquals("CCB", call("wallet/cardinfo", "bankcardno", "6217001234567890123").getJSONObject("data").getString("bankCode"));
        // Both these prefixes are refused as unsupported, the second even with a validity date and
        // CVV given.
        assertEquals("500 抱歉，暂不支持本卡", fail(call("wallet/bindcard", "bankcardno", "6226301234567890123", "bankmobile", ME)));
        assertEquals("500 抱歉，暂不支持本卡", fail(call("wallet/bindcard", "bankcardno", "6259961234567890", "bankmobile", ME, "validtime", "1228", "cvv", "123")));
        // A prefix no bank is known for gets its own message, distinct from the unsupported case.
        assertEquals("500 无法识别的银行卡", fail(call("wallet/bindcard", "bankcardno", "9999991234567890123", "bankmobile", ME)));
        assertEquals("500 该卡已绑定", fail(call("wallet/bindcard", "bankcardno", CARD, "bankmobile", ME)));
    }

    @Test
    public void pinChangeNeedsSixDigitsAndTheSmsCode() throws Exception {
        call("user/usersms");
        // A five-digit PIN is refused; the same SMS code is then accepted below, so the failed
        // attempt did not use it up.
        assertEquals("500 支付密码必须为6位数字", fail(call("user/changepin", "pin", "12345", "code", server.lastSms(ME))));
        assertEquals(200, (int) call("user/changepin", "pin", "654321", "code", server.lastSms(ME)).getInteger("code"));
        // After the change, the old PIN 123456 is refused and only 654321 lets the withdrawal
        // through.
        assertEquals("500 支付密码错误", fail(call("wallet/withdraw", "money", "100", "linkid", linkId(), "pin", "123456")));
        assertEquals(200, (int) call("wallet/withdraw", "money", "100", "linkid", linkId(), "pin", "654321").getInteger("code"));
    }
}
