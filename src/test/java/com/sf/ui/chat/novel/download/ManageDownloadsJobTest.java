package com.sf.ui.chat.novel.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ReaderDownloadBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import app.reader.NovelCacheManager;
import app.util3.AppNavigator;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/** Job 33, managing downloads: selecting all downloaded chapters and deleting them removes them from the device. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class ManageDownloadsJobTest {

    @Test
    public void deletedChaptersLeaveTheDevice() throws Exception {
        Store store = StartHost.server().store();
        SocialSteps.login();
        long novelId = store.novelIds().get(0);
        List<Long> chapIds = store.chapterIds(novelId);
        NovelCacheManager cache = NovelCacheManager.getInstance();
        cache.fetchChapters(novelId).blockingLast();
        cache.fetchChapterContent(novelId, chapIds.get(0)).blockingLast(); // downloaded earlier
        cache.fetchChapterContent(novelId, chapIds.get(1)).blockingLast();
        assertEquals(2, cache.getCachedChapters(novelId).size());

        DelNovelDownloadActivity screen = SocialSteps.open(DelNovelDownloadActivity.class,
                context -> AppNavigator.openDelNovelDownloadChat(context, novelId, true));
        ReaderDownloadBinding binding = DataBindingUtil.getBinding((View) screen.findViewById(R.id.title_tv).getParent());
        assertTrue(SocialSteps.await(() -> binding.downloadRecycler.getAdapter().getItemCount() > 0));
        screen.findViewById(R.id.selected_all).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the buttons take one click per frame
        screen.findViewById(R.id.img_del).performClick();

        assertTrue(SocialSteps.await(() -> cache.getCachedChapters(novelId).isEmpty()));
        assertTrue(SocialSteps.await(() -> !cache.getChapters(novelId).get(0).isDownloaded()));
    }
}
