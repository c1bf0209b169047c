/*
 * UI tests of the me tab and the screens it opens. Each test logs in from the start, drives the
 * app by taps, and checks views, toasts, the IM SDK's state and shared preferences. The static
 * helpers at the end are shared with other tests: me opens the tab and waits for its reply, toMain
 * backs out to MainActivity, answer presses a dialog button, and rows, rowTexts, field and all
 * find views by walking the top window's view tree. call posts straight to the backend as another
 * client, so a test can create state that the app must then show. Tests that change the backend's
 * app version restore it in a finally block.
 */
package com.dalsarex.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsarex.welfare.host.Host;
import com.dalsarex.welfare.ui.AskInfoActivity;
import com.dalsarex.welfare.ui.HelpActivity;
import com.dalsarex.welfare.ui.Login2Activity;
import com.dalsarex.welfare.ui.MainActivity;
import com.dalsarex.welfare.ui.PoliceActivity;
import com.dalsarex.welfare.ui.ReportActivity;
import com.dalsarex.welfare.ui.ResetPswActivity;
import com.dalsarex.welfare.ui.WebActivity;
import com.dalsarex.welfare.uitls.SharedPreferenceUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.yunxin.kit.corekit.im.XKitImClient;
import com.netease.yunxin.kit.corekit.im.repo.ConfigRepo;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The "me" tab and the screens it opens: one test a job (issue 7), each from the login, by taps. */
public class UserTest extends AppTest {
    /**
     * Phone numbers of users 1 and 2 and their shared password; P1 is the account the tab shows as
     * number 10001.
     */
    static final String P1 = "13800000001", P2 = "13800000002", PW = "abc123456";
    /**
     * Held in a static field because java.util.logging keeps loggers only weakly, and a collected
     * logger would lose the OFF level set below.
     */
    static final java.util.logging.Logger OKGO_LOG = java.util.logging.Logger.getLogger("OkGo");

    static {
        OKGO_LOG.setLevel(java.util.logging.Level.OFF); // every HTTP body
    }

    @Test
    public void meTabShowsTheImUserAndOpensEachEntry() {
        Host host = me(login(P1, PW));
        assertEquals("张三", text(host, "userNameTv"));
        assertEquals("账号:10001", text(host, "userNoTv"));
        // Pairs of entry id and the simple class name of the screen it must open.
        String[][] entries = {{"wallet_rl", "WalletActivity"}, {"set_rl", "SetActivity"}, {"safe_rl", "SafeActivity"},
                {"addr", "MyAddrActivity"}, {"allOrderTv", "OrderActivity"}, {"car_ll", "CarActivity"}, {"markRL", "MarkActivity"},
                {"suggestRL", "HelpActivity"}, {"devices", "DevicesActivity"}, {"qrIv", "MyQrActivity"}};
        for (String[] e : entries) {
            host.tap(e[0]);
            // e[0] is the failure message, so a wrong screen names the entry that led there.
            host.until(() -> assertEquals(e[0], e[1], host.top().getClass().getSimpleName()));
            // Each entry starts again from the main screen with the tab's reply settled.
            toMain(host);
        }
        // Order types 1 to 4 must open the order screen with the tab at the same index; tab is a
        // final copy of type for the lambda.
        for (int type = 1; type <= 4; type++) {
            int tab = type;
            host.tap("orderType" + type);
            host.until(() -> assertEquals(tab, ((TabLayout) host.find("tab")).getSelectedTabPosition()));
            toMain(host);
        }
    }

