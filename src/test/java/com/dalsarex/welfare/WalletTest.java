/*
 * Exercises each wallet task end to end through Host: every test logs in, walks the screens as a
 * user would and asserts on activities, toasts, list counts and the SMS codes the test server
 * sent. The static helpers are shared with other tests. wallet opens the wallet screen, money
 * reads its balance texts as whole fen so that sums compare exactly, pin taps the keypad and
 * confirmDialog accepts the latest alert. Amounts are typed in yuan and checked in fen, so 12.5
 * becomes 1250. The server delay is set once for the class.
 */
package com.dalsarex.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsarex.welfare.host.Host;
import com.dalsarex.welfare.ui.BillInfoActivity;
import com.dalsarex.welfare.ui.CashOutIndroActivity;
import com.dalsarex.welfare.ui.CashoutActivity;
import com.dalsarex.welfare.ui.IDCheckActivity;
import com.dalsarex.welfare.ui.MyBankActivity;
import com.dalsarex.welfare.ui.RechargeActivity;
import com.dalsarex.welfare.ui.ResetPayActivity;
import com.dalsarex.welfare.ui.SupportCardActivity;
import com.dalsarex.welfare.ui.WalletActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

/** The wallet's jobs, each from a login through the "me" tab's wallet entry. */
public class WalletTest extends AppTest {
    @BeforeClass
    public static void quickBank() {
        server.setDelay(1000);
    }

    /**
     * Every test that starts here logs in with the same password, goes through the me tab's wallet
     * entry and waits for the wallet's requests before checking the screen, so callers can read
     * balances at once.
     */
    static Host wallet(String phone) {
        Host host = login(phone, "abc123456");
        host.tap("myself_btn_group");
        host.tap("wallet_rl");
        host.idle();
        assertEquals(WalletActivity.class, host.top().getClass());
        return host;
    }

    static String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /**
     * Unlike Host.toast, this neither waits nor checks that the toast came after the last action;
     * it suits checks that show their toast on the tap itself.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The settle after the click starts any activity the button asked for, so callers can assert
     * on the top activity right away.
     */
    static void confirmDialog(Host host) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    /** Available balance in fen, from "可用:x 冻结:y". */
    static long[] money(Host host) {
        // Example: freezeTv "可用:12.50 冻结:3.00" and balanceTv "15.50" give {1250, 300, 1550}, that
        // is available, frozen and total, each in fen.
        String[] parts = text(host, "freezeTv").replace("可用:", "").split(" 冻结:");
        return new long[]{cents(parts[0]), cents(parts[1]), cents(text(host, "balanceTv"))};
    }

    static long cents(String yuan) {
        // "12.5" moves two places to 1250; text with more than two decimals throws
        // ArithmeticException, and text that is not a number throws NumberFormatException.
        return new BigDecimal(yuan).movePointRight(2).longValueExact();
    }

    static void pin(Host host, String pin) {
        // Each digit taps the keypad button named num plus that digit, so "123456" taps num1
        // through num6 in order.
        for (char c : pin.toCharArray()) host.tap("num" + c);
    }

    @Test
    public void walletShowsTotalAvailableFrozenAndCardCount() {
        Host host = wallet("13800000001");
        long[] m = money(host);
        // The total must equal available plus frozen, and this seed user has a positive available
        // balance.
        assertEquals(m[0] + m[1], m[2]);
        assertTrue(m[0] > 0);
        assertEquals("1", text(host, "bankCardNumTv"));
    }

    @Test
    public void unregisteredUserRegistersThroughFaceLivenessAndThenReachesTheWallet() {
        Host host = wallet("13800000003");
        host.tap("cashIn");
        // Without registration, cashIn shows an alert instead of the recharge screen; accepting it
        // and tapping ok leads to the ID check.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        confirmDialog(host);
        host.tap("ok");
        assertEquals(IDCheckActivity.class, host.top().getClass());
        // The phone field is already filled in with the logged-in user's number.
        assertEquals("13800000003", text(host, "phoneEt"));
        host.tap("submitF");
        assertEquals("请输入真实姓名", toast());
        host.type("nameEdit", "王五");
        host.type("idCardNo", "11010119900307002X");
        host.tap("submitF");
        host.until(() -> assertEquals("实名认证成功", toast())); // after the review's other messages
        host.until(() -> assertEquals(WalletActivity.class, host.top().getClass()));
        host.tap("cashIn");
        assertEquals(RechargeActivity.class, host.top().getClass());
    }

    @Test
    public void realNameInfoShowsMaskedName() {
        // The real-name info is reached through the safety entry, not the wallet.
        Host host = login("13800000001", "abc123456");
        host.tap("myself_btn_group");
        host.tap("safe_rl");
        host.tap("reconize");
        host.until(() -> assertEquals("*三", text(host, "name")));
        assertTrue(text(host, "idCardNo").startsWith("110"));
    }

