/*
 * Exercises the chat side of the app under Robolectric: the conversation list and unread dot,
 * contacts and adding a friend, personal, group and exclusive red packets, and custom message
 * cards. It also covers message search, sharing goods, tapping a push notification, QR scanning
 * for friends and groups, and the system notice. Helpers play the other parties. peerSays and
 * teamOfTwo sign the shared NIMClient in as another account and act as it. oneSendsPacket calls
 * the backend over HTTP as user 1 on another device. Each test does this peer work first and only
 * then logs the app in with login from AppTest.
 */
package com.dalsarex.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsarex.welfare.host.Host;
import com.dalsarex.welfare.ui.MainActivity;
import com.dalsarex.welfare.ui.SearchActivity;
import com.dalsarex.welfare.ui.SuggestActivity;
import com.dalsarex.welfare.ui.WebActivity;
import com.dalsarex.welfare.ui.shop.ShopInfoActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.custom.CustomAttachParser;
import com.netease.yunxin.kit.chatkit.ui.custom.RedPacketAttachment;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.page.ChatActivity;
import com.netease.yunxin.kit.chatkit.ui.page.RedInfoActivity;
import com.netease.yunxin.kit.chatkit.ui.page.SendRedPaActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.netease.yunxin.kit.contactkit.ui.addfriend.AddFriendActivity;
import com.netease.yunxin.kit.contactkit.ui.userinfo.UserInfoActivity;
import com.netease.yunxin.kit.conversationkit.ui.page.NoticeActivity;
import com.netease.yunxin.kit.conversationkit.ui.page.TeamScanInfoActivity;
import com.netease.yunxin.kit.corekit.im.XKitImClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/** The chat jobs, from a login through the main screen's chat tab. */
public class ChatTest extends AppTest {
    /**
     * IM account ids; chatFrom shows that the app's login 13800000001 is ONE, since peers message
     * ONE and that user then finds the conversation.
     */
    static final String ONE = "10001", TWO = "10002", THREE = "10003";

