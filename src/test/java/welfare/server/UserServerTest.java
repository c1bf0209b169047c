package welfare.server;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The backend's rules under the "me" tab's jobs (issue 7): devices, flags, logout, the IM cloud's profiles. */
public class UserServerTest {
    static WelfareServer srv;

    @BeforeClass
    public static void start() {
        srv = WelfareServer.start(0);
    }

    @AfterClass
    public static void stop() {
        srv.stop();
    }

    /** {did, tk, accid, IM token} of a fresh login on a new device. */
    static String[] login(String phone, String device) throws Exception {
        String did = call("user/deviceregister?deviceid=" + device, null).getJSONObject("data").getString("did");
        String[] s = {did, null};
        call("user/captcha?phone=" + phone, s);
        call("user/sms?phone=" + phone + "&code=" + srv.captchaCode(phone), s);
        JSONObject u = call("user/login?phone=" + phone + "&password=abc123456&code=" + srv.lastSms(phone), s).getJSONObject("data");
        return new String[]{did, u.getString("tk"), u.getString("accid"), u.getString("token")};
    }

    static JSONObject call(String pathAndQuery, String[] session) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(srv.baseUrl() + "/" + pathAndQuery).openConnection();
        c.setRequestMethod("POST");
        if (session != null && session[0] != null) c.setRequestProperty("did", session[0]);
        if (session != null && session[1] != null) c.setRequestProperty("tk", session[1]);
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void devicesAreTheAccountsOwnAndDeletingOneEndsItsSessionButNotTheCurrentOne() throws Exception {
        String[] a = login("13800000001", "dev-a"), b = login("13800000001", "dev-b"), other = login("13800000002", "dev-c");
        assertEquals(2, call("user/devices", a).getJSONArray("data").size());
        assertEquals("不能删除当前设备", call("user/deletedevice?did=" + a[0], a).getString("msg"));
        assertEquals("设备不存在", call("user/deletedevice?did=" + a[0], other).getString("msg"));
        assertEquals(200, call("user/deletedevice?did=" + b[0], a).getIntValue("code"));
        assertEquals(401, call("user/info", b).getIntValue("code"));
        assertEquals(1, call("user/devices", a).getJSONArray("data").size());
    }

    @Test
    public void privacyFlagsAreBitsTwoAndFourAndLogoutEndsTheSession() throws Exception {
        String[] s = login("13800000003", "dev-d");
        call("user/setflag?flag=2", s);
        call("user/setflag?flag=4", s);
        call("user/unsetflag?flag=2", s);
        assertEquals(4, call("user/info", s).getJSONObject("data").getIntValue("flag"));
        assertEquals(500, call("user/setflag?flag=3", s).getIntValue("code"));
        assertEquals("验证码不能为空", call("user/setflag?flag=1", s).getString("msg"));
        call("user/logout", s);
        assertEquals(401, call("user/info", s).getIntValue("code"));
    }

    @Test
    public void imCloudChecksTheTokenAndShowsProfileEditsToOthers() throws Exception {
        String[] a = login("13800000001", "dev-e"), b = login("13800000002", "dev-f");
        assertEquals(302, call("im/user?accid=" + a[2] + "&token=wrong", null).getIntValue("code"));
        JSONObject me = call("im/user?accid=" + a[2] + "&token=" + a[3], null).getJSONObject("data");
        assertEquals("{\"uid\":10001}", me.getString("ex"));
        call("im/update?accid=" + a[2] + "&token=" + a[3] + "&name=Zhang", null);
        JSONObject seen = call("im/users?accid=" + b[2] + "&token=" + b[3] + "&accids=" + a[2], null).getJSONObject("data");
        assertEquals("Zhang", seen.getJSONArray("users").getJSONObject(0).getJSONObject("profile").getString("name"));
    }
}
