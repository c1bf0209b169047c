package welfare.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The mall's rules as the server keeps them: goods filters and paging, favourites, unknown ids, the offered update. */
public class MallServerTest {
    private static WelfareServer server;

    @BeforeClass
    public static void start() { server = WelfareServer.start(0); }

    @AfterClass
    public static void stop() { server.stop(); }

    @Test
    public void goodsListFiltersByCategoryOrKeywordAndPages() throws IOException {
        assertEquals(12, get("wx/goods/list?categoryId=3&page=1&limit=10", null).getJSONObject("data").getIntValue("total"));
        JSONObject page2 = get("wx/goods/list?categoryId=31&page=2&limit=10", null).getJSONObject("data");
        assertEquals(11, page2.getIntValue("total"));
        assertEquals("[18]", page2.getJSONArray("list").stream().map(g -> ((JSONObject) g).getInteger("id")).toList().toString());
        JSONObject tea = get("wx/goods/list?categoryId=0&page=1&limit=10&keyword=" + URLEncoder.encode("TEA", "UTF-8"), null).getJSONObject("data");
        assertEquals("明前龙井 250g", tea.getJSONArray("list").getJSONObject(0).getString("name"));
        assertEquals(0, get("wx/goods/list?categoryId=1&page=1&limit=10&keyword=tea", null).getJSONObject("data").getIntValue("total"));
    }

    @Test
    public void collectTogglesForTheSignedInUserOnly() throws IOException {
        String tk = login("13800000003");
        assertEquals(501, post("wx/collect/addordelete", "{\"type\":0,\"valueId\":4}", null).getIntValue("errno"));
        assertEquals(0, post("wx/collect/addordelete", "{\"type\":0,\"valueId\":4}", tk).getIntValue("errno"));
        assertEquals(1, get("wx/goods/detail?id=4", tk).getJSONObject("data").getIntValue("userHasCollect"));
        assertEquals(0, get("wx/goods/detail?id=4", null).getJSONObject("data").getIntValue("userHasCollect"));
        assertEquals(1, get("wx/collect/list?type=0&page=1&limit=10", tk).getJSONObject("data").getIntValue("total"));
        post("wx/collect/addordelete", "{\"type\":0,\"valueId\":4}", tk);
        assertEquals(0, get("wx/collect/list?type=0&page=1&limit=10", tk).getJSONObject("data").getIntValue("total"));
        assertEquals("商品不存在", post("wx/collect/addordelete", "{\"type\":0,\"valueId\":99}", tk).getString("errmsg"));
    }

    @Test
    public void unknownGoodsAndSubCategoryIdsAreRefused() throws IOException {
        assertEquals("商品不存在", get("wx/goods/detail?id=0", null).getString("errmsg"));
        assertEquals("类目不存在", get("wx/catalog/current?id=11", null).getString("errmsg"));
    }

    @Test
    public void appinfoOffersOnlyTheSetVersionAndServesItsApk() throws IOException {
        server.setAppVersion("1.6.0", true, "x");
        JSONObject v = post("appinfo", "", null).getJSONObject("data").getJSONObject("version");
        assertEquals(200, status(v.getString("apkUrl")));
        assertEquals(404, status(server.baseUrl() + "/download/welfare-1.5.9.apk"));
        server.setAppVersion(null, false, null);
        assertFalse(post("appinfo", "", null).getJSONObject("data").getJSONObject("version").getBooleanValue("isUpdate"));
    }

    private static String login(String phone) throws IOException {
        post("user/captcha?phone=" + phone, "", null);
        post("user/sms?phone=" + phone + "&code=" + server.captchaCode(phone), "", null);
        return post("user/login?phone=" + phone + "&password=abc123456&code=" + server.lastSms(phone), "", null).getJSONObject("data").getString("tk");
    }

    private static JSONObject get(String path, String tk) throws IOException { return call("GET", path, null, tk); }

    private static JSONObject post(String path, String json, String tk) throws IOException { return call("POST", path, json, tk); }

    private static JSONObject call(String method, String path, String json, String tk) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/" + path).openConnection();
        c.setRequestMethod(method);
        if (tk != null) c.setRequestProperty("X-Litemall-Token", tk);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) { o.write(json.getBytes(StandardCharsets.UTF_8)); }
        }
        try (InputStream in = c.getInputStream()) { return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)); }
    }

    private static int status(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        return c.getResponseCode();
    }
}