    /** Another device: signs the account in to the IM service and sends a text as it. */
    static void peerSays(String from, String to, String text) {
        // The send goes out as whichever account the shared NIMClient holds, so the login comes
        // first.
        NIMClient.getService(AuthService.class).login(new LoginInfo(from, server.imToken(from)));
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(to, SessionTypeEnum.P2P, text), false);
    }

    /**
     * Depth-first search for the first shown TextView whose text matches exactly; a hidden view's
     * subtree is skipped whole, and null means no match.
     */
    private static View withText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = withText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void theChatTabListsConversationsShowsTheUnreadDotAndAddsAFriendByTheirNumber() {
        peerSays(TWO, ONE, "你好呀");
        NIMClient.getService(FriendService.class).addFriend(ONE);
        Host host = login("13800000001", "abc123456");
        host.tap("msg_btn_group");
        // Polled with until because the peer's message reaches the list asynchronously.
        host.until(() -> assertEquals(View.VISIBLE, host.top().findViewById(host.id("contact_dot")).getVisibility()));
        host.tap("你好呀");
        assertEquals(ChatActivity.class, host.top().getClass());
        host.back();
        // Opening the conversation and coming back clears the unread dot.
        assertEquals(View.GONE, host.top().findViewById(host.id("contact_dot")).getVisibility());
        host.tap("通讯录");
        host.until(() -> assertNotNull(host.screen(), withText(host.find("contact_listview"), "李四")));
        host.tap("more");
        host.tap("添加好友");
        assertEquals(AddFriendActivity.class, host.top().getClass());
        // An unknown account number is refused with a toast before any profile opens.
        host.type("text", "99999");
        host.tap("send");
        assertEquals("该用户不存在", host.toast());
        host.type("text", "10002"); // the account number that 我的 shows
        host.tap("send");
        host.until(() -> assertEquals("账号：10002", UserTest.text(host, "tv_account")));
        assertEquals(UserInfoActivity.class, host.top().getClass());
    }

    /** A picture of a QR code holding the text. */
    static File qr(String text) throws Exception {
        // A 300 by 300 matrix is drawn as RGB pixels, 0 (black) for set cells and 0xFFFFFF (white)
        // otherwise, and saved as a temporary PNG.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        File file = File.createTempFile("scan", ".png");
        ImageIO.write(img, "png", file);
        return file;
    }

    /** The chat tab's scanner, given a picture of a QR code holding the text from the album. */
    static void scan(Host host, String text) throws Exception {
        host.tap("msg_btn_group");
        host.tap("more");
        host.tap("扫一扫");
        host.tap("从相册选择");
        host.pick(qr(text));
    }

    /** User 1 opens the chat that a peer started, as a new user would: chat tab, the conversation's row. */
    static Host chatFromTwo(String text) {
        return chatFrom(TWO, text);
    }

    static Host chatFrom(String peer, String text) {
        peerSays(peer, ONE, text);
        Host host = login("13800000001", "abc123456");
        host.tap("msg_btn_group");
        host.tap(text); // waits for the conversation's row
        return host;
    }

    /** The chat's more panel, its red-packet entry, an amount, the PIN on the pad. */
    static void sendPacket(Host host, String yuan) {
        host.tap("more");
        host.tap("红包");
        host.type("moneyEt", yuan);
        host.tap("sendBtn");
        // The PIN 123456 is entered key by key on the pad's num1 to num6 buttons.
        for (char d : "123456".toCharArray()) host.tap("num" + d);
        host.idle(); // the send's reply closes the form
    }

    @Test
    public void aRedPacketSentFromTheChatsMorePanelAppearsInTheChat() {
        Host host = chatFromTwo("发个红包吧");
        host.tap("more");
        host.tap("红包");
        assertEquals(SendRedPaActivity.class, host.top().getClass());
        // An empty amount is refused on the form itself; back then returns to the chat before a
        // real send.
        host.tap("sendBtn");
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        host.back();
        sendPacket(host, "12.34");
        host.until(() -> {
            assertEquals(ChatActivity.class, host.top().getClass());
            // The amount typed as 12.34 is shown as "¥12.34元"; whole amounts gain two decimals, as
            // "5" becoming "¥5.00元" in the next test shows.
            assertTrue(host.screen(), host.screen().contains("¥12.34元"));
            assertTrue(host.screen().contains("个人红包"));
        });
    }

    @Test
    public void aRedPacketMessageOpensItsDetails() {
        Host host = chatFromTwo("红包详情");
        sendPacket(host, "5");
        host.tap("¥5.00元");
        host.until(() -> {
            assertEquals(RedInfoActivity.class, host.top().getClass());
            assertTrue(host.screen(), host.screen().contains("张三发送的红包"));
            assertTrue(host.screen().contains("已领取0/1个"));
        });
    }

    /** User 1 on another phone: signs in to the backend (SMS step included) and sends a red packet with these params. */
    static void oneSendsPacket(String params) throws Exception {
        // Four backend calls sign in another device. The first registers a device id. The second
        // asks for a captcha. The third requests the SMS with the captcha's code, and the fourth
        // logs in with that SMS code to get tk. Every call after the first carries the did.
        String did = UserTest.call("user/deviceregister?deviceid=other-phone", null).getJSONObject("data").getString("did");
        UserTest.call("user/captcha?phone=13800000001", did);
        UserTest.call("user/sms?phone=13800000001&code=" + server.captchaCode("13800000001"), did);
        String tk = UserTest.call("user/login?phone=13800000001&password=abc123456&code=" + server.lastSms("13800000001"), did)
                .getJSONObject("data").getString("tk");
        // Callers' params are appended after a fixed pin and an empty title; money is in
        // hundredths, so money=500 is drawn as ¥5.00.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/red/send?pin=123456&title=&" + params).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("did", did);
        c.setRequestProperty("tk", tk);
        // Reading the input stream sends the POST, and an error status makes HttpURLConnection
        // throw, failing the test.
        c.getInputStream().close();
    }

    /** 张三 sends the user a ¥5 packet in their chat; the user logs in and taps it there (the popup is up). */
    static Host tapFriendsPacket(String phone, int uid) throws Exception {
        // A text from ONE first gives the user a conversation with 张三 to open before the packet
        // arrives.
        peerSays(ONE, String.valueOf(uid), "给你发红包");
        oneSendsPacket("type=0&money=500&uid=" + uid);
        Host host = login(phone, "abc123456");
        host.tap("msg_btn_group");
        host.tap("张三");
        host.tap("¥5.00元");
        host.idle(); // the popup shows on the packet's status reply
        return host;
    }

    @Test
    public void aFriendsPacketOpensIntoTheDetailsWithTheShareAndTheChatShowsTheClaim() throws Exception {
        Host host = tapFriendsPacket("13800000002", 10002);
        host.until(() -> {
            assertTrue(host.screen(), host.screen().contains("张三的红包"));
            assertTrue(host.screen().contains("恭喜发财，大吉大利！"));
        });
        host.tap("open");
        host.until(() -> {
            assertEquals(RedInfoActivity.class, host.top().getClass());
            assertEquals("5.00", ((TextView) host.find("money")).getText().toString());
        });
        host.back();
        host.until(() -> {
            assertTrue(host.screen(), host.screen().contains("你 领取了 张三 的"));
            // Robolectric's shadow reports which drawable resource the bubble's background was
            // made from.
            assertEquals("the bubble is drawn opened", R.drawable.bg_redpackrt_2, shadowOf(host.find("bg").getBackground()).getCreatedFromResId());
        });
        host.back(); // out of the chat: its message observers would outlive the test and draw other tests' messages
    }

    @Test
    public void anExclusivePacketForSomeoneElseIsRefusedWithTheServersMessage() throws Exception {
        // The team holds ONE and THREE, and the packet is exclusive to 10003. The user logged in
        // here is 13800000002, so the claim must be refused with the server's text.
        teamOfTwo("专属群", ONE, THREE);
        oneSendsPacket("type=2&money=300&gid=1&uid=10003");
        Host host = login("13800000002", "abc123456");
        host.tap("msg_btn_group");
        host.tap("专属群");
        host.tap("给王五的专属红包");
        host.idle(); // the popup shows on the packet's status reply
        host.tap("open");
        host.until(() -> assertTrue(host.screen(), host.screen().contains("这是专属红包，您不能领取")));
    }

    @Test
    public void customMessagesAreDrawnByTheAppsHolders() {
        NIMClient.getService(AuthService.class).login(new LoginInfo(THREE, server.imToken(THREE)));
        // Each JSON string is a raw custom attachment sent from THREE to ONE. The expected texts
        // below show how the app's holders render them, for example money 1234 shown as ￥12.34.
        for (String json : new String[]{"{\"type\":21,\"money\":1234,\"time\":\"2026-01-02 10:00\",\"remark\":\"充值成功\"}",
                "{\"type\":31,\"title\":\"群公告\",\"content\":\"周末聚会\"}",
                "{\"type\":12,\"title\":\"星河 X5 智能手机\",\"sender_accid\":\"\"}",
                "{\"type\":10,\"geter_accid\":\"10002\",\"sender_accid\":\"10001\",\"is_done\":true}"}) {
            // The attachment returns the raw JSON whatever the send flag, so the app's parser sees
            // exactly these strings.
            MsgAttachment attach = send -> json;
            NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createCustomMessage(ONE, SessionTypeEnum.P2P, "", attach), false);
        }
        Host host = chatFrom(THREE, "看消息");
        String screen = host.screen();
        ((RecyclerView) host.find("messageView")).scrollToPosition(0);
        host.settle();
        screen += host.screen();
        for (String text : new String[]{"充值通知", "￥12.34", "充值成功", "周末聚会", "星河 X5 智能手机", "李四 领取了 你 的"}) {
            assertTrue(text + "\n" + screen, screen.contains(text));
        }
    }

    @Test
    public void theParserTurnsOnlyThePersonalPacketTypeIntoAnAttachment() {
        CustomAttachParser parser = new CustomAttachParser();
        // Only type 11 becomes a RedPacketAttachment; type 0, type 21, a missing type and text
        // that is not JSON all give null.
        assertTrue(parser.parse("{\"type\":11,\"sender_accid\":\"10001\"}") instanceof RedPacketAttachment);
        assertNull(parser.parse("{\"type\":0,\"red_id\":\"a\"}"));
        assertNull(parser.parse("{\"type\":21}"));
        assertNull(parser.parse("{\"money\":1}"));
        assertNull(parser.parse("not json"));
    }

    @Test
    public void aMessageSearchRowOpensItsChat() {
        peerSays(TWO, ONE, "周六一起吃饭吗");
        Host host = login("13800000001", "abc123456");
        host.tap("msg_btn_group");
        host.tap("searchEt");
        host.type("etSearch", "吃饭");
        assertEquals(SearchActivity.class, host.top().getClass());
        host.tap("周六一起吃饭吗"); // waits for the search's row
        assertEquals(ChatActivity.class, host.top().getClass());
        assertTrue(host.screen(), host.screen().contains("李四"));
    }

    @Test
    public void aGoodsSharedToAContactArrivesInTheirChatAsACardAndTheChatsEntriesOpenTheirScreens() {
        NIMClient.getService(AuthService.class).login(new LoginInfo(TWO, server.imToken(TWO)));
        NIMClient.getService(FriendService.class).addFriend(ONE);
        Host host = login("13800000001", "abc123456");
        host.idle(); // the home's lists
        // The first row of the home screen's hot list opens that goods' detail, which is what gets
        // shared.
        host.tapRow("hotRv", 0);
        host.idle(); // the goods' detail, which the share sends
        host.tap("share");
        host.tap("联系人");
        host.tap("李四");
        host.tap("confirmBtn");
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        host.back();
        host.tap("msg_btn_group");
        host.tap("李四");
        assertEquals(ChatActivity.class, host.top().getClass());
        // The screen dump lists a view's id, its class in brackets, then its text, so this pins
        // the card's name field to the shared goods.
        assertTrue(host.screen(), host.screen().contains("shopName [MaterialTextView] 星河 X5 智能手机"));
        host.tap("shopName");
        host.until(() -> {
            assertEquals(ShopInfoActivity.class, host.top().getClass());
            assertEquals("星河 X5 智能手机", ((TextView) host.find("name")).getText().toString());
        });
        host.back();
        host.tap("kfTv");
        assertEquals(WebActivity.class, host.top().getClass());
        host.back();
        host.tap("helpTv");
        assertEquals(SuggestActivity.class, host.top().getClass());
        host.tap("submit");
        assertEquals("提交成功！", host.toast());
        assertEquals(ChatActivity.class, host.top().getClass());
    }

    @Test
    public void aTappedPushNotificationBringsBackTheMainScreen() {
        Host host = chatFromTwo("推送");
        assertEquals(ChatActivity.class, host.top().getClass());
        // The notification handler, given TWO's session, must report the click handled and put
        // MainActivity back on top once settled.
        assertTrue(XKitImClient.notificationClicked(host.top().getApplicationContext(), Collections.singletonMap("sessionId", TWO)));
        host.settle();
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void scanningAnAddFriendCodeOpensThatUsersProfile() throws Exception {
        Host host = login("13800000001", "abc123456");
        // A /user/add/ link carrying an account id opens that user's profile.
        scan(host, "https://welfare.example/user/add/" + TWO);
        assertEquals(UserInfoActivity.class, host.top().getClass());
        assertTrue(host.screen(), host.screen().contains("李四"));
    }

    /** User 2 creates a team that anyone may join, tied to the backend's group 1, with these members. */
    static String teamOfTwo(String name, String... members) {
        NIMClient.getService(AuthService.class).login(new LoginInfo(TWO, server.imToken(TWO)));
        Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, name);
        // ExtServer ties the team to backend group 1, and Free verification lets a scanner join
        // without approval.
        fields.put(TeamFieldEnum.ExtServer, "{\"gid\":1}");
        fields.put(TeamFieldEnum.VerifyType, VerifyTypeEnum.Free);
        TeamService teams = NIMClient.getService(TeamService.class);
        teams.createTeam(fields, TeamTypeEnum.Advanced, null, Arrays.asList(members));
        // The team is found by name in TEAM's blocking list; the first match is returned, and none
        // found throws with the name.
        for (Team t : teams.queryTeamListBlock()) if (name.equals(t.getName())) return t.getId();
        throw new IllegalStateException(name);
    }

    @Test
    public void scanningAGroupCodeOffersToJoinThenOpensTheGroupChat() throws Exception {
        String team = teamOfTwo("扫码群");
        Host host = login("13800000001", "abc123456");
        // A /group/add/ link carrying the team id opens the join screen, whose send button enters
        // the group chat.
        scan(host, "https://welfare.example/group/add/" + team);
        assertEquals(TeamScanInfoActivity.class, host.top().getClass());
        host.tap("send");
        assertEquals(ChatActivity.class, host.top().getClass());
        assertTrue(host.screen(), host.screen().contains("扫码群"));
    }

    @Test
    public void aGroupPacketChecksItsFieldsThenAppearsInTheGroupChat() {
        teamOfTwo("红包群", ONE);
        Host host = login("13800000001", "abc123456");
        host.tap("msg_btn_group");
        host.tap("红包群");
        host.tap("more");
        host.tap("红包");
        host.tap("changeTypeTv");
        host.tap("普通红包");
        // Typing "." alone leaves the shown total at 0元 instead of failing to parse.
        host.type("moneyEt", "."); // a lone point is no amount yet
        assertEquals("0元", ((TextView) host.find("moneyTv")).getText().toString());
        host.type("moneyEt", "1");
        host.tap("sendBtn");
        // An ordinary packet needs a count, and an exclusive one needs a chosen person. The lucky
        // packet with count 2 and amount 1 then passes and is shown as ¥1.00元.
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        host.tap("changeTypeTv");
        host.tap("专属红包");
        host.tap("sendBtn");
        assertEquals("请选择专属人", ShadowToast.getTextOfLatestToast());
        host.tap("changeTypeTv");
        host.tap("拼手气红包");
        host.type("numberEt", "2");
        host.tap("sendBtn");
        for (char d : "123456".toCharArray()) host.tap("num" + d);
        host.until(() -> {
            assertEquals(ChatActivity.class, host.top().getClass());
            assertTrue(host.screen(), host.screen().contains("拼手气红包"));
            assertTrue(host.screen().contains("¥1.00元"));
        });
        host.tap("more");
        host.tap("红包");
        host.tap("changeTypeTv");
        host.tap("专属红包");
        host.tap("user_rl");
        host.tap("李四");
        host.type("moneyEt", "2");
        host.tap("sendBtn");
        for (char d : "123456".toCharArray()) host.tap("num" + d);
        // Picking 李四 as the recipient titles the exclusive packet "给李四的专属红包".
        host.until(() -> assertTrue(host.screen(), host.screen().contains("给李四的专属红包")));
    }

    @Test
    public void theSystemNoticeShowsTheAppsNotice() {
        Host host = login("13800000001", "abc123456");
        host.tap("msg_btn_group");
        host.tap("系统通知");
        host.until(() -> {
            assertEquals(NoticeActivity.class, host.top().getClass());
            assertTrue(host.screen(), host.screen().contains("欢迎使用福利商城"));
        });
    }
}
