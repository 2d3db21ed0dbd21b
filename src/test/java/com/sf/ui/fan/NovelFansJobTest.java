package com.sf.ui.fan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvitra.braberio.databinding.SfBrabeRioDetailFansLayoutBinding;
import com.sf.ui.chat.novel.detail.BrabeRioDetailActivity;
import com.sf.ui.chat.novel.detail.DetailSteps;
import com.sf.ui.personal.PersonalHomePageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.reader.NovelCacheManager;
import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * A novel's fans: on the detail page (a chat novel's opens on its comments) the fans row lists the
 * top fans (a tap opens one's homepage) and its "more" opens the fan list, where the readers who bought its chapters are listed with the fan points their
 * purchases earned; a novel nobody bought shows its list empty.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class NovelFansJobTest {

    @Test
    public void buyersAreListedWithFanPoints() throws Exception {
        Store store = StartHost.server().store();
        long novelId = store.novelIds().get(0);
        // a novel nobody bought: both tabs of its list are empty, and it shows so
        AllFanListActivity none = openFanList(DetailSteps.open(store.novelIds().get(1), "夜航日记"));
        assertTrue(SocialSteps.await(() -> Window.shows(none, "暂无数据") && !Window.shows(none, "网络错误")));

        store.addUser("reader2", "读者二号");
        long reader2 = SocialSteps.login("reader2", "secret123");
        buyVipChapter(store, reader2, novelId);
        buyVipChapter(store, SocialSteps.login(), novelId);

        BrabeRioDetailActivity page = DetailSteps.open(novelId, "星河回信");
        assertTrue(SocialSteps.await(() -> DetailSteps.row(page, SfBrabeRioDetailFansLayoutBinding.class) != null));
        // the row lists both buyers; a tap on one opens that reader's homepage
        assertTrue(SocialSteps.await(() -> Screens.shows(page, "读者一号") && Screens.shows(page, "读者二号")));
        Screens.click(page, "读者二号");
        Intent home = shadowOf(page).getNextStartedActivity();
        assertEquals(PersonalHomePageListActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(reader2, home.getLongExtra("accountId", 0));
        AllFanListActivity list = openFanList(page);
        assertTrue(SocialSteps.await(() -> Window.shows(list, "读者一号") && Window.shows(list, "读者二号"))); // at a phone's size
        assertTrue(Window.shows(list, "粉丝值：20"));
    }

    /** The fan list opened by the "more" of the page's fans row. */
    private static AllFanListActivity openFanList(BrabeRioDetailActivity page) throws InterruptedException {
        assertTrue(SocialSteps.await(() -> DetailSteps.row(page, SfBrabeRioDetailFansLayoutBinding.class) != null));
        DetailSteps.row(page, SfBrabeRioDetailFansLayoutBinding.class).lookMoreFans.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(AllFanListActivity.class.getName(), next.getComponent().getClassName());
        return StartRunner.start(next, AllFanListActivity.class);
    }

    /** The reader buys the novel's VIP chapter (20 fire money), as the reader's buy button does. */
    private static void buyVipChapter(Store store, long reader, long novelId) {
        store.setFireMoney(reader, 100);
        Map<String, Object> order = new HashMap<>();
        order.put("chapIds", List.of(store.chapterIds(novelId).get(2)));
        order.put("orderAll", false);
        assertTrue(NovelCacheManager.getInstance().orderChapters(novelId, order).blockingLast().isSuccess());
    }
}
