/*
 * Walks the cart, the address book, checkout with the wallet, the order list and the order detail
 * through Host, each test starting from login. Some tests also drive the server directly. Shopper
 * places orders for an account before the app opens, and setDelay changes how long the server
 * waits before shipping a paid order. Every test that changes the delay ends by setting it to 1500
 * in a finally block. Shared helpers keep the paths in one place: goods opens a hot goods, pin
 * types a pin on the keypad, walletBalance reads the wallet screen, and page finds the list inside
 * the order pager's current page.
 */
package com.dalsarex.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.aigestudio.wheelpicker.WheelPicker;
import com.dalsarex.welfare.host.Host;
import com.dalsarex.welfare.ui.MainActivity;
import com.dalsarex.welfare.ui.WalletActivity;
import com.dalsarex.welfare.ui.shop.AddAddrActivity;
import com.dalsarex.welfare.ui.shop.CarActivity;
import com.dalsarex.welfare.ui.shop.CommentActivity;
import com.dalsarex.welfare.ui.shop.CommentListActivity;
import com.dalsarex.welfare.ui.shop.ConfirmActivity;
import com.dalsarex.welfare.ui.shop.MyAddrActivity;
import com.dalsarex.welfare.ui.shop.OrderActivity;
import com.dalsarex.welfare.ui.shop.OrderInfoActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import welfare.server.Shopper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Cart, addresses, checkout with the wallet, orders, order detail and reviews, from the app's start. */
public class OrderTest extends AppTest {
    /**
     * U2 runs the cart, address and order-list tests; U1 runs the rest.
     */
    private static final String U1 = "13800000001", U2 = "13800000002", PSW = "abc123456";

    // ---- jobs ----

    @Test
    public void skuPopAddsToTheCartAndBuysNow() {
        Host host = login(U1, PSW);
        goods(host, 0); // 星河 X5: two spec groups
        host.tap("addCar");
        tapChild(host, "skuFl1", 0);
        host.tap("addCar");
        // One chosen group is not enough for goods with two spec groups.
        assertEquals("both groups are needed", "请选择规格", ShadowToast.getTextOfLatestToast());
        tapChild(host, "skuFl2", 0);
        // reduce at 1 leaves the count at 1; add then makes it 2, the count addCar sends.
        host.tap("reduce");
        assertEquals("1", text(host, "numTv"));
        host.tap("add");
        host.tap("addCar");
        assertEquals("添加成功", host.toast());
        host.tap("car_rl");
        host.until(() -> {
            // allCount counts pieces, not rows: one row of 2 pieces at 1999.00 is 3998.00.
            assertEquals("共2件商品", text(host, "allCount"));
            assertEquals("合计：¥3998.00", text(host, "totalPrice"));
        });
        host.back();
        host.tap("buy");
        assertEquals("the pop shows the count it sends", "2", text(host, "numTv"));
        tapChild(host, "skuFl1", 1);
        tapChild(host, "skuFl2", 0);
        // The second buy goes straight to ConfirmActivity with the pop's count: one row, 2 ×
        // 1999.00.
        host.tap("buy");
        host.until(() -> {
            assertEquals(ConfirmActivity.class, host.top().getClass());
            assertEquals("¥3998.00", text(host, "goodsPrice"));
            assertEquals(1, count(host.find("shopRv")));
        });
    }

