/*
 * Checks the order rules over HTTP against one server shared by the class: checkout totals and
 * freight, the actions each order state allows, and payment. Each test signs in its own phone
 * through the two-argument Shopper, which also saves the one address that orders are submitted to.
 * Small helpers wrap the order endpoints and return the errmsg, the orderInfo object or the wallet
 * balance. The server's delay setting decides which states some asserts see; the state test
 * changes it and sets it again at the end.
 */
package welfare.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;

/** The mall's order rules as the server keeps them: cart totals and freight, order-state transitions, payment. */
public class OrderServerTest {
    private static WelfareServer server;

    @BeforeClass
    public static void start() { server = WelfareServer.start(0); }

    @AfterClass
    public static void stop() { server.stop(); }

    @Test
    public void checkoutSumsTheCheckedItemsAndAddsFreightUnderTheLimit() throws IOException {
        Shopper s = new Shopper(server, "13800000003");
        s.call("wx/cart/add", "{\"goodsId\":5,\"number\":1,\"productId\":0}");
        // cartId 0 and addressId 0 check out the checked cart items with the default address.
        JSONObject c = s.call("wx/cart/checkout?cartId=0&addressId=0", null).getJSONObject("data");
        // Goods 5 costs 79.90, and one of it comes to 87.90 with freight. Two of it come to 159.80
        // with no freight added, so freight applies only below a limit that lies between these two
        // totals.
        assertEquals("79.90 87.90", c.getString("goodsTotalPrice") + " " + c.getString("actualPrice"));
        assertEquals(s.addressId, c.getIntValue("addressId")); // the only address is the default
        s.call("wx/cart/add", "{\"goodsId\":5,\"number\":1,\"productId\":0}");
        assertEquals("159.80", s.call("wx/cart/checkout?cartId=0&addressId=0", null).getJSONObject("data").getString("actualPrice"));
        // Asking for 11 of product 602 exceeds its stock. After product 501 is unchecked, checkout
        // fails with errno 710.
        assertEquals("库存不足", s.call("wx/cart/add", "{\"goodsId\":6,\"number\":11,\"productId\":602}").getString("errmsg"));
        s.call("wx/cart/checked", "{\"isChecked\":0,\"productIds\":[501]}");
        assertEquals(710, s.call("wx/cart/checkout?cartId=0&addressId=0", null).getIntValue("errno"));
    }

    @Test
    public void eachOrderStateAllowsOnlyItsActions() throws IOException {
        Shopper s = new Shopper(server, "13800000002");
        // An unpaid order allows only cancelling: refund, confirm and delete are refused.
        int unpaid = s.order(3, 0, null);
        assertEquals("订单不能申请退款", act(s, "refund", unpaid));
        assertEquals("订单不能确认收货", act(s, "confirm", unpaid));
        assertEquals("订单不能删除", act(s, "delete", unpaid));
        assertEquals("成功", act(s, "cancel", unpaid));
        // After the cancel, the stock of goods 3 reads 60 again, and delete becomes one of the
        // order's options.
        assertEquals(60, stock(s, 3)); // cancelling puts the goods back
        assertTrue(options(s, unpaid).getBooleanValue("delete"));
        // With a one-hour delay, the order that was just paid stays put long enough to be
        // refunded, and the refund shows as pending.
        server.setDelay(3600_000L);
        int paid;
        try {
            paid = s.order(3, 0, "123456");
            assertEquals("订单不能取消", act(s, "cancel", paid));
            assertEquals("成功", act(s, "refund", paid));
            assertEquals("订单取消，退款中", info(s, paid).getString("orderStatusText"));
        } finally {
            server.setDelay(0);
        }
        try {
            // With the delay at 0, the same refund reads as done, and a newly paid order is
            // already shipped. So the delay decides when the server moves orders on by itself. The
            // last finally leaves it at 1500 for later tests.
            assertEquals("已退款", info(s, paid).getString("orderStatusText"));
            assertEquals(50000, balance(s));
            int shipped = s.order(3, 0, "123456");
            assertEquals("已发货", info(s, shipped).getString("orderStatusText"));
            assertEquals("成功", act(s, "confirm", shipped));
            assertTrue(options(s, shipped).getBooleanValue("comment"));
            // A confirmed order offers comment, and its detail carries five tracking traces.
            assertEquals(5, s.call("wx/order/detail?orderId=" + shipped, null).getJSONObject("data").getJSONObject("expressInfo").getJSONArray("traces").size());
        } finally {
            server.setDelay(1500);
        }
        // The order cancelled at the start can now be deleted, after which its detail reports it
        // missing.
        assertEquals("成功", act(s, "delete", unpaid));
        assertEquals("订单不存在", s.call("wx/order/detail?orderId=" + unpaid, null).getString("errmsg"));
    }

    @Test
    public void paymentNeedsTheRightPinAndEnoughBalanceAndHappensOnce() throws IOException {
        Shopper s = new Shopper(server, "13800000001");
        // Balances are counted in fen: 100000 is 1000.00, so the 2299.00 order is refused and
        // paying the 199.00 one leaves 100000 - 19900.
        assertEquals("余额不足", pay(s, s.order(1, 102, null), "123456")); // 2299.00 of 1000.00
        int order = s.order(2, 201, null);
        // A wrong PIN is refused and leaves the balance untouched. For another user, the order is
        // reported as not existing.
        assertEquals("支付密码错误", pay(s, order, "111111"));
        assertEquals(100000, balance(s));
        assertEquals("订单不存在", pay(new Shopper(server, "13800000002"), order, "123456"));
        assertEquals("成功", pay(s, order, "123456"));
        assertEquals(100000 - 19900, balance(s));
        // Paying the same order a second time is refused, and the order stays paid.
        assertEquals("订单不能支付", pay(s, order, "123456"));
        assertEquals("已付款", info(s, order).getString("orderStatusText"));
    }

    /**
     * Posts an empty body, since call would send a GET only for null.
     */
    private static int balance(Shopper s) throws IOException { return s.call("wallet/info", "").getJSONObject("data").getIntValue("balance"); }

    /**
     * action names the endpoint under wx/order/. The errmsg returned is the success text when the
     * current state allows the action.
     */
    private static String act(Shopper s, String action, int orderId) throws IOException {
        return s.call("wx/order/" + action, "{\"orderId\":" + orderId + "}").getString("errmsg");
    }

    private static String pay(Shopper s, int orderId, String pin) throws IOException {
        return s.call("wx/order/prepay", "{\"orderId\":" + orderId + ",\"pin\":\"" + pin + "\"}").getString("errmsg");
    }

    private static JSONObject info(Shopper s, int orderId) throws IOException {
        return s.call("wx/order/detail?orderId=" + orderId, null).getJSONObject("data").getJSONObject("orderInfo");
    }

    private static JSONObject options(Shopper s, int orderId) throws IOException { return info(s, orderId).getJSONObject("handleOption"); }

    private static int stock(Shopper s, int goodsId) throws IOException {
        return s.call("wx/goods/detail?id=" + goodsId, null).getJSONObject("data").getJSONArray("productList").getJSONObject(0).getIntValue("number");
    }
}
