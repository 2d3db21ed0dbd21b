package com.sf.ui.novel.discount;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.util3.AppNavigator;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/** Job 37, the discount list: a novel put on sale is listed with its discount, a novel at full price is not. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class DiscountNovelsJobTest {

    @Test
    public void novelOnSaleIsListed() throws Exception {
        Store store = StartHost.server().store();
        store.setDiscount(store.novelIds().get(0), 0.8);

        DiscountNovelListActivity screen = SocialSteps.open(DiscountNovelListActivity.class, AppNavigator::openDiscountNovelList);
        assertTrue(SocialSteps.await(() -> Screens.shows(screen, "星河回信") && Screens.shows(screen, "全本订阅8折")));
        assertFalse(Screens.shows(screen, "夜航日记"));
    }
}
