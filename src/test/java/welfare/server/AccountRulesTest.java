package welfare.server;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The account rules the login, register, reset and re-login jobs rest on, over HTTP. */
public class AccountRulesTest {
    private static WelfareServer server;

    @BeforeClass
    public static void start() { server = WelfareServer.start(0); }

    @AfterClass
    public static void stop() { server.stop(); }

    /** POSTs path?query with headers did and tk (null: left out); returns the envelope. */
    private static JSONObject call(String pathAndQuery, String did, String tk) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/" + pathAndQuery).openConnection();
            c.setRequestMethod("POST");
            if (did != null) c.setRequestProperty("did", did);
            if (tk != null) c.setRequestProperty("tk", tk);
            return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String call(String pathAndQuery) { return call(pathAndQuery, null, null).getString("msg"); }

    private static String smsCode(String phone) {
        call("user/captcha?phone=" + phone);
        assertEquals("成功", call("user/sms?phone=" + phone + "&code=" + server.captchaCode(phone)));
        return server.lastSms(phone);
    }

    @Test
    public void captchaAndSmsCodesAreCheckedUsedOnceAndExpire() {
        String p = "13900000021";
        call("user/captcha?phone=" + p);
        String captcha = server.captchaCode(p);
        assertEquals("图片验证码错误", call("user/sms?phone=" + p + "&code=0000"));
        assertEquals("成功", call("user/sms?phone=" + p + "&code=" + captcha.toLowerCase()));
        assertEquals("图片验证码已失效，请重新获取", call("user/sms?phone=" + p + "&code=" + captcha));
        String code = server.lastSms(p);
        assertEquals("验证码错误", call("user/register?phone=" + p + "&password=abc123456&code=000000x"));
        assertEquals("成功", call("user/register?phone=" + p + "&password=abc123456&code=" + code));
        assertEquals("验证码已失效，请重新获取", call("user/findpw?phone=" + p + "&password=xyz123456&code=" + code));

        call("user/captcha?phone=" + p);
        server.advanceClock(6 * 60_000);
        assertEquals("图片验证码已失效，请重新获取", call("user/sms?phone=" + p + "&code=" + server.captchaCode(p)));
        code = smsCode(p);
        server.advanceClock(6 * 60_000);
        assertEquals("验证码已失效，请重新获取", call("user/findpw?phone=" + p + "&password=xyz123456&code=" + code));

        code = smsCode(p);
        for (int i = 0; i < 5; i++) call("user/findpw?phone=" + p + "&password=xyz123456&code=000000x");
        assertEquals("验证码已失效，请重新获取", call("user/findpw?phone=" + p + "&password=xyz123456&code=" + code));
    }

    @Test
    public void anUnknownDeviceNeedsAnSmsCodeOnceAndTheRightPasswordFirst() {
        String p = "13800000001", login = "user/login?phone=" + p + "&password=abc123456";
        String did = call("user/deviceregister?deviceid=rules-a", null, null).getJSONObject("data").getString("did");
        assertEquals(500, call("user/login?phone=" + p + "&password=wrong1234", did, null).getIntValue("code"));
        assertEquals(301, call(login, did, null).getIntValue("code"));
        assertEquals(200, call(login + "&code=" + smsCode(p), did, null).getIntValue("code"));
        assertEquals(200, call(login, did, null).getIntValue("code"));
        String other = call("user/deviceregister?deviceid=rules-b", null, null).getJSONObject("data").getString("did");
        assertEquals(301, call(login, other, null).getIntValue("code"));
    }

    @Test
    public void refreshingTheTokenRetiresTheOldOne() {
        String p = "13800000002";
        String did = call("user/deviceregister?deviceid=rules-c", null, null).getJSONObject("data").getString("did");
        String tk1 = call("user/login?phone=" + p + "&password=abc123456&code=" + smsCode(p), did, null).getJSONObject("data").getString("tk");
        assertEquals(200, call("user/info", did, tk1).getIntValue("code"));
        assertEquals(401, call("user/refreshtk?did=other&tk=" + tk1, did, null).getIntValue("code"));
        String tk2 = call("user/refreshtk?did=" + did + "&tk=" + tk1, did, null).getJSONObject("data").getString("tk");
        assertEquals(401, call("user/info", did, tk1).getIntValue("code"));
        assertEquals(401, call("user/refreshtk?did=" + did + "&tk=" + tk1, did, null).getIntValue("code"));
        assertEquals(200, call("user/info", did, tk2).getIntValue("code"));
    }
}
