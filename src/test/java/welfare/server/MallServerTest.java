/*
 * Checks the mall's endpoints on one server shared by the class: goods filters and paging,
 * per-user favourites, refused ids and the offered update. anyone is a signed-out Shopper with no
 * device header, used where a reply must not depend on a login. Shopper.call sends a GET when the
 * body is null and a JSON POST otherwise, so passing an empty string forces a POST with no
 * content. The expected totals and ids rest on the server's own catalogue.
 */
package welfare.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** The mall's rules as the server keeps them: goods filters and paging, favourites, unknown ids, the offered update. */
public class MallServerTest {
    private static WelfareServer server;
    private static Shopper anyone;

    @BeforeClass
    public static void start() throws IOException {
        server = WelfareServer.start(0);
        anyone = new Shopper(server, null, null);
    }

    @AfterClass
    public static void stop() { server.stop(); }

    @Test
    public void goodsListFiltersByCategoryOrKeywordAndPages() throws IOException {
        // Category 3 counts 12 goods and category 31 counts 11. With limit 10, page 2 of category
        // 31 holds only the eleventh goods, id 18.
        assertEquals(12, anyone.call("wx/goods/list?categoryId=3&page=1&limit=10", null).getJSONObject("data").getIntValue("total"));
        JSONObject page2 = anyone.call("wx/goods/list?categoryId=31&page=2&limit=10", null).getJSONObject("data");
        assertEquals(11, page2.getIntValue("total"));
        assertEquals("[18]", page2.getJSONArray("list").stream().map(g -> ((JSONObject) g).getInteger("id")).toList().toString());
        // The keyword is sent in upper case, URL-encoded, and still finds a goods whose shown name
        // has no Latin letters. The same keyword combined with category 1 finds nothing, so the
        // category filter and the keyword apply together.
        JSONObject tea = anyone.call("wx/goods/list?categoryId=0&page=1&limit=10&keyword=" + URLEncoder.encode("TEA", "UTF-8"), null).getJSONObject("data");
        assertEquals("明前龙井 250g", tea.getJSONArray("list").getJSONObject(0).getString("name"));
        assertEquals(0, anyone.call("wx/goods/list?categoryId=1&page=1&limit=10&keyword=tea", null).getJSONObject("data").getIntValue("total"));
    }

    @Test
    public void collectTogglesForTheSignedInUserOnly() throws IOException {
        Shopper me = new Shopper(server, "13800000003", null);
        // Without a token the call is refused with errno 501. The same body from me succeeds, and
        // repeating it later removes the favourite, so the endpoint toggles.
        assertEquals(501, anyone.call("wx/collect/addordelete", "{\"type\":0,\"valueId\":4}").getIntValue("errno"));
        assertEquals(0, me.call("wx/collect/addordelete", "{\"type\":0,\"valueId\":4}").getIntValue("errno"));
        // userHasCollect depends on the caller: for the same goods it is 1 for me and 0 for
        // anyone.
        assertEquals(1, me.call("wx/goods/detail?id=4", null).getJSONObject("data").getIntValue("userHasCollect"));
        assertEquals(0, anyone.call("wx/goods/detail?id=4", null).getJSONObject("data").getIntValue("userHasCollect"));
        assertEquals(1, me.call("wx/collect/list?type=0&page=1&limit=10", null).getJSONObject("data").getIntValue("total"));
        me.call("wx/collect/addordelete", "{\"type\":0,\"valueId\":4}");
        assertEquals(0, me.call("wx/collect/list?type=0&page=1&limit=10", null).getJSONObject("data").getIntValue("total"));
        // A valueId that is not in the catalogue is refused with an errmsg instead of being
        // stored.
        assertEquals("商品不存在", me.call("wx/collect/addordelete", "{\"type\":0,\"valueId\":99}").getString("errmsg"));
    }

    @Test
    public void unknownGoodsAndSubCategoryIdsAreRefused() throws IOException {
        // Both lookups answer with an errmsg rather than an empty data object.
        assertEquals("商品不存在", anyone.call("wx/goods/detail?id=0", null).getString("errmsg"));
        assertEquals("类目不存在", anyone.call("wx/catalog/current?id=11", null).getString("errmsg"));
    }

    @Test
    public void appinfoOffersOnlyTheSetVersionAndServesItsApk() throws IOException {
        // setAppVersion changes server state shared by this class's tests, so the test sets it
        // back to none at the end. While it is set, the offered apkUrl serves with 200, and a
        // download for another version name gives 404.
        server.setAppVersion("1.6.0", true, "x");
        JSONObject v = anyone.call("appinfo", "").getJSONObject("data").getJSONObject("version");
        assertEquals(200, status(v.getString("apkUrl")));
        assertEquals(404, status(server.baseUrl() + "/download/welfare-1.5.9.apk"));
        server.setAppVersion(null, false, null);
        assertFalse(anyone.call("appinfo", "").getJSONObject("data").getJSONObject("version").getBooleanValue("isUpdate"));
    }

    /**
     * Only the status code is read; getResponseCode returns 404 instead of throwing, so a missing
     * file still gives a number to compare.
     */
    private static int status(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        return c.getResponseCode();
    }
}
