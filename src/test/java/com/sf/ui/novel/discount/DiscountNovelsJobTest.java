package com.sf.ui.novel.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvitra.braberio.databinding.SfBrabeRioDetailDiscountLayoutBinding;
import com.sf.ui.chat.novel.detail.BrabeRioDetailActivity;
import com.sf.ui.chat.novel.detail.DetailSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import jobsteps.Window;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * The discount list: a novel on sale shows the discount bar on its detail page, and the bar opens the
 * list of novels on sale with their discounts and prices; a novel at full price shows no bar and is not listed.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class DiscountNovelsJobTest {

    @Test
    public void discountBarOpensTheNovelsOnSale() throws Exception {
        Store store = StartHost.server().store();
        store.setDiscount(store.novelIds().get(0), 0.8);
        store.setDiscount(store.novelIds().get(2), 0.5);

        BrabeRioDetailActivity fullPrice = DetailSteps.open(store.novelIds().get(1), "夜航日记");
        assertNull(DetailSteps.row(fullPrice, SfBrabeRioDetailDiscountLayoutBinding.class));

        BrabeRioDetailActivity onSale = DetailSteps.open(store.novelIds().get(0), "星河回信");
        assertTrue(SocialSteps.await(() -> DetailSteps.lists(onSale, "限时定于8折")));
        DetailSteps.row(onSale, SfBrabeRioDetailDiscountLayoutBinding.class).getRoot().performClick();
        Intent next = shadowOf(onSale).getNextStartedActivity();
        assertEquals(DiscountNovelListActivity.class.getName(), next.getComponent().getClassName());

        DiscountNovelListActivity list = StartRunner.start(next, DiscountNovelListActivity.class);
        assertTrue(SocialSteps.await(() -> Window.shows(list, "星河回信") && Window.shows(list, "猫咪侦探社"))); // at a phone's size
        assertTrue(Window.shows(list, "全本订阅8折") && Window.shows(list, "全本订阅5折"));
        assertTrue(Window.shows(list, "16火券") && Window.shows(list, "20火券")); // its 20 fire money of chapters, 8折
        assertFalse(Window.shows(list, "夜航日记"));
    }
}
