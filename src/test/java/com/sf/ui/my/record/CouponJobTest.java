/*
 * Checks the wallet's coupon entry end to end. Two coupon grants are put on the server store for
 * the logged-in reader, and the wallet is reached from the Mine tab. Its 代券 item must start
 * ConsCouponMainActivity. Once that page's data arrives, it must show the remaining balance and
 * both a valid and an expired grant.
 */
package com.sf.ui.my.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import com.sf.ui.pay.MoneyBagMainActivity;

import org.json.JSONObject;
import com.sf.ui.main.mine.MoneySteps;
import com.sf.view.activity.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;
import jobsteps.Window;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;

/** Coupons: from the wallet the reader opens the coupon page and sees each grant with what is left of it. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class CouponJobTest {

    @Test
    public void grantedCouponShowsItsBalance() throws Exception {
        long me = SocialSteps.login();
        // 100 granted with 30 used leaves 70, the figure the balance text 余额：70代券 must show.
        StartHost.server().store().grant(me, "coupon", new JSONObject()
                .put("coupon", 100).put("usedCoupon", 30).put("getDate", "2026-12-01 10:00:00").put("expireDate", "2099-12-31"));
        // Nothing is used from this grant; its expiry is the one the test expects to be marked 已失效
        // beside the other grant's 有效.
        StartHost.server().store().grant(me, "coupon", new JSONObject()
                .put("coupon", 50).put("usedCoupon", 0).put("getDate", "2026-01-01 10:00:00").put("expireDate", "2026-02-01"));

        MoneyBagMainActivity wallet = MoneySteps.wallet(MineSteps.main()); // the Mine tab's recharge row, from the program's start
        Window.tapItem(wallet, "代券");
        // The intent is read straight after the tap with no wait, so the item must start its
        // activity at once; a null intent would fail on getComponent.
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(ConsCouponMainActivity.class.getName(), next.getComponent().getClassName());

        ConsCouponMainActivity coupons = StartRunner.start(next, ConsCouponMainActivity.class);
        assertTrue(SocialSteps.await(() -> Window.textsUnder(Window.layout(coupons)).contains("余额：70代券")));
        List<String> shown = Window.textsUnder(Window.layout(coupons));
        assertTrue(shown.toString(), shown.contains("有效") && shown.contains("已失效"));
    }
}
