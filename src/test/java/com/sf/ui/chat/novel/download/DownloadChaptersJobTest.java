package com.sf.ui.chat.novel.download;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sf.ui.chat.novel.reader.BrabeRioReaderActivity;
import com.sf.ui.chat.novel.reader.ReaderSteps;
import com.sf.ui.my.novel.AuthorSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import app.reader.NovelCacheManager;
import jobsteps.Window;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/** Downloading chapters: the download button fetches the novel's free chapters for offline reading and leaves the unbought VIP chapter. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class DownloadChaptersJobTest {

    @Test
    public void freeChaptersAreDownloaded() throws Exception {
        Store store = StartHost.server().store();
        SocialSteps.login();
        long novelId = store.novelIds().get(3); // 晚风电台: two free chapters and a VIP one
        List<Long> chapIds = store.chapterIds(novelId);

        // The plain chat novel's home row opens its reader; the reader's menu's 下载 opens the download screen.
        BrabeRioReaderActivity reader = ReaderSteps.openFromHome("晚风电台");
        ReaderSteps.tapMenu(reader, "下载");
        ReaderDownloadActivity screen = StartRunner.start(AuthorSteps.next(reader), ReaderDownloadActivity.class);
        assertTrue(SocialSteps.await(() -> NovelCacheManager.getInstance().getChapters(novelId).size() == chapIds.size()));
        assertFalse(downloaded(novelId, 1)); // the chapter read is kept; the second is not yet
        Window.touch(screen, NovelCacheManager.getInstance().getChapters(novelId).get(1).getTitle()); // picks the second chapter
        assertTrue(Window.shows(screen, "已选 1 章"));
        Window.touch(screen, "立即下载"); // the download bar at the bottom of the screen, laid out at a phone's size

        assertTrue(SocialSteps.await(() -> downloaded(novelId, 0) && downloaded(novelId, 1)));
        assertNotNull(NovelCacheManager.getInstance().getChapterDetail(chapIds.get(1)));
        assertFalse(downloaded(novelId, 2));
    }

    private static boolean downloaded(long novelId, int index) {
        return NovelCacheManager.getInstance().getChapters(novelId).get(index).isDownloaded();
    }
}
