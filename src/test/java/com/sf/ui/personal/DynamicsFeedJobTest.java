package com.sf.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvitra.braberio.databinding.SfActivityPersonalHomepageBinding;
import com.sf.view.activity.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import jobsteps.Window;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/**
 * Dynamics: an author's new chapter shows in the dynamics tab of the author's homepage, reached
 * from the program's start through the follows list of the user's own homepage.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class DynamicsFeedJobTest {

    @Test
    public void authorsNewChapterIsInTheDynamicsTab() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        long author = store.addUser("feed-author", "连载作者");
        store.addAuthorNovel(author, "雨夜电台", "第一章 开播");
        store.follow(me, author);

        PersonalHomePageListActivity screen = HomepageSteps.followed(MineSteps.main(), "读者一号", "连载作者");
        PersonalHomePageViewModel viewModel = SocialSteps.<SfActivityPersonalHomepageBinding>binding(screen).getViewModel();
        assertTrue(SocialSteps.await(() -> {
            Window.click(screen, "动态"); // the dynamics tab, refused while the works tab still loads
            return !viewModel.feedOpusList.isEmpty();
        }));
        assertEquals(1, viewModel.feedOpusList.size());
        assertEquals("雨夜电台", viewModel.feedOpusList.get(0).title.get());
        assertTrue(SocialSteps.await(() -> Window.shows(screen, "更新至第一章 开播"))); // the dynamics row, laid out
    }

    @Test
    public void favOnADynamicsRowLeavesLaterFavTapsTaken() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        long author = store.addUser("feed-author", "连载作者");
        store.addAuthorNovel(author, "雨夜电台", "第一章 开播");
        store.follow(me, author);

        PersonalHomePageListActivity screen = HomepageSteps.followed(MineSteps.main(), "读者一号", "连载作者");
        SfActivityPersonalHomepageBinding page = SocialSteps.binding(screen);
        assertTrue(SocialSteps.await(() -> {
            Window.click(screen, "动态");
            return Window.shows(screen, "更新至第一章 开播");
        }));
        Window.tap(screen, com.calvitra.braberio.R.id.lltFav); // a dynamics row holds no novel: nothing to fav
        assertTrue(((PersonalHomePageAdapter) page.recyclerView.getAdapter()).isLoadable());
    }
}
