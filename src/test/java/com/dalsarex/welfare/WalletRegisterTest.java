/*
 * Walks one user from a red-packet grab refused for want of a wallet through the registration
 * screen's checks, in order: name, then ID photos, then ID number, until registration succeeds and
 * the wallet's recharge screen opens. The pick helper does each photo: it taps an add button,
 * answers the system picker through Host and polls until the preview changes. The server delay is
 * set once, before the test runs.
 */
package com.dalsarex.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.dalsarex.welfare.host.Host;
import com.dalsarex.welfare.ui.RechargeActivity;
import com.dalsarex.welfare.ui.RegisWallActivity;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** Real-name registration by ID photos, which the chat's packet opens (its own server: the seed's unregistered user registers once). */
public class WalletRegisterTest extends AppTest {
    @BeforeClass
    public static void quickReview() {
        // Set once for the class; the registration's replies are awaited by polling calls such as
        // until and toast, not by fixed sleeps.
        server.setDelay(500);
    }

    /** The user picks a photo in the system picker that the image selector opens. */
    static void pick(Host host, String id, String preview, File photo) {
        // The add button opens the image selector, which is what leaves a system picker for
        // Host.pick to answer; pick fails with IllegalStateException if no picker was opened.
        host.tap(id);
        host.pick(photo);
        host.until(() -> { // uploaded: the preview leaves its upload sign for the picture
            Drawable shown = ((ImageView) host.top().findViewById(host.id(preview))).getDrawable();
            assertTrue(shown == null || shadowOf(shown).getCreatedFromResId() != R.mipmap.ic_bank_upload);
        });
    }

    @Test
    public void aPacketGrabbedWithoutAWalletLeadsToRegistrationByIdPhotosAfterARefusalThenTheWalletOpens() throws Exception {
        // The phone 13800000003 is the user that the wallet tests also treat as not yet
        // registered.
        Host host = ChatTest.tapFriendsPacket("13800000003", 10003);
        host.tap("open");
        assertEquals("钱包未开通，请先实名认证", host.toast());
        // The refusal toast comes first, then the registration screen is awaited, since it may
        // open after the toast.
        host.until(() -> assertEquals(RegisWallActivity.class, host.top().getClass()));
        host.tap("confirmBtn");
        // Read without waiting: the empty-name check answers on the tap itself, so the latest
        // toast is already this one.
        assertEquals("请输入真实姓名", WalletTest.toast());
        host.type("nameEt", "王五");
        host.type("phoneEt", "13800000003");
        host.type("idCardNo", "110101199003070012");
        host.tap("confirmBtn");
        assertEquals("请上传身份证正面照片", WalletTest.toast());
        // A small file on disk is enough here, because the test only needs the picker to return a
        // readable URI.
        File photo = File.createTempFile("idphoto", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        pick(host, "fontAdd", "fontIv", photo);
        pick(host, "backAdd", "backIv", photo);
        host.tap("confirmBtn");
        // The first ID number passes the screen's own checks but is refused by the server with a
        // toast; the changed last digit below is accepted.
        assertEquals("身份证号码有误", host.toast());
        host.type("idCardNo", "110101199003070011");
        host.tap("confirmBtn");
        assertEquals("注册成功", host.toast());
        host.back(); // out of the chat
        host.tap("myself_btn_group");
        host.tap("wallet_rl");
        // Waits for the wallet's requests so that cashIn now opens the recharge screen instead of
        // the registration prompt.
        host.idle();
        host.tap("cashIn");
        assertEquals(RechargeActivity.class, host.top().getClass());
    }
}
