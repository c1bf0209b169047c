package welfare.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * A user of the backend over HTTP, one device's session as the app keeps it (headers did and tk): signs in with an
 * SMS code, calls with form or JSON bodies, keeps one address and places orders.
 */
public class Shopper {
    private final WelfareServer server;
    public final String did;
    public String tk;
    /** The login's data (tk, accid, IM token, ...); null when signed out. */
    public JSONObject user;
    public int addressId;

    /** Signs in with no device header and keeps one address. */
    public Shopper(WelfareServer server, String phone) throws IOException {
        this(server, phone, null);
        addressId = call("wx/address/save", "{\"id\":0,\"name\":\"张三\",\"tel\":\"13911112222\",\"province\":\"北京市\",\"city\":\"北京市\","
                + "\"county\":\"东城区\",\"areaCode\":\"110101\",\"addressDetail\":\"长安街1号\",\"isDefault\":false}").getIntValue("data");
    }

    /** Registers the device (null: no device header), then signs in with an SMS code unless phone is null. */
    public Shopper(WelfareServer server, String phone, String device) throws IOException {
        this.server = server;
        did = device == null ? null : form("user/deviceregister", "deviceid", device).getJSONObject("data").getString("did");
        if (phone != null) {
            user = form("user/login", "phone", phone, "password", "abc123456", "code", sms(phone)).getJSONObject("data");
            tk = user.getString("tk");
        }
    }

    /** Passes the captcha and has an SMS code sent, as the app's screens do; returns the code. */
    public String sms(String phone) throws IOException {
        form("user/captcha", "phone", phone);
        form("user/sms", "phone", phone, "code", server.captchaCode(phone));
        return server.lastSms(phone);
    }

    /** Buys one of a product now (0: the goods' only one); pays it with the PIN unless it is null. Returns the order id. */
    public int order(int goodsId, int productId, String pin) throws IOException {
        int cartId = call("wx/cart/fastadd", "{\"goodsId\":" + goodsId + ",\"number\":1,\"productId\":" + productId + "}").getIntValue("data");
        int orderId = call("wx/order/submit", "{\"addressId\":" + addressId + ",\"cartId\":" + cartId + "}").getJSONObject("data").getIntValue("orderId");
        if (pin != null) call("wx/order/prepay", "{\"orderId\":" + orderId + ",\"pin\":\"" + pin + "\"}");
        return orderId;
    }

    /** A form POST of the key/value pairs (path may carry a query too); the reply's envelope. */
    public JSONObject form(String path, String... kv) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        return send(path, "application/x-www-form-urlencoded", body.toString());
    }

    /** A GET (json null) or a JSON POST; the reply's envelope. */
    public JSONObject call(String path, String json) throws IOException {
        return send(path, "application/json", json);
    }

    private JSONObject send(String path, String type, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/" + path).openConnection();
        if (did != null) c.setRequestProperty("did", did);
        if (tk != null) {
            c.setRequestProperty("X-Litemall-Token", tk);
            c.setRequestProperty("tk", tk);
        }
        if (body != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream o = c.getOutputStream()) { o.write(body.getBytes(StandardCharsets.UTF_8)); }
        }
        try (InputStream in = c.getInputStream()) { return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)); }
    }
}
