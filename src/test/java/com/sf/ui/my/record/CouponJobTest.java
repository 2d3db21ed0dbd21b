package com.sf.ui.my.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calvitra.braberio.databinding.SfBaseListFragmentBinding;
import com.calvitra.braberio.databinding.SfFragmentFiremoneyBinding;
import com.sf.ui.base.BaseListViewModel;
import com.sf.ui.pay.FireMoneyFragment;
import com.sf.ui.pay.MoneyBagMainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;

/** Job 55, coupons: from the wallet the reader opens the coupon page and sees each grant with what is left of it. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class CouponJobTest {

    @Test
    public void grantedCouponShowsItsBalance() throws Exception {
        long me = SocialSteps.login();
        StartHost.server().store().grant(me, "coupon", new JSONObject()
                .put("coupon", 100).put("usedCoupon", 30).put("getDate", "2026-12-01 10:00:00").put("expireDate", "2099-12-31"));
        StartHost.server().store().grant(me, "coupon", new JSONObject()
                .put("coupon", 50).put("usedCoupon", 0).put("getDate", "2026-01-01 10:00:00").put("expireDate", "2026-02-01"));

        MoneyBagMainActivity wallet = Robolectric.buildActivity(MoneyBagMainActivity.class, new Intent()).setup().get();
        Fragment page = wallet.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FireMoneyFragment).findFirst().get();
        SfFragmentFiremoneyBinding money = DataBindingUtil.getBinding(page.getView());
        money.getViewModel().couponClickListener.onClick(page.getView());
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(ConsCouponMainActivity.class.getName(), next.getComponent().getClassName());

        ConsCouponMainActivity coupons = StartRunner.start(next, ConsCouponMainActivity.class);
        assertTrue(SocialSteps.await(() -> coupons.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ConsCouponFragment && f.getView() != null)));
        Fragment grants = coupons.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConsCouponFragment).findFirst().get();
        BaseListViewModel list = ((SfBaseListFragmentBinding) DataBindingUtil.getBinding(grants.getView())).getViewModel();
        assertTrue(SocialSteps.await(() -> list.adapter.getItemCount() == 2));
        CouponRecordItemViewModel good = (CouponRecordItemViewModel) list.adapter.getItem(1);
        CouponRecordItemViewModel expired = (CouponRecordItemViewModel) list.adapter.getItem(0);
        assertEquals("余额：70代券", good.balance.get());
        assertEquals("有效", good.statusText.get());
        assertEquals("已失效", expired.statusText.get());
    }
}
