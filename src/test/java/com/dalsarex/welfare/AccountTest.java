/*
 * Drives the app's account flows end to end under Robolectric against the backend that AppTest
 * starts once for the class. The flows covered are SMS-checked login, registration with its input
 * checks, password reset, automatic re-login on relaunch and the expired-login route. One test
 * also checks that the password reaches neither a request URL nor OkGo's log. Each test begins at
 * loginScreen or login and acts through Host by view id names. It then reads back the top
 * activity, toasts, shared preferences or the IM client's current account.
 */
package com.dalsarex.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dalsarex.welfare.host.Host;
import com.dalsarex.welfare.ui.Login2Activity;
import com.dalsarex.welfare.ui.LoginActivity;
import com.dalsarex.welfare.ui.MainActivity;
import com.dalsarex.welfare.ui.RegistActivity;
import com.dalsarex.welfare.uitls.SharedPreferenceUtil;
import com.netease.nimlib.sdk.NIMClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTest {
    @Test
    public void loginOnANewDeviceAsksForTheSmsCodeThenOpensTheMainScreen() {
        // login answers the captcha-and-SMS step when the screen shows it, so a first login on
        // this device still ends on MainActivity.
        Host host = login("13800000001", "abc123456");
        assertEquals(MainActivity.class, host.top().getClass());
        // A successful login leaves the user info with the phone number, a non-empty device id
        // under "did" and a signed-in IM account.
        assertTrue(SharedPreferenceUtil.getInstance().getString("userinfo").contains("13800000001"));
        assertFalse(SharedPreferenceUtil.getInstance().getString("did").isEmpty());
        assertFalse(NIMClient.getCurrentAccount() == null);
    }

    @Test
    public void thePasswordGoesNeitherIntoAUrlNorIntoTheLog() {
        List<String> seen = Collections.synchronizedList(new ArrayList<>()); // the log is written on the network threads
        Handler log = new Handler() {
            @Override
            public void publish(LogRecord record) {
                seen.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // The handler sits on OkGo's java.util.logging logger, so anything the HTTP layer logs
        // during this login is captured; the finally block detaches it even when an assertion
        // fails.
        Logger.getLogger("OkGo").addHandler(log);
        try {
            Host host = loginScreen();
            // requests() must be installed before the login tap so its interceptor sees the login
            // call.
            List<String> urls = requests();
            host.type("telEt", "13800000002");
            host.type("pswEt", "wrong-password");
            host.tap("agree");
            host.tap("loginBtn");
            assertTrue(host.toast().contains("密码"));
            assertTrue(urls.stream().anyMatch(s -> s.contains("/user/login")));
            // The recorded URLs are merged into the log messages, so the single check below covers
            // both.
            seen.addAll(urls);
        } finally {
            Logger.getLogger("OkGo").removeHandler(log);
        }
        // The whole captured list is the failure message, so a failing run shows where the
        // password appeared.
        assertFalse(seen.toString(), seen.stream().anyMatch(s -> s.contains("wrong-password")));
    }

    @Test
    public void closingTheScreenWhileItsCaptchaLoadsLeavesTheAppRunning() {
        // The same close-while-loading check runs once from the registration screen and once from
        // the forgotten-password screen.
        for (String screen : new String[]{"registTv", "forgetPswTv"}) {
            Host host = loginScreen();
            host.tap(screen);
            Class<?> opened = host.top().getClass();
            CountDownLatch closed = new CountDownLatch(1);
            // hold blocks the captcha request on its network thread until the latch opens, for at
            // most 10 seconds, so the reply can only arrive after the screen is closed.
            hold(url -> url.encodedPath().endsWith("/captcha"), closed);
            host.type("phoneEt", "13900000014");
            host.tap("sendTv");
            for (int i = 0; i < 3 && host.top().getClass() == opened; i++) host.back(); // the loading dialog, then the screen
            assertNotEquals(opened, host.top().getClass());
            // Opening the latch releases the held request, and idle delivers its reply to the
            // destroyed screen; ending on Login2Activity shows the app survived it.
            closed.countDown();
            host.idle(); // the captcha's answer reaches the closed screen
            assertEquals(Login2Activity.class, host.top().getClass());
        }
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        Host host = loginScreen();
        host.type("telEt", "13800000002");
        host.type("pswEt", "wrong-password");
        host.tap("agree");
        host.tap("loginBtn");
        String refusal = host.toast();
        assertEquals(Login2Activity.class, host.top().getClass());
        assertTrue(refusal, refusal.contains("密码"));
    }

    @Test
    public void registerWithCaptchaAndSmsCodeThenLogIn() {
        Host host = loginScreen();
        host.tap("registTv");
        host.type("phoneEt", "13900000011");
        smsCode(host, "13900000011", "sendTv", "signCodeEt");
        host.type("pswEt", "reg123456");
        host.type("confirmPswEt", "reg123456");
        host.tap("registBtn");
        assertEquals("注册成功", host.toast());
        host.until(() -> assertEquals(Login2Activity.class, host.top().getClass()));
        host.type("telEt", "13900000011");
        host.type("pswEt", "reg123456");
        host.tap("agree");
        host.tap("loginBtn");
        host.until(() -> assertEquals(MainActivity.class, host.top().getClass()));
    }

    @Test
    public void registrationInputChecksShowTheirMessages() {
        Host host = loginScreen();
        host.tap("registTv");
        // Each row is button, optional field, text for that field and expected toast. The fields
        // stay filled between rows, so every row fixes the previous complaint and meets the next
        // one. For example, the fourth row enters a code, so the next missing piece is the
        // password. The last row uses 13800000001, the number other tests log in with.
        String[][] steps = {
                {"registBtn", null, null, "请先输入手机号"},
                {"sendTv", "phoneEt", "1380000", "请输入正确的手机号"},
                {"registBtn", "phoneEt", "13800000001", "请输入验证码"},
                {"registBtn", "signCodeEt", "123456", "请输入新密码"},
                {"registBtn", "pswEt", "abc123456", "请二次输入新密码"},
                {"registBtn", "confirmPswEt", "abc1234567", "两次密码输入不一致"},
                {"registBtn", "confirmPswEt", "abc123456", "该手机号已注册"},
        };
        for (String[] s : steps) {
            if (s[1] != null) host.type(s[1], s[2]);
            host.tap(s[0]);
            assertEquals(s[3], host.toast());
        }
        host.type("phoneEt", "13900000012");
        host.tap("sendTv");
        host.idle(); // the captcha is made
        // The captcha pop-up gets a wrong code, so no SMS code is issued for this number; the
        // later register tap is refused and the screen stays on RegistActivity.
        host.type("sign_et", "0000");
        host.tap("ok_tv");
        assertEquals("图片验证码错误", host.toast());
        host.tap("registBtn");
        assertEquals("验证码已失效，请重新获取", host.toast());
        assertEquals(RegistActivity.class, host.top().getClass());
    }

    @Test
    public void aWalletUserIsLoggedInAgainOnTheNextLaunchUntilTheTokenIsTooOld() {
        Host host = login("13800000001", "abc123456");
        String tk = SharedPreferenceUtil.getInstance().getString("tk");
        Host next = host.relaunch();
        next.until(() -> assertEquals(MainActivity.class, next.top().getClass()));
        // Relaunching signs the user in again without the login screen, and the stored tk changes,
        // so a new token was issued.
        assertNotEquals(tk, SharedPreferenceUtil.getInstance().getString("tk"));
        // 31 days in milliseconds is 31 × 24 × 3,600,000 = 2,678,400,000, which exceeds int; the L
        // suffix keeps the product a long.
        server.advanceClock(31L * 24 * 3600_000);
        Host later = next.relaunch();
        later.until(() -> assertEquals(Login2Activity.class, later.top().getClass()));
    }

    @Test
    public void resettingThePasswordRetiresTheOldOne() {
        Host host = loginScreen();
        host.tap("forgetPswTv");
        host.type("phoneEt", "13800000003");
        smsCode(host, "13800000003", "sendTv", "signCodeEt");
        host.type("pswEt", "new654321");
        host.type("confirmPswEt", "new654321");
        host.tap("resetBtn");
        assertEquals("重置成功", host.toast());
        host.until(() -> assertEquals(Login2Activity.class, host.top().getClass()));
        // The old password now leaves login on Login2Activity with the refusal as the latest
        // toast, while the new one reaches MainActivity.
        assertEquals(Login2Activity.class, login("13800000003", "abc123456").top().getClass());
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, login("13800000003", "new654321").top().getClass());
    }

    @Test
    public void aRequestRefusedWith401OpensTheLoginRouteWhichReturnsAfterTheLogin() {
        Host host = login("13800000002", "abc123456");
        // Moves the server clock 25 hours (90,000,000 ms); the next request, made by the 我的 tab,
        // must then send the app to LoginActivity with the expired-login toast.
        server.advanceClock(25L * 3600_000);
        host.tap("myself_btn_group");
        host.until(() -> assertEquals(LoginActivity.class, host.top().getClass()));
        assertEquals("登录已失效，请重新登录", host.toast());
        // The login route comes up with the phone number already filled in, so only the password
        // is typed.
        assertEquals("13800000002", ((TextView) host.find("telEt")).getText().toString());
        host.type("pswEt", "abc123456");
        host.tap("loginBtn");
        host.until(() -> {
            assertEquals(MainActivity.class, host.top().getClass());
            assertEquals("李四", ((TextView) host.find("userNameTv")).getText().toString()); // the tab it came from, loaded again
        });
    }
}
