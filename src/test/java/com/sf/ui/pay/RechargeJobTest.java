package com.sf.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sf.ui.pay.common.PayProductCommonActivity;

import org.json.JSONObject;
import com.sf.ui.main.mine.MoneySteps;
import com.sf.view.activity.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.reader.AccountManager;
import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Recharge: in the wallet the reader taps Alipay, sees the products Alipay sells and taps one; the order
 * reaches the server, the Alipay stand-in answers unpaid, and the balance stays as it was.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class RechargeJobTest {

    @Test
    public void alipayOrderStaysUnpaid() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        int before = store.records("order").size();

        MoneyBagMainActivity wallet = MoneySteps.wallet(MineSteps.main()); // the Mine tab's recharge row, from the program's start
        Window.tapItem(wallet, "支付宝");
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(PayProductCommonActivity.class.getName(), next.getComponent().getClassName());

        PayProductCommonActivity products = StartRunner.start(next, PayProductCommonActivity.class);
        assertTrue(SocialSteps.await(() -> Screens.shows(products, "600火币") && Screens.shows(products, "3000火币")));
        assertFalse(Screens.shows(products, "9800火币")); // sold through WeChat and Google Play only
        Window.tapItem(products, "600火币");

        assertTrue(SocialSteps.await(() -> store.records("order").size() == before + 1));
        JSONObject order = store.records("order").get(before);
        assertEquals(me, order.optLong("accountId"));
        assertEquals("fire600", order.optJSONObject("body").optString("productId"));
        assertEquals(1, order.optJSONObject("body").optInt("orderStatus")); // waiting for payment
        AccountManager.getInstance().getUserMoney2().blockingLast();
        assertEquals(0, AccountManager.getInstance().getAccountMoney().getFireMoneyRemain());
    }
}