    @Test
    public void bindSupportedCardThenUnbindIt() {
        Host host = wallet("13800000002");
        // The URLs are checked after the binding to show that no request carried the full card
        // number.
        List<String> urls = requests();
        host.tap("cashOut"); // no card yet: withdrawing offers to add one
        host.idle();
        confirmDialog(host);
        assertEquals(MyBankActivity.class, host.top().getClass());
        host.tap("add");
        host.idle(); // the supported banks, which the card's lookup is checked against
        host.type("nameEt", "李四");
        host.type("cardNo", "6217001234567890123");
        host.type("phoneEt", "13800000002");
        host.idle(); // the card's bank is looked up
        host.tap("getSign");
        host.idle(); // the code is sent
        host.type("sighEt", server.lastSms("13800000002"));
        host.tap("confirmBtn");
        assertEquals("绑定成功", host.toast());
        host.until(() -> {
            assertEquals(MyBankActivity.class, host.top().getClass());
            assertEquals(1, ((RecyclerView) host.find("recyclerView")).getAdapter().getItemCount());
            // Only the last four digits of the bound card are asserted on the card row.
            assertTrue(text(host, "bankNo").endsWith("0123"));
        });
        // On failure the message prints every captured URL.
        assertFalse(urls.toString(), urls.stream().anyMatch(u -> u.contains("6217001234567890123")));
        host.back();
        host.until(() -> assertEquals("当前零钱余额¥500.0", text(host, "cashTv"))); // the withdrawal screen, with the new card
        host.back();
        host.tap("myBankCard");
        host.idle();
        RecyclerView list = (RecyclerView) host.find("recyclerView");
        // Swiping row 0 reveals its delete item; the alert that follows must be confirmed before
        // the toast.
        host.swipe("recyclerView", 0, "删除");
        confirmDialog(host);
        assertEquals("删除成功", host.toast());
        // list was found before the deletion and is polled until its adapter is empty.
        host.until(() -> assertEquals(0, list.getAdapter().getItemCount()));
    }

    @Test
    public void unsupportedBankIsRefusedAndSupportedBanksAreListed() {
        Host host = wallet("13800000002");
        host.tap("myBankCard");
        host.tap("add");
        host.tap("supportCards");
        host.until(() -> {
            assertEquals(SupportCardActivity.class, host.top().getClass());
            // The supported-bank list is expected to hold exactly six entries.
            assertEquals(6, ((RecyclerView) host.find("recycleV")).getAdapter().getItemCount());
        });
        host.back();
        host.type("nameEt", "李四");
        host.type("cardNo", "6226301234567890123");
        host.type("phoneEt", "13800000002");
        host.idle(); // the card's bank is looked up
        // Captured after the bank lookup, so the check below only covers what tapping getSign
        // sends.
        List<String> urls = requests();
        host.tap("getSign");
        host.idle();
        assertTrue(host.screen().contains("抱歉，暂不支持本卡"));
        confirmDialog(host);
        assertFalse("no code is sent for the card", urls.stream().anyMatch(u -> u.contains("/wallet/bindcard")));
        host.back();
        host.idle();
        // The refused card was not bound, so the card list stays empty.
        assertEquals(0, ((RecyclerView) host.find("recyclerView")).getAdapter().getItemCount());
    }

    @Test
    public void rechargeWithTheSmsCodeRaisesTheBalance() {
        Host host = wallet("13800000001");
        long before = money(host)[0];
        host.tap("cashIn");
        host.idle();
        host.tap("m0");
        // A lone "." is refused as a zero amount before any code is sent.
        host.type("cashEt", ".");
        host.tap("rechargeBtn");
        assertEquals("金额必须大于0", host.toast());
        host.type("cashEt", "12.5");
        host.tap("rechargeBtn");
        host.idle(); // the code is sent
        host.type("sign_et", server.lastSms("13800000001"));
        host.tap("ok_tv");
        assertEquals("充值成功", host.toast());
        host.until(() -> {
            assertEquals(WalletActivity.class, host.top().getClass());
            // Available balance rises by exactly the 12.50 recharged, that is 1250 fen.
            assertEquals(before + 1250, money(host)[0]);
        });
    }

