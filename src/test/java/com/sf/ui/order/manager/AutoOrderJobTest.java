package com.sf.ui.order.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvitra.braberio.R;
import com.sf.api.NovelApi;
import com.sf.view.activity.SystemSettingReaderSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.reader.BaseApiService;
import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Job 41, auto-order: a chapter bought with "auto-buy the next chapters" ticked turns auto-order on; the reading
 * settings' order manager lists the novels with auto-order on, and a row's switch turns it off on the server.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class AutoOrderJobTest {

    @Test
    public void autoOrderIsListedAndSwitchedOff() throws Exception {
        Store store = StartHost.server().store();
        store.addUser("reader41", "自动订阅");
        long me = SocialSteps.login("reader41", "secret123");
        store.setFireMoney(me, 100);
        long first = store.novelIds().get(0);
        long second = store.novelIds().get(1);
        Map<String, Object> order = new HashMap<>();
        order.put("chapIds", List.of(store.chapterIds(first).get(2)));
        order.put("orderAll", false);
        order.put("autoOrder", true);
        order.put("orderType", "readOrder");
        BaseApiService.createService(NovelApi.class).orderChaps(first, order).blockingLast(); // as the reader's buy dialog sends it
        assertEquals(Boolean.TRUE, store.autoOrder(me, first, "readOrder"));
        store.setAutoOrder(me, second, "readOrder", true);

        SystemSettingReaderSettingActivity settings = Robolectric.buildActivity(SystemSettingReaderSettingActivity.class).setup().get();
        Screens.click(settings, "订阅管理"); // the reading settings' row, by its label
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(OrderManagerActivity.class.getName(), next.getComponent().getClassName());
        OrderManagerActivity screen = StartRunner.start(next, OrderManagerActivity.class);
        assertTrue(SocialSteps.await(() -> Window.shows(screen, "星河回信") && Window.shows(screen, "夜航日记"))); // at a phone's size

        Window.tapItem(screen, "星河回信");
        assertTrue(SocialSteps.await(() -> Boolean.FALSE.equals(store.autoOrder(me, first, "readOrder"))));
        assertEquals(Boolean.TRUE, store.autoOrder(me, second, "readOrder"));
    }
}
