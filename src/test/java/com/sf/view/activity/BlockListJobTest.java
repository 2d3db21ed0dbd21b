package com.sf.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sf.ui.personal.HomepageSteps;
import com.sf.ui.personal.PersonalHomePageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Set;

import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Block list, from the program's start: two users blocked from their homepages' menus (reached
 * through the fans list of the user's own homepage) are listed under Settings (the Mine tab's row) →
 * black list, and "取消黑名单" on one unblocks only that one; the homepage menu of a blocked user offers
 * unblocking.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class BlockListJobTest {

    @Test
    public void blockedFromHomepagesAndUnblockedFromSettings() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        long noisy = store.addUser("blocked-user", "吵闹的人");
        long spammer = store.addUser("spam-user", "发广告的人");
        store.follow(noisy, me); // both follow the user: their homepages are a tap away in the fans list
        store.follow(spammer, me);
        Activity main = MineSteps.main();
        block(main, noisy, "吵闹的人");
        block(main, spammer, "发广告的人");
        assertEquals(Set.of(noisy, spammer), store.blocked(me));
        PersonalHomePageListActivity page = HomepageSteps.fan(main, "读者一号", "吵闹的人");
        assertEquals("取消黑名单", ((TextView) menu(page).getContentView().findViewById(R.id.tvBlock)).getText().toString());

        SystemSettingActivity settings = MineSteps.settings(main);
        Screens.click(settings, "黑名单"); // the settings' row, by its label
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(BlockListActivity.class.getName(), next.getComponent().getClassName());
        BlockListActivity list = StartRunner.start(next, BlockListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(SocialSteps.await(() -> Screens.shows(list, "吵闹的人") && Screens.shows(list, "发广告的人")));

        rows.getChildAt(0).findViewById(R.id.tvLabel).performClick();
        assertTrue(SocialSteps.await(() -> store.blocked(me).size() == 1));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(SocialSteps.await(() -> Screens.shows(list, "吵闹的人") != Screens.shows(list, "发广告的人")));
    }

    @Test
    public void refreshAfterTheLastBlockIsLiftedElsewhereEmptiesTheList() throws Exception {
        // A reader of their own, so that no other test's blocks are listed.
        Store store = StartHost.server().store();
        store.addUser("list-owner", "拉黑名单的人");
        long me = SocialSteps.login("list-owner", "secret123");
        long rude = store.addUser("rude-user", "无礼的人");
        store.follow(rude, me);
        Activity main = MineSteps.main();
        PersonalHomePageListActivity page = HomepageSteps.fan(main, "拉黑名单的人", "无礼的人");
        menu(page).getContentView().findViewById(R.id.layoutBackList).performClick();
        assertTrue(SocialSteps.await(() -> store.blocked(me).contains(rude)));

        SystemSettingActivity settings = MineSteps.settings(main);
        Screens.click(settings, "黑名单");
        BlockListActivity list = StartRunner.start(shadowOf(settings).getNextStartedActivity(), BlockListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(SocialSteps.await(() -> Screens.shows(list, "无礼的人")));

        // The block is lifted from the user's homepage, then the list is pulled to refresh.
        page = HomepageSteps.fan(main, "拉黑名单的人", "无礼的人");
        menu(page).getContentView().findViewById(R.id.layoutBackList).performClick();
        assertTrue(SocialSteps.await(() -> store.blocked(me).isEmpty()));
        ((RefreshLayout) list.findViewById(R.id.swiperefreshlayout)).autoRefresh();
        assertTrue(SocialSteps.await(() -> list.findViewById(R.id.emptyLayout).getVisibility() == View.VISIBLE));
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    /** Blocks the user from the "more" menu of their homepage. */
    private static void block(Activity main, long accountId, String nickName) throws InterruptedException {
        PersonalHomePageListActivity page = HomepageSteps.fan(main, "读者一号", nickName);
        PopupWindow menu = menu(page);
        assertEquals("加入黑名单", ((TextView) menu.getContentView().findViewById(R.id.tvBlock)).getText().toString());
        menu.getContentView().findViewById(R.id.layoutBackList).performClick();
        long me = app.reader.AccountManager.getInstance().getAccountId();
        assertTrue(SocialSteps.await(() -> StartHost.server().store().blocked(me).contains(accountId)));
    }

    private static PopupWindow menu(PersonalHomePageListActivity page) {
        HomepageSteps.header(page).imgMore.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
