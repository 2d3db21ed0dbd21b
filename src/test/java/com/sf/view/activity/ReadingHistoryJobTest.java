package com.sf.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;

import com.calvitra.braberio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.model.ReadHistoryItem;
import app.model2.Novel;
import app.reader.NovelCacheManager;
import app.reader.VisitHistoryManager;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/** Job 40, reading history: a novel the user opened is listed, and deleting the record removes it from the history. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class ReadingHistoryJobTest {

    @Test
    public void visitedNovelIsListedAndDeleted() throws Exception {
        Store store = StartHost.server().store();
        SocialSteps.login();
        long novelId = store.novelIds().get(2);
        Novel novel = NovelCacheManager.getInstance().loadNovel(novelId).blockingLast();
        VisitHistoryManager.getInstance().recordVisit(novel); // what the reader does on opening a novel

        MyRecordActivity screen = Robolectric.buildActivity(MyRecordActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.list_view);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(novelId, ((ReadHistoryItem) list.getAdapter().getItem(0)).getNovelHistory().getNovelId());

        screen.findViewById(R.id.right_img).performClick();
        screen.findViewById(R.id.select_all_button).performClick();
        screen.findViewById(R.id.delete_select_button).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvConfirm).performClick();

        assertEquals(0, list.getAdapter().getCount());
        assertTrue(VisitHistoryManager.getInstance().getRecentVisits().isEmpty());
    }
}
