package com.sf.ui.fan;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.reader.NovelCacheManager;
import app.util3.AppNavigator;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/** Job 36, a novel's fan list: a reader who bought a VIP chapter is listed with the fan points the purchase earned. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class NovelFansJobTest {

    @Test
    public void buyerIsListedWithFanPoints() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        long novelId = store.novelIds().get(0);
        List<Long> chapIds = store.chapterIds(novelId);
        store.setFireMoney(me, 100);
        Map<String, Object> order = new HashMap<>();
        order.put("chapIds", List.of(chapIds.get(2))); // the VIP chapter, 20 fire money
        order.put("orderAll", false);
        assertTrue(NovelCacheManager.getInstance().orderChapters(novelId, order).blockingLast().isSuccess());

        AllFanListActivity screen = SocialSteps.open(AllFanListActivity.class,
                context -> AppNavigator.openAllFanList((android.app.Activity) context, novelId));
        assertTrue(SocialSteps.await(() -> Screens.shows(screen, "读者一号") && Screens.shows(screen, "粉丝值：20")));
    }
}
