package com.sf.ui.my.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityMyNovelIndexBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import app.reader.AuthorFeedbackManager;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/**
 * Job 62, author centre: from the Mine tab the author opens the creative centre and its works
 * management, which lists the author's own novels (not another author's); a reader who is no
 * author is asked to become one and gets no works list.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class AuthorCentreJobTest {

    @Test
    public void authorSeesOwnWorksInTheWorksList() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        AuthorFeedbackManager.getInstance().addAuthorInfo("王小明", "", "", "10001", "", "13800000000", "男").blockingLast(); // became an author (job 18)
        store.addAuthorNovel(me, "夜航船", "第一章 启程");
        store.addAuthorNovel(me, "雾港来信", "第一章 雾起");

        MyNovelIndexActivity centre = AuthorSteps.openAuthorCentre();
        SfActivityMyNovelIndexBinding index = SocialSteps.binding(centre);
        assertTrue(SocialSteps.await(() -> index.getViewModel().showList.get()));
        View manage = AuthorSteps.bound(index, "mboundView25"); // 作品管理
        assertEquals(View.VISIBLE, manage.getVisibility());
        manage.performClick();

        MyNovelListNewActivity works = Robolectric.buildActivity(MyNovelListNewActivity.class, AuthorSteps.next(centre)).setup().get();
        ViewPager pager = works.findViewById(R.id.pager);
        pager.setCurrentItem(1); // 全部
        View root = works.getWindow().getDecorView();
        RecyclerView[] shown = new RecyclerView[1];
        assertTrue(SocialSteps.await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2400);
            for (int i = 0; i < pager.getChildCount(); i++) { // the page on screen
                View page = pager.getChildAt(i);
                if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                    shown[0] = page.findViewById(R.id.recycelerMyNovel);
                }
            }
            return shown[0] != null && Screens.shows(shown[0], "夜航船") && Screens.shows(shown[0], "雾港来信");
        }));
        RecyclerView list = shown[0];
        assertEquals(3, list.getChildCount()); // the two works and the cell that creates one
        assertFalse(Screens.shows(list, "星河回信")); // a seeded novel of another author
    }

    @Test
    public void aReaderWhoIsNoAuthorIsAskedToBecomeOne() throws Exception {
        StartHost.server().store().addUser("noauthor62", "书迷二号");
        SocialSteps.login("noauthor62", "secret123");

        MyNovelIndexActivity centre = AuthorSteps.openAuthorCentre();
        SfActivityMyNovelIndexBinding index = SocialSteps.binding(centre);
        assertTrue(SocialSteps.await(() -> Screens.shows(centre, "成为作者是写作的第一步")));
        assertFalse(index.getViewModel().showList.get());
        assertEquals(View.VISIBLE, index.btnBecomeAuthor.getVisibility());
    }
}
