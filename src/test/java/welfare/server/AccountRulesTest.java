/*
 * Checks the account rules over HTTP against one server started once for the whole class: captcha
 * and SMS codes, sign-in per device, and token refresh. The helpers build a fresh signed-out
 * Shopper for each call, so only the server's state carries from step to step. Each test uses its
 * own phone numbers and device names.
 */
package welfare.server;

import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;

/** The account rules the login, register, reset and re-login jobs rest on, over HTTP. */
public class AccountRulesTest {
    private static WelfareServer server;

    @BeforeClass
    public static void start() { server = WelfareServer.start(0); }

    @AfterClass
    public static void stop() { server.stop(); }

    /**
     * Sends no device or token header and returns only the reply's msg text.
     */
    private static String call(String pathAndQuery) throws IOException { return new Shopper(server, null, null).form(pathAndQuery).getString("msg"); }

    /**
     * Goes through the captcha and has an SMS code sent, then reads the code back from the
     * server's record.
     */
    private static String smsCode(String phone) throws IOException { return new Shopper(server, null, null).sms(phone); }

    @Test
    public void captchaAndSmsCodesAreCheckedUsedOnceAndExpire() throws IOException {
        String p = "13900000021";
        call("user/captcha?phone=" + p);
        String captcha = server.captchaCode(p);
        assertEquals("图片验证码错误", call("user/sms?phone=" + p + "&code=0000"));
        // A lower-cased captcha is accepted, so the check ignores case. Sending that same captcha
        // again is then refused as spent.
        assertEquals("成功", call("user/sms?phone=" + p + "&code=" + captcha.toLowerCase()));
        assertEquals("图片验证码已失效，请重新获取", call("user/sms?phone=" + p + "&code=" + captcha));
        String code = server.lastSms(p);
        // A wrong SMS code fails and the right one registers the phone. Reusing that code for a
        // password reset is refused, so SMS codes can be used only once.
        assertEquals("验证码错误", call("user/register?phone=" + p + "&password=abc123456&code=000000x"));
        assertEquals("成功", call("user/register?phone=" + p + "&password=abc123456&code=" + code));
        assertEquals("验证码已失效，请重新获取", call("user/findpw?phone=" + p + "&password=xyz123456&code=" + code));

        call("user/captcha?phone=" + p);
        // advanceClock moves the server's clock six minutes ahead without real waiting. That is
        // past the validity of a fresh captcha here, and of a fresh SMS code below.
        server.advanceClock(6 * 60_000);
        assertEquals("图片验证码已失效，请重新获取", call("user/sms?phone=" + p + "&code=" + server.captchaCode(p)));
        code = smsCode(p);
        server.advanceClock(6 * 60_000);
        assertEquals("验证码已失效，请重新获取", call("user/findpw?phone=" + p + "&password=xyz123456&code=" + code));

        code = smsCode(p);
        // Five wrong attempts spend the outstanding code, so the correct code is refused
        // afterwards with the expired message.
        for (int i = 0; i < 5; i++) call("user/findpw?phone=" + p + "&password=xyz123456&code=000000x");
        assertEquals("验证码已失效，请重新获取", call("user/findpw?phone=" + p + "&password=xyz123456&code=" + code));
    }

    @Test
    public void anUnknownDeviceNeedsAnSmsCodeOnceAndTheRightPasswordFirst() throws IOException {
        String p = "13800000001", login = "user/login?phone=" + p + "&password=abc123456";
        Shopper a = new Shopper(server, null, "rules-a");
        // A wrong password gets 500 before any code is asked for. The right password on the new
        // device rules-a gets 301 until an SMS code comes with it, and after that login the same
        // device signs in without one. Another device, rules-b, gets 301 again.
        assertEquals(500, a.form("user/login?phone=" + p + "&password=wrong1234").getIntValue("code"));
        assertEquals(301, a.form(login).getIntValue("code"));
        assertEquals(200, a.form(login + "&code=" + smsCode(p)).getIntValue("code"));
        assertEquals(200, a.form(login).getIntValue("code"));
        assertEquals(301, new Shopper(server, null, "rules-b").form(login).getIntValue("code"));
    }

    @Test
    public void refreshingTheTokenRetiresTheOldOne() throws IOException {
        Shopper s = new Shopper(server, "13800000002", "rules-c");
        // tk1 is bound to device rules-c, so a refresh with another did gets 401. A successful
        // refresh retires tk1 both for calls and for a second refresh, and only tk2 works
        // afterwards.
        String tk1 = s.tk;
        assertEquals(200, s.form("user/info").getIntValue("code"));
        assertEquals(401, s.form("user/refreshtk?did=other&tk=" + tk1).getIntValue("code"));
        String tk2 = s.form("user/refreshtk?did=" + s.did + "&tk=" + tk1).getJSONObject("data").getString("tk");
        assertEquals(401, s.form("user/info").getIntValue("code"));
        assertEquals(401, s.form("user/refreshtk?did=" + s.did + "&tk=" + tk1).getIntValue("code"));
        s.tk = tk2;
        assertEquals(200, s.form("user/info").getIntValue("code"));
    }
}
