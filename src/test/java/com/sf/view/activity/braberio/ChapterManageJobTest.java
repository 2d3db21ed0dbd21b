package com.sf.view.activity.braberio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;
import com.sf.view.activity.braberio.adapter.ChapterManagerAdapter;
import com.sf.view.activity.braberio.viewmodel.BrabeRioInfoViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import app.util3.AppNavigator;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;

/** Job 65, chapter management: the author's chapter manager loads the novel's volume and lists its published chapter. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class ChapterManageJobTest {

    @Test
    public void publishedChapterIsListed() throws Exception {
        long me = SocialSteps.login();
        long novelId = StartHost.server().store().addAuthorNovel(me, "夜航船", "第一章 启程");

        MyNovelChapterManagerActivity screen = SocialSteps.open(MyNovelChapterManagerActivity.class,
                context -> AppNavigator.openChapterManagerById(context, novelId));

        assertTrue(SocialSteps.await(() -> Screens.shows(screen, "共 1 话")));
        RecyclerView list = screen.findViewById(R.id.normal_chapter_list);
        List<BrabeRioInfoViewModel> chapters = ((ChapterManagerAdapter) list.getAdapter()).getChapters();
        assertEquals(1, chapters.size());
        assertEquals("第一章 启程", chapters.get(0).myChapter.getTitle());
    }
}
