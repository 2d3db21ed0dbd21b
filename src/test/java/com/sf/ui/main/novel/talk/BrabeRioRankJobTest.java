package com.sf.ui.main.novel.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.reader.NovelCacheManager;
import app.util3.AppNavigator;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/** Job 22, rankings: the hot list orders the chat novels by their views, most-read first. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class BrabeRioRankJobTest {

    @Test
    public void hotRankListsTheMostReadNovelFirst() throws Exception {
        Store store = StartHost.server().store();
        long novelId = store.novelIds().get(1);
        // Someone reads a chapter of the second novel: it now has the most views.
        NovelCacheManager.getInstance().loadChapterContent(novelId, store.chapterIds(novelId).get(0), false).blockingLast();

        BrabeRioRankActivity screen = SocialSteps.open(BrabeRioRankActivity.class, context -> AppNavigator.openChatRank(context, 0));
        Fragment hot = screen.getSupportFragmentManager().getFragments().get(0);
        assertTrue(SocialSteps.await(() -> hot.getView() != null && ranked(hot).size() == 3));

        // The rows follow the server's view counts, most first, numbered from 1.
        List<BrabeRioRankItemViewModel> rows = ranked(hot);
        assertEquals("1", rows.get(0).rankText.get());
        for (int i = 1; i < rows.size(); i++) {
            assertTrue(store.viewTimes(rows.get(i - 1).getId()) >= store.viewTimes(rows.get(i).getId()));
        }
        assertTrue(store.viewTimes(novelId) > 0);
    }

    /** The rows of the fragment's ranking list. */
    private static List<BrabeRioRankItemViewModel> ranked(Fragment fragment) {
        List<BrabeRioRankItemViewModel> rows = new ArrayList<>();
        RecyclerView list = findList(fragment.getView());
        if (list != null && list.getAdapter() instanceof BaseBindingRecyclerViewAdapter) {
            for (Object item : ((BaseBindingRecyclerViewAdapter<?, ?>) list.getAdapter()).getItems()) {
                if (item instanceof BrabeRioRankItemViewModel) {
                    rows.add((BrabeRioRankItemViewModel) item);
                }
            }
        }
        return rows;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