    @Test
    public void withdrawWithThePinFreezesThenTakesTheMoney() {
        Host host = wallet("13800000001");
        long[] before = money(host);
        host.tap("cashOutIndro");
        assertEquals(CashOutIndroActivity.class, host.top().getClass());
        host.back();
        host.tap("cashOut");
        host.idle();
        host.type("cashEt", "12.5");
        host.tap("cashOutBtn");
        pin(host, "123456");
        assertEquals("提交成功", host.toast());
        host.until(() -> assertEquals(WalletActivity.class, host.top().getClass()));
        host.idle();
        assertFalse("the closed screen's loading dialog is gone with it", host.screen().contains("加载中"));
        long[] after = money(host);
        // Right after submitting, only the available part drops while the total is unchanged, so
        // the amount is held as frozen.
        assertEquals(before[0] - 1250, after[0]);
        assertEquals(before[2], after[2]);
        server.advanceClock(1200); // the bank pays out after the server's delay (1000 ms here)
        // Opening and closing the intro screen resumes the wallet screen; until then polls until
        // the total shows the payout.
        host.tap("cashOutIndro");
        host.back();
        host.until(() -> assertEquals(before[2] - 1250, money(host)[2]));
    }

    @Test
    public void withdrawRefusesAWrongPinAndMoreThanTheBalance() {
        Host host = wallet("13800000001");
        host.tap("cashOut");
        host.idle();
        // An amount above the balance is refused on the spot, before any PIN is asked for.
        host.type("cashEt", "99999");
        host.tap("cashOutBtn");
        assertEquals("零钱包暂时没有这么多钱", toast());
        host.type("cashEt", ".");
        host.tap("cashOutBtn");
        assertEquals("金额必须大于0", host.toast());
        host.type("cashEt", "1");
        host.tap("cashOutBtn");
        pin(host, "111111");
        assertEquals("支付密码错误", host.toast());
        // A wrong PIN leaves the user on the withdrawal screen.
        assertEquals(CashoutActivity.class, host.top().getClass());
    }

    @Test
    public void billsListTheWithdrawalWithItsDetailAndFilterByType() {
        Host host = wallet("13800000001");
        host.tap("cashOut");
        host.idle();
        host.type("cashEt", "3");
        host.tap("cashOutBtn");
        pin(host, "123456");
        assertEquals("提交成功", host.toast());
        host.idle();
        host.tap("billTv");
        host.until(() -> {
            assertTrue(((RecyclerView) host.find("recycleV")).getAdapter().getItemCount() >= 1);
            // The first listed row shows the 3 yuan withdrawal as -3.00.
            assertEquals("-3.00", text(host, "money"));
        });
        RecyclerView list = (RecyclerView) host.find("recycleV");
        list.getChildAt(0).performClick();
        host.settle();
        assertEquals(BillInfoActivity.class, host.top().getClass());
        assertEquals("提现", text(host, "inout"));
        // The detail shows the entry as a withdrawal with a bill number that starts with W.
        assertTrue(text(host, "billNo").startsWith("账单编号:W"));
        host.back();
        host.tap("dateTv");
        host.tap("ok");
        host.idle();
        // Confirming the date picker with its default still lists the withdrawal.
        assertTrue(list.getAdapter().getItemCount() >= 1);
        host.tap("billtype");
        host.tap("type2");
        host.idle();
        // Filter type2 shows no rows, and type0 lists the withdrawal again; the checks are only on
        // row counts.
        assertEquals(0, list.getAdapter().getItemCount());
        host.tap("billtype");
        host.tap("type0");
        host.idle();
        assertTrue(list.getAdapter().getItemCount() >= 1);
    }

    @Test
    public void setThePaymentPinWithTheSmsCode() {
        Host host = wallet("13800000002");
        host.tap("setPsw_rl");
        host.tap("sendTv");
        // The send toast is awaited with Host.toast, because the code is sent through the server.
        assertEquals("发送成功", host.toast());
        host.type("sign_et", server.lastSms("13800000002"));
        host.type("psw", "654321");
        host.type("confirmPsw", "654320");
        host.tap("confirmBtn");
        // Mismatched PIN entries are refused locally before anything is sent.
        assertEquals("两次输入密码不一样", toast());
        host.type("confirmPsw", "654321");
        host.tap("confirmBtn");
        assertEquals("修改成功", host.toast());
        host.until(() -> assertEquals(WalletActivity.class, host.top().getClass()));
    }

    @Test
    public void safeLockTurnsOnAndOffWithSmsCodes() {
        Host host = wallet("13800000002");
        Switch lock = (Switch) host.find("safeLock");
        // The first pass turns the lock on and the second turns it off, each confirmed with a
        // fresh SMS code.
        for (boolean on : new boolean[]{true, false}) {
            host.tap("safeLock");
            host.tap("reSendTv");
            host.idle(); // the code is sent
            String code = server.lastSms("13800000002");
            // Tapping resend again during the countdown must not send another code, so the last
            // code stays the same.
            host.tap("reSendTv"); // while it counts down
            host.idle();
            assertEquals("no second code", code, server.lastSms("13800000002"));
            host.type("sign_et", server.lastSms("13800000002"));
            host.tap("ok_tv");
            // The switch found before the loop is polled until it matches the state this pass set.
            host.until(() -> assertEquals(on, lock.isChecked()));
        }
    }
}
