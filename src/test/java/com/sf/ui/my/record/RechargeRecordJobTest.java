/*
 * Checks two wallet record pages against orders made through the program's own API services before
 * any screen opens. A recharge order placed with PayApi must appear on the 充值记录 page as waiting
 * for payment. A chapter bought with NovelApi must appear on the 订阅记录 page under its novel, with
 * its chapter count and price. Each test reaches the wallet from the Mine tab and checks that the
 * tapped item starts the expected activity before starting it.
 */
package com.sf.ui.my.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import com.sf.api.PayApi;
import com.sf.ui.pay.MoneyBagMainActivity;

import com.sf.ui.main.mine.MoneySteps;
import com.sf.view.activity.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import app.reader.BaseApiService;
import com.sf.api.NovelApi;
import stubserver.Store;
import java.util.List;
import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;

/** Recharge records: an order the reader placed is listed from the wallet's record page, still waiting for payment. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class RechargeRecordJobTest {

    @Test
    public void placedOrderIsListedAsWaitingForPayment() throws Exception {
        long me = SocialSteps.login();
        Map<String, Object> order = new HashMap<>();
        order.put("accountId", me);
        order.put("productIdentifier", "fire3000");
        // blockingLast holds the test until the order call completes, so the store has the order
        // before the record page asks for it.
        BaseApiService.createService(PayApi.class).createUserOrder("alipaydianya", order).blockingLast();

        MoneyBagMainActivity wallet = MoneySteps.wallet(MineSteps.main()); // the Mine tab's recharge row, from the program's start
        Window.tapItem(wallet, "充值记录");
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(ConsFeeActivity.class.getName(), next.getComponent().getClassName());

        ConsFeeActivity records = StartRunner.start(next, ConsFeeActivity.class);
        // Awaited because the list loads after the activity starts; the next check runs only once
        // this row is there.
        assertTrue(SocialSteps.await(() -> Screens.shows(records, "3000火券(30元)")));
        assertTrue(Screens.shows(records, "自己充值 - 等待付款"));
    }

    @Test
    public void boughtChapterIsListedUnderSubscriptions() throws Exception {
        Store store = StartHost.server().store();
        store.addUser("buyer54", "订阅读者");
        long me = SocialSteps.login("buyer54", "secret123");
        // 100 fire money is enough for the chapter, which the subscription row prices at 20.
        store.setFireMoney(me, 100);
        long novelId = store.novelIds().get(0);
        // The third chapter of the first novel, whose title 星河回信 the subscription list must show.
        long vipChapter = store.chapterIds(novelId).get(2);
        Map<String, Object> order = new HashMap<>();
        // One chapter, with whole-novel and auto ordering both off, so the row counts 1章节.
        order.put("chapIds", List.of(vipChapter));
        order.put("orderAll", false);
        order.put("autoOrder", false);
        BaseApiService.createService(NovelApi.class).orderChaps(novelId, order).blockingLast(); // as the reader's buy button sends it

        MoneyBagMainActivity wallet = MoneySteps.wallet(MineSteps.main()); // the Mine tab's recharge row, from the program's start
        Window.tapItem(wallet, "订阅记录");
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(ConsSubscriptionActivity.class.getName(), next.getComponent().getClassName());
        ConsSubscriptionActivity subscriptions = StartRunner.start(next, ConsSubscriptionActivity.class);
        assertTrue(SocialSteps.await(() -> Window.textsUnder(Window.layout(subscriptions)).contains("星河回信")));
        assertTrue(Window.textsUnder(Window.layout(subscriptions)).contains("1章节 | 20火券"));
    }
}
