/*
 * Drives the shop side of the app end to end through Host: each test signs in with login, then
 * taps, types and waits on views found by their id names. It reads back what lists, text views,
 * toasts and dialogs show. The first group of tests covers the main tabs, the version check, the
 * unread dot, the home lists, categories, paging, search, goods detail and favourites. The last
 * group pins down the rules those jobs rest on. Tests that change the server's app version put it
 * back to 1.5.7 in a finally block, since mainTabsSwitchPagesAndHighlightTheTappedTab expects no
 * update offer at that version.
 */
package com.dalsarex.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsarex.welfare.bean.EventMsg;
import com.dalsarex.welfare.host.Host;
import com.dalsarex.welfare.ui.shop.MarkActivity;
import com.dalsarex.welfare.ui.shop.ShopInfoActivity;
import com.dalsarex.welfare.ui.shop.ShopSearchActivity;
import com.dalsarex.welfare.ui.shop.TypesActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class MallTest extends AppTest {
    /**
     * The account and password most tests sign in with; the favourite test signs in with a second
     * account instead.
     */
    private static final String USER = "13800000001", PSW = "abc123456";

    // ---- jobs ----

    @Test
    public void mainTabsSwitchPagesAndHighlightTheTappedTab() {
        Host host = login(USER, PSW);
        TextView home = (TextView) host.find("home"), types = (TextView) host.find("car");
        // The colour comes from the app's own resources through the activity on top, so the check
        // follows the resource value rather than a literal.
        int checked = host.top().getColor(R.color.tab_checked_color);
        assertEquals(checked, home.getCurrentTextColor());
        host.tap("car_btn_group");
        // car_btn_group moves the main pager to page 1 and myself_btn_group below moves it to page
        // 3.
        assertEquals(1, ((ViewPager2) host.find("vp")).getCurrentItem());
        assertEquals(checked, types.getCurrentTextColor());
        assertEquals(host.top().getColor(R.color.tab_unchecked_color), home.getCurrentTextColor());
        host.tap("myself_btn_group");
        assertEquals(3, ((ViewPager2) host.find("vp")).getCurrentItem());
        // host.screen() holds id names as well as text, so markRL being in it shows that page 3 is
        // laid out.
        assertTrue(host.screen().contains("markRL"));
        host.idle(); // the version check's reply has landed
        assertNull("no update offered for the same version", ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aNewerVersionOnTheServerOffersTheUpdateAndDownloadsIt() throws Exception {
        // The second argument is the forced flag: the forced-update test passes true and gets a
        // dialog that cannot be dismissed.
        server.setAppVersion("1.6.0", false, "新功能");
        try {
            Host host = login(USER, PSW);
            // until retries the assertion, because the dialog only appears after the version
            // check's reply has been handled.
            host.until(() -> assertNotNull(ShadowAlertDialog.getLatestAlertDialog()));
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(host.screen().contains("新功能"));
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The positive button starts the download into the app's external Download folder,
            // named after the offered version; until polls until the file has bytes.
            File dl = new File(host.top().getExternalFilesDir("Download"), "welfare-1.6.0.apk");
            host.until(() -> assertTrue(dl.getPath(), dl.length() > 0));
        } finally {
            // Restored even when an assertion fails, so later tests see no newer version.
            server.setAppVersion("1.5.7", false, "");
        }
    }

    @Test
    public void unreadCountShowsAndHidesTheDot() {
        Host host = login(USER, PSW);
        EventBus.getDefault().post(new EventMsg(2, "")); // delivered at once: posted on the main thread to a MAIN subscriber
        host.settle();
        // An EventMsg carrying 2 shows contact_dot and one carrying 0 hides it, so the dot follows
        // the latest count.
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.contact_dot).getVisibility());
        EventBus.getDefault().post(new EventMsg(0, ""));
        host.settle();
        assertEquals(View.GONE, host.top().findViewById(R.id.contact_dot).getVisibility());
    }

    @Test
    public void homeShowsBannersChannelsHotAndNewGoods() {
        Host host = login(USER, PSW);
        host.until(() -> {
            // Counts come from each adapter rather than laid-out rows: 4 channels, 5 hot goods and
            // 6 new goods.
            assertEquals(4, count(host, "channel_rv"));
            assertEquals(5, count(host, "hotRv"));
            assertEquals(6, count(host, "recycleV"));
            String screen = host.screen();
            assertTrue(screen, screen.contains("数码") && screen.contains("服饰") && screen.contains("星河 X5 智能手机"));
            assertEquals(3, ((com.youth.banner.Banner<?, ?>) host.find("banner")).getRealCount());
        });
    }

    @Test
    public void categoriesFillTheVerticalTabsAndTheSubCategoryGrid() {
        Host host = login(USER, PSW);
        host.tap("car_btn_group");
        // texts collects every TextView depth-first, so the printed list follows the grid's child
        // order.
        host.until(() -> assertEquals("[手机, 耳机]", texts(host.find("recyclerView")).toString()));
        tapTab(host, 2); // 食品
        host.until(() -> assertEquals("[零食, 茶饮]", texts(host.find("recyclerView")).toString()));
        // Tapping the second sub-category opens TypesActivity titled with the category, with that
        // same index, 1, selected in both its tab strip and its pager.
        host.tapRow("recyclerView", 1);
        host.until(() -> {
            assertEquals(TypesActivity.class, host.top().getClass());
            assertEquals("食品", ((TextView) host.find("titleName")).getText().toString());
            assertEquals(1, ((com.google.android.material.tabs.TabLayout) host.find("tab")).getSelectedTabPosition());
            assertEquals(1, ((ViewPager2) host.find("viewPager")).getCurrentItem());
            assertTrue(host.screen().contains("明前龙井"));
        });
    }

    @Test
    public void goodsOfACategoryPageOnLoadMore() {
        Host host = login(USER, PSW);
        host.idle(); // the home's lists
        // A page holds 10 goods, so the 11 snacks show as 10 until a pull-up loads the 11th.
        host.tapRow("channel_rv", 2); // 食品: 零食 has 11 goods
        host.until(() -> {
            assertEquals(TypesActivity.class, host.top().getClass());
            assertEquals(10, count(host, "recyclerView"));
        });
        loadMore(host);
        assertEquals(11, count(host, "recyclerView"));
        // Row 10 is the 11th goods, which only the second page brought.
        host.tapRow("recyclerView", 10);
        host.until(() -> assertEquals("无糖薄荷糖", ((TextView) host.find("name")).getText().toString()));
    }

    @Test
    public void searchFindsByKeywordAndAnEmptyKeywordClearsWithoutAsking() {
        Host host = login(USER, PSW);
        host.tap("searchRl");
        assertEquals(ShopSearchActivity.class, host.top().getClass());
        // The reply for the keyword 耳 is held until late counts down, so it lands after the reply
        // for 耳机 and must not be added to the newer results.
        CountDownLatch late = new CountDownLatch(1);
        hold(url -> "耳".equals(url.queryParameter("keyword")), late);
        host.type("etSearch", "耳"); // typed on before this answers
        host.type("etSearch", "耳机");
        host.until(() -> {
            assertEquals(1, count(host, "recyclerView"));
            assertTrue(host.screen().contains("轻听 蓝牙耳机"));
        });
        late.countDown();
        host.idle();
        assertEquals("the older keyword's late answer adds nothing", 1, count(host, "recyclerView"));
        // Clearing empties the list and hides ivClear; the idle gives any search request time to
        // land, so a nonzero count would show one was sent.
        host.tap("ivClear");
        host.idle(); // a request it sent would have been answered by now
        assertEquals(0, count(host, "recyclerView"));
        assertEquals(View.GONE, host.top().findViewById(R.id.ivClear).getVisibility());
        host.type("etSearch", "tea");
        host.idle();
        host.tapRow("recyclerView", 0);
        host.until(() -> {
            assertEquals(ShopInfoActivity.class, host.top().getClass());
            assertEquals("明前龙井 250g", ((TextView) host.find("name")).getText().toString());
        });
    }

    @Test
    public void goodsDetailFromHomeShowsPicturesPricesAndTheSkuPrice() {
        Host host = login(USER, PSW);
        host.idle(); // the home's lists
        CountDownLatch loaded = new CountDownLatch(1);
        // The detail reply is held until loaded counts down, so the two taps below reach a screen
        // with no goods data yet.
        hold(url -> url.encodedPath().endsWith("/goods/detail"), loaded);
        host.tapRow("hotRv", 0);
        host.tap("buy"); // before the goods have loaded: nothing to choose from yet
        host.tap("markLl");
        // Neither early tap may leave the detail screen while the goods are missing.
        assertEquals(ShopInfoActivity.class, host.top().getClass());
        loaded.countDown();
        host.until(() -> {
            assertEquals(ShopInfoActivity.class, host.top().getClass());
            assertEquals("星河 X5 智能手机", ((TextView) host.find("name")).getText().toString());
            assertEquals("1999.00", ((TextView) host.find("counterPrice")).getText().toString());
            assertEquals("2299.00", ((TextView) host.find("retailPrice")).getText().toString());
            assertEquals(3, ((com.youth.banner.Banner<?, ?>) host.find("banner")).getRealCount());
            assertEquals(3, count(host, "detailRv"));
        });
        host.tap("skull");
        // With no spec chosen, addCar only raises the 请选择规格 toast.
        host.tap("addCar");
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        tapChild(host, "skuFl1", 0);
        // Tag 0 of the first group plus tag 1 of the second picks one sku, whose price and stock
        // replace the goods' own: 2299.00 and 30.
        tapChild(host, "skuFl2", 1);
        assertEquals("¥2299.00", ((TextView) host.find("skuPrice")).getText().toString());
        assertEquals("库存:30", ((TextView) host.find("skuNum")).getText().toString());
    }

    @Test
    public void favouriteShowsInMarksAndUnfavouriteRemovesIt() {
        // A second account keeps this test's favourites apart from USER's.
        Host host = login("13800000002", PSW);
        host.idle(); // the home's lists
        host.tapRow("recycleV", 1); // 不粘炒锅
        host.idle(); // the goods' detail, which the favourite sends
        // The first markLl tap adds the favourite; the second tap, further down, removes it.
        host.tap("markLl");
        host.idle();
        host.back();
        host.tap("myself_btn_group");
        host.tap("markRL");
        host.until(() -> {
            assertEquals(MarkActivity.class, host.top().getClass());
            assertEquals(1, count(host, "recyclerView"));
        });
        loadMore(host);
        // With a single favourite, loading more must leave exactly 1 row.
        assertEquals("a pull-up does not repeat the list", 1, count(host, "recyclerView"));
        host.tapRow("recyclerView", 0);
        host.until(() -> assertEquals("不粘炒锅 32cm", ((TextView) host.find("name")).getText().toString()));
        host.tap("markLl");
        host.idle();
        // Two backs leave the detail and the mark list, so tapping markRL opens the list afresh
        // and reloads it.
        host.back();
        host.back();
        host.tap("markRL");
        host.idle(); // the list starts empty: its load must have landed for the count to tell
        assertEquals(0, count(host, "recyclerView"));
    }

    // ---- rules the jobs rest on ----

    @Test
    public void anOlderServerVersionIsSilentAndAForcedUpdateCannotBeDismissed() {
        server.setAppVersion("1.5.6", false, "旧版本");
        try {
            // 1.5.6 is older than 1.5.7, so no dialog may follow the check.
            login(USER, PSW).idle(); // the version check's reply has landed
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            // 1.10.0 is newer only when versions compare part by part as numbers (10 > 5); as
            // plain strings "1.10.0" sorts before "1.5.7".
            server.setAppVersion("1.10.0", true, "必须更新");
            Host host = Host.launch(); // the app started again: the splash signs in with the stored account
            host.until(() -> assertNotNull(ShadowAlertDialog.getLatestAlertDialog())); // the splash's pause runs on the looper's clock
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // Back must not close a forced dialog: it stays showing and its negative button is
            // hidden, leaving no way out.
            host.back();
            assertTrue(d.isShowing());
            assertEquals(View.GONE, d.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        } finally {
            server.setAppVersion("1.5.7", false, "");
        }
    }

    @Test
    public void oneSpecGroupPricesTheChosenValueAndADeselectedTagIsRefused() {
        Host host = login(USER, PSW);
        host.idle(); // the home's lists
        host.tapRow("hotRv", 1); // 轻听 蓝牙耳机: one group, 颜色
        host.idle(); // the goods' detail, which the sku pop shows
        host.tap("addCar");
        // skuFl2 is reached from skuFl1's root view, the pop's own window; with one spec group the
        // second group stays GONE.
        assertEquals(View.GONE, host.find("skuFl1").getRootView().findViewById(R.id.skuFl2).getVisibility());
        tapChild(host, "skuFl1", 1);
        assertEquals("¥199.00", ((TextView) host.find("skuPrice")).getText().toString());
        assertEquals("库存:80", ((TextView) host.find("skuNum")).getText().toString());
        // Tapping the chosen tag again deselects it, so buy has no full choice and is refused.
        tapChild(host, "skuFl1", 1);
        host.tap("buy");
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    private static List<String> texts(View v) {
        // Visits a view before its children and keeps the text of every TextView, including
        // TextViews nested in inner groups.
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    private static int count(Host host, String rv) {
        // Reads the adapter's item count, so rows not laid out still count; the list must already
        // have an adapter.
        return ((RecyclerView) host.find(rv)).getAdapter().getItemCount();
    }

    /** Taps a row once the list has it (scrolled to and laid out). */
    /** A pull-up on the shown list; waits until the layout is back at rest (the reply landed and the list shows it). */
    private static void loadMore(Host host) {
        // freshl is looked up on the screen on top; OrderTest's loadMore looks inside the order
        // pager's current page instead.
        SmartRefreshLayout layout = (SmartRefreshLayout) host.find("freshl");
        layout.autoLoadMore();
        host.until(() -> assertEquals(RefreshState.None, layout.getState()));
    }

    /**
     * Clicks the i-th child of a tag group directly, then settles so the caller sees the click's
     * effect.
     */
    private static void tapChild(Host host, String group, int i) {
        ((ViewGroup) host.find(group)).getChildAt(i).performClick();
        host.settle();
    }

    /**
     * The tab strip's first child holds one child per tab, and the i-th of those is clicked.
     */
    private static void tapTab(Host host, int i) {
        ((ViewGroup) ((ViewGroup) host.find("tabLayout")).getChildAt(0)).getChildAt(i).performClick();
        host.settle();
    }
}
