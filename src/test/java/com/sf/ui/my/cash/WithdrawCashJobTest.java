/*
 * Walks the cash-withdrawal flow end to end against the local server's store: a seeded reader with
 * welfare coins opens the cash page, picks 5 yuan, is sent to bind an Alipay account, comes back,
 * picks 5 yuan again and confirms. The helpers pickFiveYuan and tapCell drive the amount grid and
 * the apply button and return the screen the app asks for next. That way the same helper serves
 * both passes, the first leading to binding and the second to confirmation. The test ends by
 * checking the coins taken and the request the server kept.
 */
package com.sf.ui.my.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.TextView;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityMyCashBindAlipayBinding;
import com.calvitra.braberio.databinding.SfActivityMyCashConfirmBinding;
import com.calvitra.braberio.databinding.SfActivityMyCashMainBinding;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.util3.AppNavigator;
import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Withdraw cash: the cash page shows what the reader's welfare coins are worth; the reader picks an amount, binds an Alipay account on the way, confirms,
 * and the server takes the welfare coins and keeps the request.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class WithdrawCashJobTest {

    @Test
    public void bindAlipayAndWithdrawFiveYuan() throws Exception {
        Store store = StartHost.server().store();
        long me = store.accountId(Store.SEED_USER);
        // At this rate 10000 coins make one yuan, so withdrawing 5 yuan should leave 50000 coins.
        store.setWelfareCoins(me, 100000); // worth 10 yuan
        SocialSteps.login();

        CashMainActivity main = SocialSteps.open(CashMainActivity.class, AppNavigator::openCashMain);
        // Trailing zeros after the point are stripped, so a shown value such as 10.00 still
        // compares equal to 10.
        assertEquals("10", SocialSteps.<SfActivityMyCashMainBinding>binding(main).tvMoney.getText().toString().replaceAll("\\.0+$", ""));
        Intent bind = pickFiveYuan(main);
        assertEquals(CashBindAliPayActivity.class.getName(), bind.getComponent().getClassName());

        CashBindAliPayActivity binder = StartRunner.start(bind, CashBindAliPayActivity.class);
        SfActivityMyCashBindAlipayBinding form = SocialSteps.binding(binder);
        form.edAccount.setText("reader@example.com");
        form.edConfirmAccount.setText("reader@example.com");
        form.edAccountName.setText("林夏");
        form.tvBind.performClick();
        // Binding asks for confirmation in a dialog; its confirm button must be pressed before the
        // binder closes.
        ShadowDialog.getLatestDialog().findViewById(com.sf.service.R.id.tvConfirm).performClick();
        assertTrue(SocialSteps.await(binder::isFinishing));

        // After binding, the binder starts a fresh cash page, and the same pick now leads to
        // confirmation instead of binding.
        CashMainActivity again = StartRunner.start(shadowOf(binder).getNextStartedActivity(), CashMainActivity.class);
        Intent confirm = pickFiveYuan(again);
        assertEquals(CashConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        CashConfirmActivity confirming = StartRunner.start(confirm, CashConfirmActivity.class);
        SocialSteps.<SfActivityMyCashConfirmBinding>binding(confirming).tvConfirm.performClick();

        assertTrue(SocialSteps.await(confirming::isFinishing));
        assertEquals(CashSuccessActivity.class.getName(), shadowOf(confirming).getNextStartedActivity().getComponent().getClassName());
        assertEquals(50000, store.welfareCoins(me));
        // The last cashApply record is taken, so requests stored earlier do not affect the check.
        JSONObject request = store.records("cashApply").get(store.records("cashApply").size() - 1).optJSONObject("body");
        assertEquals(5, request.optLong("money"));
        assertEquals("reader@example.com", request.optString("accountID"));
    }

    /** Chooses 5 yuan on the cash page and applies; the page the app opens next. */
    private static Intent pickFiveYuan(CashMainActivity main) throws InterruptedException {
        SfActivityMyCashMainBinding page = SocialSteps.binding(main);
        GridView amounts = page.customGridView;
        // The grid must hold its three amounts before any cell can be found and tapped.
        assertTrue(SocialSteps.await(() -> amounts.getAdapter().getCount() == 3));
        assertTrue(Screens.shows(main, "5") && Screens.shows(main, "10"));
        tapCell(main, amounts, "5元");
        Window.click(main, "申请提现"); // the apply button below the amounts, by its label
        // The next screen is awaited, not read at once, so a start that happens on a later loop
        // turn is still caught.
        assertTrue(SocialSteps.await(() -> shadowOf(main).peekNextStartedActivity() != null));
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Taps the grid's cell showing the text as a finger does, the window laid out at 1080x2400: down and up on
     * the cell, so the grid picks the amount through its own item click handling.
     */
    private static void tapCell(CashMainActivity main, GridView grid, String text) {
        // Layout gives the grid's cells their positions and sizes, without which no cell could be
        // hit.
        Window.layout(main);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (text.equals(((TextView) cell.findViewById(R.id.tvValue)).getText().toString())) {
                // A cell's left and top are relative to the grid, so this centre point is in the
                // grid's own coordinates, matching the events dispatched to it.
                float x = cell.getLeft() + cell.getWidth() / 2f;
                float y = cell.getTop() + cell.getHeight() / 2f;
                long now = SystemClock.uptimeMillis();
                grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                // The up comes 50 ms after the down, short enough to count as a tap rather than a
                // long press.
                grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                // The main looper is run past the pressed-state duration so the item click the
                // grid posts on release has run before the caller goes on.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration() + 50));
                return;
            }
        }
        // Reached only when no laid-out cell shows the text.
        throw new AssertionError("no cell shows " + text);
    }
}