    @Test
    public void profileEditThroughTheImServiceShowsInTheHeader() {
        Host host = me(login(P1, PW));
        host.tap("userInfoRl");
        assertEquals("张三", text(host, "tvName"));
        // tvExAccount shows the IM account, which differs from the number shown on the tab.
        assertEquals("88010001", text(host, "tvExAccount"));
        host.tap("flName");
        host.type("etNickname", "张小三");
        host.tap("tvDone");
        // Waits for the nickname update to come back before the header is checked.
        host.until(() -> assertEquals("张小三", text(host, "tvName")));
        host.tap("ivBack");
        assertEquals("张小三", text(host, "userNameTv"));
        host.tap("userInfoRl"); // as it was, for the other jobs
        host.tap("flName");
        host.type("etNickname", "张三");
        host.tap("tvDone");
        host.until(() -> assertEquals("张三", text(host, "tvName")));
    }

    /**
     * Native graphics so the QR bitmap holds real pixels that ZXing can read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the QR image is drawn
    public void myQrCodeIsTheAddFriendLink() throws Exception {
        Host host = me(login(P1, PW));
        host.tap("qrIv");
        host.until(() -> {
            assertEquals("张三", text(host, "name"));
            assertEquals("88010001", text(host, "id"));
            assertTrue("Glide sets the QR image off the main thread", ((ImageView) host.find("ivQr")).getDrawable() instanceof BitmapDrawable);
        });
        Bitmap qr = ((BitmapDrawable) ((ImageView) host.find("ivQr")).getDrawable()).getBitmap();
        // Copies the pixels row by row, with the stride equal to the width, into the ARGB int
        // array RGBLuminanceSource takes.
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // Decodes the image back to text, so the check is on the code's content; decode throws
        // NotFoundException if no code is found.
        String content = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        // The add-friend link ends in the user number 10001.
        assertEquals("http://baidu.com/user/add/10001", content);
    }

    @Test
    public void privacySwitchesSetServerFlagsAndTheImExtension() {
        Host host = me(login(P1, PW));
        host.tap("safe_rl");
        host.tap("privateRl");
        host.idle(); // the switches show the user/info reply, and take taps only from then on
        assertFalse(checked(host, "phoneSc"));
        assertTrue(checked(host, "signSc"));
        // phoneSc goes to the backend as a flag, while signSc also lands in the IM profile's
        // extension map as addVerify.
        host.tap("phoneSc");
        host.idle(); // setflag, then the user/info reload
        host.tap("signSc");
        host.until(() -> assertEquals(false, XKitImClient.getUserInfo().getExtensionMap().get("addVerify"))); // the IM profile took it
        host.back();
        // Reopening the page loads the switches again from the user/info reply.
        host.tap("privateRl");
        host.idle();
        assertTrue(checked(host, "phoneSc"));
        assertFalse(checked(host, "appSc"));
        assertFalse(checked(host, "signSc"));
        // The extension also carries the user number; comparing with int boxes it to Integer, so a
        // Long or String value would fail.
        assertEquals(10001, XKitImClient.getUserInfo().getExtensionMap().get("uid"));
        host.tap("phoneSc");
        host.idle(); // unsetflag, then the user/info reload (the switch flips at the tap already)
        assertFalse(checked(host, "phoneSc"));
    }

    @Test
    public void settingsCheckUpdateSilenceClearAndLogOut() {
        Host host = me(login(P1, PW));
        host.tap("set_rl");
        // The settings page shows the installed version.
        assertEquals("1.5.7", text(host, "version_tv"));
        host.tap("checkUpdate");
        // At the current version no dialog opens, only a toast.
        assertEquals("当前已是最新版本", host.toast());
        // A newer, optional version; the finally block restores the current one.
        server.setAppVersion("1.6.0", false, "新增功能");
        try {
            host.tap("checkUpdate");
            // The update dialog's message is the version's description.
            host.until(() -> assertEquals("新增功能", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
            answer(host, DialogInterface.BUTTON_NEGATIVE);
        } finally {
            server.setAppVersion("1.5.7", false, "");
        }
        host.tap("silenceSw");
        // silenceSw turns off the ring in the IM kit's status bar notification config.
        assertFalse(ConfigRepo.getStatusBarNotificationConfig().ring);
        // Both clearing actions ask for confirmation and then report completion by toast.
        for (String id : new String[]{"cleanAllHis", "cleanRom"}) {
            host.tap(id);
            answer(host, DialogInterface.BUTTON_POSITIVE);
            host.until(() -> assertEquals("清理完成", ShadowToast.getTextOfLatestToast()));
        }
        host.tap("out");
        answer(host, DialogInterface.BUTTON_POSITIVE);
        host.until(() -> assertEquals(Login2Activity.class, host.top().getClass()));
        // After logout the stored userinfo reads as empty.
        assertEquals("", SharedPreferenceUtil.getInstance().getString("userinfo"));
    }

    @Test
    public void switchAccountAddsSwitchesAndDeletesSavedAccounts() {
        Host host = me(login(P1, PW));
        host.tap("set_rl");
        // change opens the saved-account list, and add leads to the login form for a second
        // account.
        host.tap("change");
        host.tap("add");
        host.type("telEt", P2);
        host.type("pswEt", PW);
        host.tap("agree");
        host.tap("loginBtn");
        host.idle(); // the reply asks for the SMS step
        // The login reply asks for the SMS code, filled in through the getSign button and the
        // signEt field.
        smsCode(host, P2, "getSign", "signEt");
        host.tap("loginBtn");
        host.idle();
        me(host).tap("set_rl");
        host.tap("change");
        // Both accounts are saved now, with user 2 marked current since he logged in last.
        host.until(() -> assertEquals(List.of("张三", "李四 (当前账户)"), rowTexts(host, "conversation_name_tv")));
        // Tapping the first row switches back to user 1, whose IM account is 10001.
        rows(host).get(0).performClick();
        host.settle();
        host.until(() -> {
            assertEquals(MainActivity.class, host.top().getClass());
            assertEquals("10001", NIMClient.getCurrentAccount());
        });
        me(host).tap("set_rl");
        host.tap("change");
        host.until(() -> assertEquals(2, rows(host).size())); // both rows laid out, for the swipe
        // Deleting row 1, user 2, leaves user 1 as the only saved account and the current one.
        host.swipe("recycleV", 1, "删除");
        answer(host, DialogInterface.BUTTON_POSITIVE);
        host.until(() -> assertEquals(List.of("张三 (当前账户)"), rowTexts(host, "conversation_name_tv")));
    }

    @Test
    public void securityChangesTheLoginPasswordAndDeregisters() {
        // A third account, so the password change and the deregistration leave P1 and P2 as the
        // other tests expect them.
        String p3 = "13800000003";
        Host host = me(login(p3, PW));
        host.tap("safe_rl");
        host.tap("changeloginPsw");
        assertEquals(ResetPswActivity.class, host.top().getClass());
        // These fields are found by their hints rather than ids.
        field(host, "请输入手机号").setText(p3);
        host.tap("sendTv");
        host.idle(); // the captcha reply: the server drew the code
        // The captcha code is the one the server drew for this number.
        host.type("sign_et", server.captchaCode(p3));
        host.tap("ok_tv");
        host.idle(); // the SMS reply: the server sent the code
        field(host, "请输入短信验证码").setText(server.lastSms(p3));
        field(host, "请输入新密码").setText("new123456");
        field(host, "请再次输入新密码").setText("new123456");
        // The reset button is found by its text.
        host.tap("重置密码");
        assertEquals("重置成功", host.toast());
        // After the reset the login form is on top, and the new password must be accepted.
        host.type("telEt", p3);
        host.type("pswEt", "new123456");
        host.tap("agree");
        host.tap("loginBtn");
        host.idle();
        me(host).tap("safe_rl");
        // loginout deregisters the account after confirmation and returns to the login screen.
        host.tap("loginout");
        answer(host, DialogInterface.BUTTON_POSITIVE);
        host.until(() -> {
            assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
            assertEquals(Login2Activity.class, host.top().getClass());
        });
    }

    @Test
    public void loginDevicesListsThemAndDeletesOne() throws Exception {
        Host host = me(login(P1, PW));
        // Registers another device for P1 straight against the backend; the returned did marks the
        // following calls as coming from that device.
        String did = call("user/deviceregister?name=Pixel&brand=Google&os=Android&osversion=14&deviceid=other", null).getJSONObject("data").getString("did");
        call("user/captcha?phone=" + P1, did);
        call("user/sms?phone=" + P1 + "&code=" + server.captchaCode(P1), did);
        // The captcha, SMS and login calls log P1 in on that device, so the device list gets an
        // extra entry.
        call("user/login?phone=" + P1 + "&password=" + PW + "&code=" + server.lastSms(P1), did);
        host.tap("devices");
        host.idle(); // the list
        RecyclerView list = (RecyclerView) host.find("slideV"); // every test is a new install: scroll to the newest
        int count = list.getAdapter().getItemCount();
        // Scrolls so that the last two rows are laid out for reading and swiping.
        list.scrollToPosition(count - 1);
        host.until(() -> {
            List<String> names = rowTexts(host, "name");
            // The last row is the other device, shown as brand, OS and OS version; the row before
            // it is this device and carries the current-device mark.
            int other = names.size() - 1;
            assertEquals("Google Android 14", names.get(other));
            assertTrue(names.get(other - 1), names.get(other - 1).endsWith("(当前设备)"));
        });
        // Deleting the current device (count - 2) is refused, while deleting the other (count - 1)
        // succeeds.
        host.swipe("slideV", count - 2, "删除");
        assertEquals("不能删除当前设备", host.toast());
        host.swipe("slideV", count - 1, "删除");
        assertEquals("删除成功", host.toast());
        host.until(() -> { // the list is fetched again after the delete
            // One row fewer after the refetch, and the other device is gone.
            assertEquals(count - 1, list.getAdapter().getItemCount());
            assertFalse(rowTexts(host, "name").contains("Google Android 14"));
        });
    }

    @Test
    public void helpArticlesAndFeedback() {
        Host host = me(login(P1, PW));
        host.tap("suggestRL");
        host.tap("help");
        List<String> titles = new ArrayList<>();
        // Entries rl1 to rl4 each open an article page with a title and a non-empty body.
        for (int i = 1; i <= 4; i++) {
            host.tap("rl" + i);
            assertEquals(AskInfoActivity.class, host.top().getClass());
            titles.add(text(host, "title"));
            assertFalse(text(host, "info").isEmpty());
            host.tap("backrl");
        }
        // Four distinct titles, so each entry opens its own article.
        assertEquals(4, titles.stream().distinct().count());
        host.tap("backrl");
        // Submitting feedback with nothing entered still succeeds, and the help screen stays on
        // top.
        host.tap("suggest");
        host.tap("submit");
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(HelpActivity.class, host.top().getClass());
    }

    @Test
    public void reportAUserWithAReasonAndAPicture() throws Exception {
        Host host = login(P1, PW);
        host.tap("msg_btn_group");
        host.tap("more");
        host.tap("添加好友");
        // Searches for user 2 by the number 10002 to reach his profile.
        host.type("text", "10002");
        host.tap("send");
        host.tap("ReportLayout"); // waits for the profile screen to show
        assertEquals(ReportActivity.class, host.top().getClass());
        host.tap("typell");
        View wheel = host.find("mWheelPicker_1");
        touch(wheel, wheel.getHeight() * 7 / 10f); // the row below the middle: the second reason
        host.tap("ok");
        assertEquals("发布色情内容对我造成骚扰", text(host, "typeTv"));
        host.tap("pic1");
        // Writes an 8 by 8 PNG into the app's cache; pick hands it to the image picker that pic1
        // opened.
        File png = new File(host.top().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.pick(png);
        // close1 shows once the picture is attached.
        host.until(() -> assertEquals(View.VISIBLE, host.find("close1").getVisibility()));
        host.tap("confirmBtn");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customerServiceAndTheAgreementTexts() {
        // No login: the agreement links are on the login screen.
        Host host = loginScreen();
        host.tap("userAsign");
        assertEquals(PoliceActivity.class, host.top().getClass());
        assertEquals("用户协议", text(host, "title"));
        host.back();
        host.tap("provitePolice");
        assertEquals("隐私政策", text(host, "title"));
        assertFalse(text(host, "content").isEmpty());
        // Logs in, and from here on host is the logged-in app.
        host = login(P1, PW);
        host.tap("msg_btn_group");
        host.tap("kefu_ll"); // the XKitRouter key shouhoukefu
        // The support page's URL is checked only by its prefix.
        assertTrue(shadowOf((android.webkit.WebView) host.find("webV")).getLastLoadedUrl().startsWith("https://support.example/index/index/home"));
        host.back();
        host.tap("home_btn_group");
        host.idle(); // the home lists
        // The first hot item opens a goods page, whose support entry opens WebActivity.
        host.tapRow("hotRv", 0);
        host.idle(); // the goods page's load
        host.tap("kefu_ll");
        assertEquals(WebActivity.class, host.top().getClass());
    }

    /** A call to the backend from another client (did: its device). */
    static JSONObject call(String pathAndQuery, String did) throws Exception {
        // POST with no body; the arguments travel in the query string.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/" + pathAndQuery).openConnection();
        c.setRequestMethod("POST");
        // Null for the device registration call, which itself returns the did.
        if (did != null) c.setRequestProperty("did", did);
        // getInputStream throws IOException on an HTTP error status, which fails the test.
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    // ---- what a user does

    static Host me(Host host) {
        // Returns the same host so that calls chain, as me(login(P1, PW)).
        host.tap("myself_btn_group");
        host.idle(); // the tab's user/info reply: the stored user info and token
        return host;
    }

    static void toMain(Host host) {
        while (!(host.top() instanceof MainActivity)) host.back();
        host.idle(); // what the closed screens and the resumed tab sent
    }

    static String text(Host host, String id) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) host.find(id)).getText().toString();
    }

    static boolean checked(Host host, String id) {
        return ((android.widget.CompoundButton) host.find(id)).isChecked();
    }

    /** Presses a button of the dialog on screen; waits for the replies to what it sent. */
    static void answer(Host host, int button) {
        // Takes whichever AlertDialog was shown most recently.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(button).performClick();
        host.idle(); // the button's listener runs on the looper
    }

    static List<View> rows(Host host) {
        RecyclerView list = null;
        // Keeps the last shown RecyclerView in walk order; if none is shown, list stays null and
        // getChildCount below throws NullPointerException.
        for (View v : all(host.top().getWindow().getDecorView())) if (v instanceof RecyclerView && v.isShown()) list = (RecyclerView) v;
        List<View> rows = new ArrayList<>();
        // Only the laid-out child views, not every item the adapter holds.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    static List<String> rowTexts(Host host, String id) {
        List<String> texts = new ArrayList<>();
        // The id is looked up inside each row, so every row must have that view.
        for (View row : rows(host)) texts.add(((TextView) row.findViewById(host.id(id))).getText().toString());
        return texts;
    }

    static EditText field(Host host, String hint) {
        for (View v : all(host.top().getWindow().getDecorView())) {
            // String.valueOf turns a missing hint into "null", which then fails to match.
            if (v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint()))) return (EditText) v;
        }
        // Fails the test, naming the hint that was not found.
        throw new AssertionError("no field " + hint);
    }

    static void touch(View v, float y) {
        // Down and up share one down time and the same point (horizontal middle, height y), 50 ms
        // apart, which makes a tap at y.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, y, 0));
    }

    static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        // Pre-order: the view first, then each child's whole subtree in child order.
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
