/*
 * Two edge cases of the me tab, each from a fresh login as user 1. The nickname editor rejects a
 * blank name and leaves the header unchanged. A forced update from the backend keeps its dialog up
 * through a back press and downloads once confirmed.
 */
package com.dalsarex.welfare;

import static com.dalsarex.welfare.UserTest.P1;
import static com.dalsarex.welfare.UserTest.PW;
import static com.dalsarex.welfare.UserTest.answer;
import static com.dalsarex.welfare.UserTest.me;
import static com.dalsarex.welfare.UserTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.dalsarex.welfare.host.Host;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the "me" tab's jobs rest on (issue 7). */
public class UserRulesTest extends AppTest {
    @Test
    public void profileRefusesAnEmptyNicknameAndKeepsTheHeader() {
        Host host = me(login(P1, PW));
        host.tap("userInfoRl");
        host.tap("flName");
        // A single space must count as empty, so the check trims before testing.
        host.type("etNickname", " ");
        host.tap("tvDone");
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        host.tap("ivBack"); // the edit page
        host.tap("ivBack");
        // The header still shows the old name after the refused edit.
        assertEquals("张三", text(host, "userNameTv"));
    }

    @Test
    public void aForcedUpdateCannotBeDismissedAndDownloadsTheApk() {
        Host host = me(login(P1, PW));
        // Turns on a forced newer version; the finally block puts back the version the other tests
        // expect.
        server.setAppVersion("2.0.0", true, "必须更新");
        try {
            host.tap("set_rl");
            host.tap("checkUpdate");
            host.until(() -> assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing())); // the appinfo reply's dialog
            // A back press must not close a forced update dialog.
            host.back();
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
            answer(host, DialogInterface.BUTTON_POSITIVE);
            host.until(() -> assertEquals("下载完成", ShadowToast.getTextOfLatestToast()));
        } finally {
            server.setAppVersion("1.5.7", false, "");
        }
    }
}
