package com.dalsarex.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalsarex.welfare.host.Host;
import com.dalsarex.welfare.ui.Login2Activity;
import com.dalsarex.welfare.ui.MainActivity;
import com.dalsarex.welfare.uitls.SharedPreferenceUtil;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTest {
    @Test
    public void loginOnANewDeviceAsksForTheSmsCodeThenOpensTheMainScreen() {
        Host host = login("13800000001", "abc123456");
        assertEquals(MainActivity.class, host.top().getClass());
        assertTrue(SharedPreferenceUtil.getInstance().getString("userinfo").contains("13800000001"));
        assertFalse(SharedPreferenceUtil.getInstance().getString("did").isEmpty());
        assertFalse(NIMClient.getCurrentAccount() == null);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        Host host = loginScreen();
        host.type("telEt", "13800000002");
        host.type("pswEt", "wrong-password");
        host.tap("agree");
        host.tap("loginBtn");
        host.waitMs(1000);
        assertEquals(Login2Activity.class, host.top().getClass());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("密码"));
    }
}
