package com.sf.ui.my.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calvitra.braberio.databinding.SfFragmentFiremoneyBinding;
import com.sf.api.PayApi;
import com.sf.ui.base.BaseListViewModel;
import com.sf.ui.pay.FireMoneyFragment;
import com.sf.ui.pay.MoneyBagMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import app.reader.BaseApiService;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;

/** Job 54, recharge records: an order the reader placed is listed from the wallet's record page, still waiting for payment. */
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
        BaseApiService.createService(PayApi.class).createUserOrder("alipaydianya", order).blockingLast();

        MoneyBagMainActivity wallet = Robolectric.buildActivity(MoneyBagMainActivity.class, new Intent()).setup().get();
        Fragment page = wallet.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FireMoneyFragment).findFirst().get();
        SfFragmentFiremoneyBinding money = DataBindingUtil.getBinding(page.getView());
        money.getViewModel().recordClickListener.onClick(page.getView());
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(ConsFeeActivity.class.getName(), next.getComponent().getClassName());

        ConsFeeActivity records = StartRunner.start(next, ConsFeeActivity.class);
        BaseListViewModel list = SocialSteps.<com.calvitra.braberio.databinding.SfBaseListActivityBinding>binding(records).getViewModel();
        assertTrue(SocialSteps.await(() -> list.adapter.getItemCount() == 1));
        PayRecordItemViewModel row = (PayRecordItemViewModel) list.adapter.getItem(0);
        assertEquals("3000火券(30元)", row.title.get());
        assertEquals("自己充值 - 等待付款 ", row.subtitle.get());
    }
}
