/*
 * Checks with two logged-in shoppers how barring a member of group 1 changes what they can do.
 * Barring user 10002 shows in the group's status list and makes 10002's grab fail. A uid outside
 * the group is refused. Allowing 10002 again lets the same packet be grabbed.
 */
package welfare.server;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;

/** Red-packet grab permissions of a group (seed group 1: users 10001 and 10002). */
public class TeamRulesTest {
    /**
     * JUnit 4 builds a new instance for each test method, so this initialiser gives every test its
     * own server, which stop() shuts down afterwards.
     */
    private final WelfareServer server = WelfareServer.start(0);

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aBarredMemberCannotGrabTheGroupsPacketsUntilAllowedAgain() throws Exception {
        Shopper one = new Shopper(server, "13800000001"), two = new Shopper(server, "13800000002");
        assertEquals(200, one.call("group/changestatus?gid=1&uid=10002&allow=false", "").getIntValue("code"));
        assertEquals("该用户不在群内", one.call("group/changestatus?gid=1&uid=10003&allow=false", "").getString("msg"));
        // Index 1 is the second row of the list, which the next assertion expects to be user
        // 10002.
        JSONObject row = one.call("group/statuslist?gid=1", "").getJSONArray("data").getJSONObject(1);
        assertEquals("10002 false", row.getString("accid") + " " + row.getBoolean("allow"));
        String red = one.call("red/send?type=1&money=100&count=2&gid=1&pin=123456", "").getJSONObject("data").getString("red_id");
        // The packet was sent while 10002 was barred, and the grab below still succeeds, so the
        // bar is checked at each grab rather than fixed when the packet is sent.
        assertEquals("您已被禁止领取本群红包", two.call("red/grab?gid=1&red_id=" + red, "").getString("msg"));
        one.call("group/changestatus?gid=1&uid=10002&allow=true", "");
        assertEquals(200, two.call("red/grab?gid=1&red_id=" + red, "").getIntValue("code"));
    }
}
