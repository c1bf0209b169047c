package welfare.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A user of the mall over HTTP (another session of the same account): signs in, keeps one address, places orders. */
public class Shopper {
    private final WelfareServer server;
    private final String tk;
    public final int addressId;

    public Shopper(WelfareServer server, String phone) throws IOException {
        this.server = server;
        call("user/captcha?phone=" + phone, "");
        call("user/sms?phone=" + phone + "&code=" + server.captchaCode(phone), "");
        tk = call("user/login?phone=" + phone + "&password=abc123456&code=" + server.lastSms(phone), "").getJSONObject("data").getString("tk");
        addressId = call("wx/address/save", "{\"id\":0,\"name\":\"张三\",\"tel\":\"13911112222\",\"province\":\"北京市\",\"city\":\"北京市\","
                + "\"county\":\"东城区\",\"areaCode\":\"110101\",\"addressDetail\":\"长安街1号\",\"isDefault\":false}").getIntValue("data");
    }

    /** Buys one of a product now (0: the goods' only one); pays it with the PIN unless it is null. Returns the order id. */
    public int order(int goodsId, int productId, String pin) throws IOException {
        int cartId = call("wx/cart/fastadd", "{\"goodsId\":" + goodsId + ",\"number\":1,\"productId\":" + productId + "}").getIntValue("data");
        int orderId = call("wx/order/submit", "{\"addressId\":" + addressId + ",\"cartId\":" + cartId + "}").getJSONObject("data").getIntValue("orderId");
        if (pin != null) call("wx/order/prepay", "{\"orderId\":" + orderId + ",\"pin\":\"" + pin + "\"}");
        return orderId;
    }

    /** A GET (json null) or a JSON POST with this user's token; the reply's envelope. */
    public JSONObject call(String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/" + path).openConnection();
        c.setRequestProperty("X-Litemall-Token", tk);
        c.setRequestProperty("tk", tk);
        if (json != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) { o.write(json.getBytes(StandardCharsets.UTF_8)); }
        }
        try (InputStream in = c.getInputStream()) { return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)); }
    }
}
