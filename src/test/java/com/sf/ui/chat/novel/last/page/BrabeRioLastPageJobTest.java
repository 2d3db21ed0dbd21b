package com.sf.ui.chat.novel.last.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;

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
import stubserver.Store;

/** Job 28, the last page after the final chapter: it recommends the other chat novels to read next (the two others of the seeded three). */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class BrabeRioLastPageJobTest {

    @Test
    public void lastPageRecommendsOtherNovels() throws Exception {
        Store store = StartHost.server().store();
        long novelId = store.novelIds().get(1);
        List<Long> chapters = store.chapterIds(novelId);

        BrabeRioLastPageActivity screen = SocialSteps.open(BrabeRioLastPageActivity.class,
                context -> AppNavigator.openBrabeRioLastPage(context, novelId, chapters.get(chapters.size() - 1)));

        RecyclerView recommended = screen.findViewById(R.id.recommendNovelListView);
        assertTrue(SocialSteps.await(() -> Screens.shows(recommended, "星河回信")));
        assertEquals(2, recommended.getAdapter().getItemCount());
    }
}
