/*
 * Checks monthly tickets in two ways. The first test grants one good and one expired batch, and
 * both the tickets page and the Mine tab's count must show only the good three. It then votes one
 * ticket through a novel's 月票 dialog and expects the Mine count to drop to 2 and a freshly opened
 * tickets page to show 2. The second test opens the tickets page under a German default locale and
 * expects its summary row to appear.
 */
package com.sf.ui.my.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.sf.ui.chat.novel.detail.BrabeRioDetailActivity;
import com.sf.ui.chat.novel.detail.DetailSteps;
import com.sf.ui.chat.novel.reader.ReaderSteps;

import org.json.JSONObject;
import com.sf.ui.main.mine.MoneySteps;
import com.sf.view.activity.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Locale;

import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/**
 * Monthly tickets: a ticket voted from a novel's detail page leaves the reader's tickets; the Mine
 * tab's ticket count and "my tickets", opened again, then show the ones still good, not the expired ones.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class MonthlyTicketJobTest {

    @Test
    public void votedTicketLeavesTheGoodOnesListed() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        store.grant(me, "ticket", new JSONObject().put("num", 3).put("source", "充值赠送").put("expireDate", "2099-12-31"));
        // This batch is granted but expected never to show: neither the count of 3 nor the page
        // includes it, and its source text must stay hidden.
        store.grant(me, "ticket", new JSONObject().put("num", 1).put("source", "签到奖励").put("expireDate", "2026-01-31"));
        long novelId = store.novelIds().get(2);
        Activity main = MineSteps.main(); // the program started from the launcher
        MyTicketActivity before = MoneySteps.tickets(main); // the Mine tab's ticket count
        assertTrue(SocialSteps.await(() -> Screens.shows(before, "3张")));
        // The Mine tab's ticket count has no id, so it is taken from the binding field by name;
        // the same view is read again after the vote.
        TextView count = (TextView) MoneySteps.bound(MineSteps.mine(main), "mboundView23");
        assertTrue(SocialSteps.await(() -> "3".equals(count.getText().toString())));

        BrabeRioDetailActivity detail = DetailSteps.open(novelId, "猫咪侦探社");
        DetailSteps.tapMenu(detail, "月票");
        assertTrue(SocialSteps.await(() -> ReaderSteps.shownDialog() != null && ReaderSteps.shownDialog().isShowing()));
        ReaderSteps.tapInDialog("1 张");
        ReaderSteps.tapInDialog("投月票");
        assertTrue(SocialSteps.await(() -> store.records("vote").size() == 1));

        // 3 tickets minus the 1 voted leaves 2, and the Mine tab's count must change without the
        // tab being reopened.
        assertTrue(SocialSteps.await(() -> "2".equals(count.getText().toString())));
        MyTicketActivity screen = MoneySteps.tickets(main); // opened again, not pulled to refresh
        assertTrue(SocialSteps.await(() -> Screens.shows(screen, "2张")));
        assertTrue(Screens.shows(screen, "充值赠送"));
        assertFalse(Screens.shows(screen, "3张"));
        assertFalse(Screens.shows(screen, "签到奖励")); // expired
        // The server saw a vote of one ticket, matching the 1 张 picked in the dialog.
        assertEquals(1, store.records("vote").get(0).getJSONObject("body").getLong("num"));
    }

    @Test
    public void summaryRowShowsOnAPhoneThatWritesDecimalCommas() throws Exception {
        Locale phone = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY); // the phone's language writes 0,00 for 0.00
        try {
            SocialSteps.login();
            MyTicketActivity screen = MoneySteps.tickets(MineSteps.main());
            assertTrue(SocialSteps.await(() -> Screens.shows(screen, "订阅差"))); // the month's progress above the tickets
        } finally {
            // The default locale is JVM-wide, so it is put back even when the check fails;
            // otherwise later tests would run with comma decimals.
            Locale.setDefault(phone);
        }
    }
}
