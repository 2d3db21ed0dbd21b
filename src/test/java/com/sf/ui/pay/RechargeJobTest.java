package com.sf.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;
import com.sf.ui.pay.common.PayProductCommonActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

import app.reader.AccountManager;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Job 53, recharge: from the wallet the reader picks Alipay and a product; the order reaches the server,
 * the Alipay stand-in answers unpaid, and the balance stays as it was.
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

        MoneyBagMainActivity wallet = Robolectric.buildActivity(MoneyBagMainActivity.class, new Intent()).setup().get();
        RecyclerView methods = wallet.findViewById(R.id.recycelerPay);
        PayMainItemViewModel alipay = ((PayMainAdapter) methods.getAdapter()).getItem(0);
        alipay.clickListener.onClick(methods);
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(PayProductCommonActivity.class.getName(), next.getComponent().getClassName());

        PayProductCommonActivity products = StartRunner.start(next, PayProductCommonActivity.class);
        RecyclerView list = products.findViewById(R.id.rv_pay_product_list);
        assertTrue(SocialSteps.await(() -> list.getAdapter().getItemCount() == 2));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();

        assertTrue(SocialSteps.await(() -> store.records("order").size() == before + 1));
        JSONObject order = store.records("order").get(before);
        assertEquals(me, order.optLong("accountId"));
        assertEquals("fire600", order.optJSONObject("body").optString("productId"));
        assertEquals(1, order.optJSONObject("body").optInt("orderStatus")); // waiting for payment
        AccountManager.getInstance().getUserMoney2().blockingLast();
        assertEquals(0, AccountManager.getInstance().getAccountMoney().getFireMoneyRemain());
    }
}
