package com.dalsarex.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalsarex.welfare.host.Host;
import com.dalsarex.welfare.ui.Login2Activity;
import com.dalsarex.welfare.ui.MainActivity;

import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import welfare.server.WelfareServer;

/** Job tests: the backend stand-in on a free port of this machine, the app pointed at it by its setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static WelfareServer server;

    @BeforeClass
    public static void startServer() {
        server = WelfareServer.start(0);
        System.setProperty("welfare.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("welfare.server");
        server.stop();
    }

    /** Runs the app's later requests (until its next launch) through this interceptor as well. */
    protected static void intercept(Interceptor interceptor) {
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(interceptor).build());
    }

    /** Records the URL of each of the app's later requests (until its next launch). */
    protected static List<String> requests() {
        List<String> urls = Collections.synchronizedList(new ArrayList<>());
        intercept(chain -> {
            urls.add(chain.request().url().toString());
            return chain.proceed(chain.request());
        });
        return urls;
    }

    /** Holds the app's requests whose URL matches until the latch opens (bounded), as a slow network would. */
    protected static void hold(Predicate<HttpUrl> which, CountDownLatch open) {
        intercept(chain -> {
            try {
                if (which.test(chain.request().url())) open.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            return chain.proceed(chain.request());
        });
    }

    /** From the launcher to the login screen, as a new user would. */
    protected static Host loginScreen() {
        Host host = Host.launch();
        host.until(() -> assertEquals(Login2Activity.class, host.top().getClass()));
        return host;
    }

    /** Logs in on the login screen; answers the SMS step (captcha, then code) when the server asks for it. */
    protected static Host login(String phone, String password) {
        Host host = loginScreen();
        host.type("telEt", phone);
        host.type("pswEt", password);
        host.tap("agree");
        host.tap("loginBtn");
        loggedInOrRefused(host);
        if (host.top().findViewById(host.id("sign_ll")) != null && host.top().findViewById(host.id("sign_ll")).getVisibility() == View.VISIBLE) {
            smsCode(host, phone, "getSign", "signEt");
            host.tap("loginBtn");
            loggedInOrRefused(host);
        }
        return host;
    }

    /** Waits for a login's answer: the main screen, or the server's message (an SMS code wanted, a refusal). */
    private static void loggedInOrRefused(Host host) {
        host.until(() -> assertTrue(host.top() instanceof MainActivity || host.toasted()));
    }

    /** The captcha pop-up that a "get code" tap opens: types the captcha, confirms, then types the SMS code. */
    protected static void smsCode(Host host, String phone, String sendId, String codeFieldId) {
        host.tap(sendId);
        host.idle(); // the captcha is made
        host.type("sign_et", server.captchaCode(phone));
        host.tap("ok_tv");
        host.idle(); // the code is sent
        host.type(codeFieldId, server.lastSms(phone));
    }
}
