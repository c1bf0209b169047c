/*
 * Checks that starting the app with no saved user leaves the login screen on top, with phone and
 * password fields and a login button on screen.
 */
package com.dalsarex.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dalsarex.welfare.host.Host;
import com.dalsarex.welfare.ui.Login2Activity;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void launcherWithNoSavedUserReachesLoginForm() {
        Host host = loginScreen();
        assertEquals(Login2Activity.class, host.top().getClass());
        assertTrue(host.find("telEt") instanceof EditText);
        assertTrue(host.find("pswEt") instanceof EditText);
        assertTrue(host.screen().contains("loginBtn"));
    }
}