    @Test
    public void cartChecksSelectsAllDeletesAfterConfirmingAndChecksOut() {
        Host host = login(U2, PSW);
        addToCart(host, 1, 0); // 轻听 蓝牙耳机 白色 199
        addToCart(host, 2, 0); // 不粘炒锅 89
        host.tap("myself_btn_group");
        host.tap("car_ll");
        host.idle(); // the load, then its check-all request: a tap before that reply lands would be undone by it
        assertEquals(CarActivity.class, host.top().getClass());
        assertEquals("opening checks every item", "合计：¥288.00", text(host, "totalPrice"));
        ((RecyclerView) host.find("slideV")).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox).performClick();
        host.idle(); // two requests, one after the other: the second reply decides
        // Unchecking row 0, the 199 earphones, leaves only the 89 wok: 288 − 199 = 89.
        assertEquals("合计：¥89.00", text(host, "totalPrice"));
        for (String total : new String[]{"288.00", "0.00", "288.00"}) { // checks all, as its box showed none; then none; then all
            host.tap("allcheck");
            host.idle();
            assertEquals("合计：¥" + total, text(host, "totalPrice"));
        }
        // The swipe opens row 1's slide menu and taps 删除, which asks in a dialog; the negative
        // button keeps both rows.
        host.swipe("slideV", 1, "删除");
        confirm(DialogInterface.BUTTON_NEGATIVE);
        host.idle();
        assertEquals(2, count(host.find("slideV")));
        host.swipe("slideV", 1, "删除");
        // Confirming deletes the wok, leaving the one 199 piece.
        confirm(DialogInterface.BUTTON_POSITIVE);
        host.until(() -> {
            assertEquals("共1件商品", text(host, "allCount"));
            assertEquals("合计：¥199.00", text(host, "totalPrice"));
        });
        // buyBtn checks out the checked rows, so the confirm screen carries the same 199 total.
        host.tap("buyBtn");
        host.until(() -> {
            assertEquals(ConfirmActivity.class, host.top().getClass());
            assertEquals("合计：¥199.00", text(host, "totalPrice"));
        });
    }

    @Test
    public void addressesAreAddedWithTheRegionPickerEditedAndDeleted() {
        Host host = login(U2, PSW);
        host.tap("myself_btn_group");
        host.tap("addr");
        host.idle();
        assertEquals(MyAddrActivity.class, host.top().getClass());
        // Counting first lets the assertions ignore addresses other tests left behind.
        int before = count(host.find("recycleV"));
        host.tap("addAddr");
        // save checks name, phone, region and detail in that order and stops at the first missing
        // one with its toast, so each step below fills one more field.
        host.tap("save");
        assertEquals("收货人不能为空", ShadowToast.getTextOfLatestToast());
        host.type("name", "赵六");
        host.tap("save");
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        host.type("tel", "13912345678");
        host.tap("save");
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        // Each number is the target row of one wheel, counted from the top.
        pickRegion(host, 3, 1, 2); // 广东省 深圳市 南山区
        assertEquals("广东省深圳市南山区", text(host, "provice"));
        host.tap("save");
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        host.type("detail", "科技园1号");
        host.tap("save");
        assertEquals("保存成功", host.toast());
        host.until(() -> {
            assertEquals(MyAddrActivity.class, host.top().getClass());
            assertEquals(before + 1, count(host.find("recycleV")));
        });
        RecyclerView rv = (RecyclerView) host.find("recycleV");
        // The new address is found by name, since it need not be the last row.
        int row = row(rv, "赵六");
        assertTrue(host.screen().contains("广东省深圳市南山区科技园1号"));
        // edit_rl opens AddAddrActivity already filled with this address, region text included.
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.edit_rl).performClick();
        host.settle();
        assertEquals(AddAddrActivity.class, host.top().getClass());
        assertEquals("广东省深圳市南山区", text(host, "provice"));
        host.type("name", "赵六六");
        host.tap("save");
        host.until(() -> {
            assertEquals(MyAddrActivity.class, host.top().getClass());
            // row throws until a row named 赵六六 exists, so until waits for the edited list.
            row((RecyclerView) host.find("recycleV"), "赵六六");
        });
        // Unlike the cart's, this 删除 asks nothing and deletes at once, and the count returns to
        // before.
        host.swipe("recycleV", row((RecyclerView) host.find("recycleV"), "赵六六"), "删除");
        assertEquals("删除成功", host.toast());
        host.until(() -> assertEquals(before, count(host.find("recycleV"))));
    }

    @Test
    public void checkoutWithAPickedAddressPaysFromTheWallet() {
        Host host = login(U1, PSW);
        goods(host, 1);
        host.tap("buy");
        tapChild(host, "skuFl1", 0); // 白色 199
        host.tap("buy");
        host.idle();
        // From the confirm screen the address list opens; a new address is added and its item_ll
        // picked, which returns to ConfirmActivity with it.
        host.tap("addrRL");
        host.idle();
        host.tap("addAddr");
        fillAddress(host, "王五");
        RecyclerView rv = (RecyclerView) host.find("recycleV");
        rv.findViewHolderForAdapterPosition(row(rv, "王五")).itemView.findViewById(R.id.item_ll).performClick();
        host.settle();
        host.until(() -> {
            assertEquals(ConfirmActivity.class, host.top().getClass());
            assertEquals("王五", text(host, "addr_name"));
            assertEquals("合计：¥199.00", text(host, "totalPrice"));
        });
        host.tap("payBtn");
        host.idle();
        String balance = text(host, "balance"); // 可用余额(x)
        // For a text such as 可用余额(500.00), substring from 5 drops the five characters up to the
        // parenthesis and length − 1 drops the closing one, leaving 500.00.
        double before = Double.parseDouble(balance.substring(5, balance.length() - 1));
        pin(host, "123456");
        assertEquals("购买成功", host.toast());
        // The wallet must show the double's own string form: 500.0 − 199 gives "301.0".
        assertEquals(String.valueOf(before - 199), walletBalance(host));
    }

    @Test
    public void ordersPageByStatusTabAndMoveOnTheirActions() throws Exception {
        // Shopper acts for U2 through the server's API without the app.
        Shopper s = new Shopper(server, U2);
        server.setDelay(0);
        try {
            s.order(3, 0, "123456"); // shipped at once
            s.call("wx/cart/index", null);
        } finally {
            server.setDelay(3600_000L);
        }
        try {
            s.order(3, 0, "123456"); // paid, not shipped
            // Ten unpaid orders join the two paid ones: 12 orders, more than the 10 a page holds.
            for (int i = 0; i < 10; i++) s.order(5, 0, null);
            Host host = login(U2, PSW);
            host.tap("myself_btn_group");
            host.tap("allOrderTv");
            host.until(() -> {
                assertEquals(OrderActivity.class, host.top().getClass());
                assertEquals(10, count(page(host)));
            });
            loadMore(host);
            assertEquals(12, count(page(host)));
            // Tab 1 lists the 10 unpaid orders; cancelling the first leaves 9.
            tab(host, 1);
            act(host, R.id.cancelRl);
            assertEquals(9, count(page(host)));
            // Tab 2 holds the single paid, unshipped order; a refund empties it.
            tab(host, 2);
            act(host, R.id.refundRl);
            assertEquals(0, count(page(host)));
            // Tab 3 holds the shipped order; confirming receipt moves it out.
            tab(host, 3);
            act(host, R.id.confirmGet);
            assertEquals(0, count(page(host)));
            // Tab 4's page was loaded before the receipt, so it is refreshed to show the received
            // order, which is then deleted.
            tab(host, 4);
            refresh(host);
            assertEquals(1, count(page(host)));
            act(host, R.id.deleteRl);
            assertEquals(0, count(page(host)));
            tab(host, 0);
            host.idle(); // its page was made again: page 1 once more, not on top of the list it had
            // Page one of the 11 remaining orders shows 10; refresh then load more brings the
            // 11th.
            assertEquals(10, count(page(host)));
            refresh(host);
            loadMore(host);
            assertEquals(11, count(page(host)));
            // The first row is the cancelled order, which now offers deleteRl.
            View first = page(host).findViewHolderForAdapterPosition(0).itemView;
            assertEquals("已取消", ((TextView) first.findViewById(R.id.orderState)).getText().toString());
            assertEquals(View.VISIBLE, first.findViewById(R.id.deleteRl).getVisibility());
        } finally {
            server.setDelay(1500);
        }
    }

    @Test
    public void orderDetailShowsPricesTracesAndConfirmsReceiptThenReviews() {
        Host host = login(U1, PSW);
        // With no delay the seller ships the paid order at once, so it is already listed under
        // orderType3.
        server.setDelay(0);
        try {
            goods(host, 3); // 每日坚果 79.9 + freight 8
            host.tap("buy");
            tapChild(host, "skuFl1", 0);
            host.tap("buy");
            host.idle();
            // Adds and picks an address only when U1 has no default one.
            ensureAddress(host);
            host.tap("payBtn");
            host.idle();
            pin(host, "123456");
            assertEquals("购买成功", host.toast());
            host.tap("myself_btn_group");
            host.tap("orderType3"); // 待收货: the seller shipped it
            host.until(() -> assertTrue(count(page(host)) > 0));
        } finally {
            server.setDelay(1500);
        }
        page(host).findViewHolderForAdapterPosition(0).itemView.performClick();
        host.settle();
        host.until(() -> {
            assertEquals(OrderInfoActivity.class, host.top().getClass());
            assertEquals("已发货", text(host, "state"));
        });
        assertEquals("¥79.90", text(host, "goodsPrice"));
        assertEquals("¥8.00", text(host, "yunfeiPrice"));
        // acturePrice is goods plus freight: 79.90 + 8.00 = 87.90.
        assertEquals("¥87.90", text(host, "acturePrice"));
        // getFlowRl shows 4 trace entries, closed again with close.
        host.tap("getFlowRl");
        assertEquals(4, count(host.find("recyclerView")));
        assertTrue(host.screen().contains("快件已到达收件城市，正在派送中"));
        host.tap("close");
        // confirmGet asks first; the positive button marks the order received.
        host.tap("confirmGet");
        confirm(DialogInterface.BUTTON_POSITIVE);
        host.until(() -> assertEquals("已收货", text(host, "state")));
        host.tap("commentRl");
        assertEquals(CommentActivity.class, host.top().getClass());
        assertEquals("每日坚果 30袋", text(host, "name"));
        // The sku text keeps its trailing space, so the assertion must include it.
        assertEquals("30袋装 ", text(host, "sku"));
        host.tap("s4");
        // s4 is tapped before sending; publishing returns to OrderInfoActivity.
        host.tap("sendBtn");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(OrderInfoActivity.class, host.top().getClass());
    }

    @Test
    public void aPendingOrderIsPaidFromTheListAfterAWrongPinLeftItPending() throws Exception {
        Shopper s = new Shopper(server, U1);
        s.order(3, 0, null); // not paid
        s.call("wx/address/delete", "{\"id\":" + s.addressId + "}"); // the other tests' address lists stay as they were
        server.setDelay(3600_000L); // the seller ships a paid order only after this
        try {
            Host host = login(U1, PSW);
            // walletBalance leaves WalletActivity on top, so one back returns to the main screen
            // that holds orderType1.
            BigDecimal before = new BigDecimal(walletBalance(host));
            host.back();
            host.tap("orderType1"); // 待付款: the newest order first
            host.until(() -> assertTrue(count(page(host)) > 0));
            int pending = count(page(host));
            String[] total = new String[1];
            // until reruns the lambda until the first row is laid out; the one-element array
            // carries the text out, since a lambda cannot assign a local.
            host.until(() -> total[0] = ((TextView) page(host).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.totalPrice)).getText().toString());
            // From 合计：¥87.90 the text after ¥ is 87.90.
            BigDecimal price = new BigDecimal(total[0].substring(total[0].indexOf('¥') + 1));
            payFirstRow(host);
            pin(host, "111111");
            assertEquals("支付密码错误", host.toast());
            host.idle();
            // A refused pin leaves the order pending, so the count stays the same.
            assertEquals(pending, count(page(host)));
            payFirstRow(host);
            assertEquals("商品购买", text(host, "title"));
            // The second pay dialog shows the order's total as money, matching BigDecimal's string
            // form.
            assertEquals(price.toString(), text(host, "money"));
            pin(host, "123456");
            assertEquals("购买成功", host.toast());
            host.until(() -> assertEquals(pending - 1, count(page(host))));
            tab(host, 2); // 待发货
            refresh(host); // its page may have loaded before the payment
            host.until(() -> assertEquals("已付款", ((TextView) page(host).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.orderState)).getText().toString()));
            // compareTo ignores scale, so 301.0 and 301.00 count as equal where equals would not.
            assertEquals(0, before.subtract(price).compareTo(new BigDecimal(walletBalance(host))));
        } finally {
            server.setDelay(1500);
        }
    }

    @Test
    public void commentListOpensFromTheGoods() {
        Host host = login(U1, PSW);
        goods(host, 2);
        host.tap("commentRl");
        assertEquals(CommentListActivity.class, host.top().getClass());
        host.tap("backrl");
        // Backing out of the comment list returns to the wok's detail unchanged.
        assertEquals("不粘炒锅 32cm", text(host, "name"));
    }

    // ---- rules the jobs rest on ----

    @Test
    public void aWrongPinIsRefusedWithTheServersMessageAndTakesNothing() {
        Host host = login(U1, PSW);
        goods(host, 4); // 男士纯棉T恤 59 + 8
        host.tap("buy");
        tapChild(host, "skuFl1", 0);
        tapChild(host, "skuFl2", 0);
        host.tap("buy");
        host.idle();
        ensureAddress(host);
        // 59 + 8 freight = 67.00.
        assertEquals("合计：¥67.00", text(host, "totalPrice"));
        host.tap("payBtn");
        host.idle();
        String balance = text(host, "balance");
        pin(host, "111111");
        assertEquals("支付密码错误", host.toast());
        assertEquals(ConfirmActivity.class, host.top().getClass());
        // The wallet must still show the figure from inside the pay dialog's balance text,
        // untouched by the refused pin.
        assertEquals(balance.substring(5, balance.length() - 1), walletBalance(host));
    }

    // ---- helpers ----

    private static void goods(Host host, int hot) {
        // The first idle lets the home lists load before the tap; the second lets the detail load
        // so the pop has specs.
        host.idle();
        host.tapRow("hotRv", hot);
        host.idle();
    }

    private static void addToCart(Host host, int hot, int tag) {
        // The first addCar opens the pop, a tag of skuFl1 is chosen, and the second addCar adds;
        // back returns to the home screen.
        goods(host, hot);
        host.tap("addCar");
        tapChild(host, "skuFl1", tag);
        host.tap("addCar");
        assertEquals("添加成功", host.toast());
        host.back();
    }

    /**
     * Uses a fixed phone, detail and region rows 1, 0, 0; the idle waits for the save to land and
     * the list to return.
     */
    private static void fillAddress(Host host, String name) {
        host.type("name", name);
        host.type("tel", "13900000000");
        pickRegion(host, 1, 0, 0);
        host.type("detail", "中山路1号");
        host.tap("save");
        host.idle();
    }

    /** On the confirm screen: adds and picks an address when there is no default one. */
    private static void ensureAddress(Host host) {
        // noDefaultAddrTv being visible means no address is set; after adding, row 0 is picked.
        if (host.top().findViewById(R.id.noDefaultAddrTv).getVisibility() != View.VISIBLE) return;
        host.tap("addrRL");
        host.idle();
        host.tap("addAddr");
        fillAddress(host, "收件人");
        ((RecyclerView) host.find("recycleV")).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_ll).performClick();
        host.settle();
        host.idle();
    }

    /** The region picker: a tap on a wheel's row brings it to the middle, then 确定. */
    private static void pickRegion(Host host, int... positions) {
        host.tap("choosePro");
        // The picker is taken as the newest window, the last one host.windows() lists.
        View root = host.windows().get(host.windows().size() - 1);
        List<WheelPicker> wheels = all(root, WheelPicker.class);
        for (int i = 0; i < positions.length; i++) {
            // Each tap on child 3 advances that wheel one row, so the loop taps target minus
            // current times: 3 taps from row 0 to row 3. A target at or above nothing below the
            // current row gets no taps.
            for (int p = wheels.get(i).getCurrentItemPosition(); p < positions[i]; p++) {
                View row = wheels.get(i).getChildAt(3);
                touch(wheels.get(i), row.getTop() + row.getHeight() / 2f);
            }
        }
        // Each TextView reading 确定 in the picker's window is clicked to close it with the choice.
        for (TextView t : all(root, TextView.class)) if (t.getText().toString().equals("确定")) t.performClick();
        host.settle();
    }

    private static void touch(View v, float y) {
        // A down and an up at the same point, 50 ms apart, make a tap rather than a drag.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
    }

    private static void pin(Host host, String pin) {
        // "123456" taps num1 through num6 in order.
        for (char c : pin.toCharArray()) host.tap("num" + c);
    }

    private static String walletBalance(Host host) {
        while (!(host.top() instanceof MainActivity)) host.back();
        host.tap("myself_btn_group");
        host.tap("wallet_rl");
        host.idle();
        assertEquals(WalletActivity.class, host.top().getClass());
        return text(host, "balanceTv");
    }

    private static void confirm(int button) {
        // The newest dialog must still be showing; one already closed fails here.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        d.getButton(button).performClick();
    }

    private static void act(Host host, int button) {
        // Taps the action on the first row, accepts its dialog, waits for the reply and expects
        // 操作成功.
        page(host).findViewHolderForAdapterPosition(0).itemView.findViewById(button).performClick();
        host.settle();
        confirm(DialogInterface.BUTTON_POSITIVE);
        host.idle();
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    /** 立即付款 on the first row of the page shown (the pager's other pages have their own rows). */
    private static void payFirstRow(Host host) {
        page(host).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.payNowRl).performClick();
        host.settle();
    }

    private static void refresh(Host host) {
        SmartRefreshLayout layout = pageView(host).findViewById(R.id.freshl);
        // State returns to None only once the refresh has finished.
        layout.autoRefresh();
        host.until(() -> assertEquals(RefreshState.None, layout.getState())); // the reply landed and the list shows it
    }

    private static void loadMore(Host host) {
        // Works on the pager's current page, unlike MallTest's loadMore, which looks on the screen
        // on top.
        SmartRefreshLayout layout = pageView(host).findViewById(R.id.freshl);
        layout.autoLoadMore();
        host.until(() -> assertEquals(RefreshState.None, layout.getState()));
    }

    private static void tab(Host host, int i) {
        ((TabLayout) host.find("tab")).getTabAt(i).view.performClick();
        // Waiting for the pager to go idle makes its current item the tapped tab before page reads
        // it.
        host.until(() -> assertEquals("the pager scrolled to the tab's page", ViewPager2.SCROLL_STATE_IDLE, ((ViewPager2) host.find("viewPager")).getScrollState()));
        host.idle();
    }

    private static View pageView(Host host) {
        ViewPager2 vp = (ViewPager2) host.find("viewPager");
        // ViewPager2's first child is its inner RecyclerView, and the current item's view holder
        // gives the page's view, which must be laid out.
        return ((RecyclerView) vp.getChildAt(0)).findViewHolderForAdapterPosition(vp.getCurrentItem()).itemView;
    }

    private static RecyclerView page(Host host) {
        return pageView(host).findViewById(R.id.recyclerView);
    }

    private static int row(RecyclerView rv, String name) {
        // Only laid-out rows are checked by their name text; when none matches it throws
        // AssertionError, so callers inside until retry.
        for (int i = 0; i < count(rv); i++) {
            if (((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.name)).getText().toString().equals(name)) return i;
        }
        throw new AssertionError("no row " + name);
    }

    private static <T> List<T> all(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        // isInstance also accepts subclasses, so every view of the type or below is collected,
        // parent before children.
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i), type));
        return out;
    }

    private static String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private static int count(View rv) {
        // Counts adapter items, laid out or not.
        return ((RecyclerView) rv).getAdapter().getItemCount();
    }

    /**
     * Clicks the i-th child of a tag group directly, then settles so the caller sees the effect.
     */
    private static void tapChild(Host host, String group, int i) {
        ((ViewGroup) host.find(group)).getChildAt(i).performClick();
        host.settle();
    }
}
