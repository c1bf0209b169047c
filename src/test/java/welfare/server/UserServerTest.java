/*
 * Runs three tests against one server, started once for the class and stopped after the last test.
 * The shared server means each test logs in on its own device names (dev-a to dev-f). Accounts
 * 13800000001 and 13800000002 are reused across tests. The tests cover devices and deletion,
 * privacy flags and logout, and the IM profile calls.
 */
package welfare.server;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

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

    @Test
    public void devicesAreTheAccountsOwnAndDeletingOneEndsItsSessionButNotTheCurrentOne() throws Exception {
        Shopper a = new Shopper(srv, "13800000001", "dev-a"), b = new Shopper(srv, "13800000001", "dev-b"), other = new Shopper(srv, "13800000002", "dev-c");
        // Two logins of the same phone (dev-a, dev-b) make a list of two. dev-c belongs to another
        // phone and is not counted.
        assertEquals(2, a.form("user/devices").getJSONArray("data").size());
        assertEquals("不能删除当前设备", a.form("user/deletedevice?did=" + a.did).getString("msg"));
        // Another account asking to delete a's device gets the same message as for a device that
        // does not exist.
        assertEquals("设备不存在", other.form("user/deletedevice?did=" + a.did).getString("msg"));
        assertEquals(200, a.form("user/deletedevice?did=" + b.did).getIntValue("code"));
        // b's session lived on the deleted device, so its next call is answered with 401 while a
        // keeps working.
        assertEquals(401, b.form("user/info").getIntValue("code"));
        assertEquals(1, a.form("user/devices").getJSONArray("data").size());
    }

    @Test
    public void privacyFlagsAreBitsTwoAndFourAndLogoutEndsTheSession() throws Exception {
        Shopper s = new Shopper(srv, "13800000003", "dev-d");
        // Setting 2, setting 4, then clearing 2 leaves exactly 4. The flag is kept as a set of
        // bits, not as the last value written.
        s.form("user/setflag?flag=2");
        s.form("user/setflag?flag=4");
        s.form("user/unsetflag?flag=2");
        assertEquals(4, s.form("user/info").getJSONObject("data").getIntValue("flag"));
        // Flag 3 (bits 1 and 2 together) is refused with code 500.
        assertEquals(500, s.form("user/setflag?flag=3").getIntValue("code"));
        // Flag 1 needs an SMS code. Sent without one, the reply says the verification code must
        // not be empty.
        assertEquals("验证码不能为空", s.form("user/setflag?flag=1").getString("msg"));
        // After logout the same session is answered with 401, as after a device deletion.
        s.form("user/logout");
        assertEquals(401, s.form("user/info").getIntValue("code"));
    }

    @Test
    public void imCloudChecksTheTokenAndShowsProfileEditsToOthers() throws Exception {
        Shopper a = new Shopper(srv, "13800000001", "dev-e"), b = new Shopper(srv, "13800000002", "dev-f");
        String one = "im/user?accid=" + a.user.getString("accid") + "&token=";
        // A wrong token is answered with code 302 rather than an error message.
        assertEquals(302, a.form(one + "wrong").getIntValue("code"));
        // With the right token, the profile's ex field carries the account's uid as JSON: 10001
        // for the first phone.
        assertEquals("{\"uid\":10001}", a.form(one + a.user.getString("token")).getJSONObject("data").getString("ex"));
        a.form("im/update?accid=" + a.user.getString("accid") + "&token=" + a.user.getString("token") + "&name=Zhang");
        // b asks with b's own accid and token for a's profile and sees the name a just set.
        JSONObject seen = b.form("im/users?accid=" + b.user.getString("accid") + "&token=" + b.user.getString("token") + "&accids=" + a.user.getString("accid")).getJSONObject("data");
        assertEquals("Zhang", seen.getJSONArray("users").getJSONObject(0).getJSONObject("profile").getString("name"));
    }
}
