package com.sf.ui.chat.novel.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvitra.braberio.R;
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

/**
 * Managing downloads: the two free chapters downloaded on the download screen are listed on the
 * delete screen its "edit" button opens; selecting all and deleting removes them from the device.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class ManageDownloadsJobTest {

    @Test
    public void downloadedChaptersAreDeleted() throws Exception {
        Store store = StartHost.server().store();
        SocialSteps.login();
        long novelId = store.novelIds().get(3); // 晚风电台: two free chapters and a VIP one
        NovelCacheManager cache = NovelCacheManager.getInstance();

        // The plain chat novel's home row opens its reader; the reader's menu's 下载 opens the download screen.
        BrabeRioReaderActivity reader = ReaderSteps.openFromHome("晚风电台");
        ReaderSteps.tapMenu(reader, "下载");
        ReaderDownloadActivity download = StartRunner.start(AuthorSteps.next(reader), ReaderDownloadActivity.class);
        assertTrue(SocialSteps.await(() -> cache.getChapters(novelId).size() == store.chapterIds(novelId).size()));
        Window.touch(download, "立即下载"); // the download bar at the bottom, at a phone's size
        assertTrue(SocialSteps.await(() -> cache.getCachedChapters(novelId).size() == 2));

        Window.touch(download, "编辑"); // the title bar's edit button
        Intent next = shadowOf(download).getNextStartedActivity();
        assertEquals(DelNovelDownloadActivity.class.getName(), next.getComponent().getClassName());
        DelNovelDownloadActivity screen = StartRunner.start(next, DelNovelDownloadActivity.class);
        // the two downloaded chapters are the list's rows (the window laid out at a phone's size)
        String first = cache.getChapters(novelId).get(0).getTitle();
        String second = cache.getChapters(novelId).get(1).getTitle();
        assertTrue(SocialSteps.await(() -> {
            Window.layout(screen);
            List<String> rows = Window.texts(screen);
            return rows.stream().anyMatch(t -> t.contains(first)) && rows.stream().anyMatch(t -> t.contains(second));
        }));
        Window.touch(screen, first); // picks the first row
        assertTrue(Window.shows(screen, "已选 1 章"));
        Window.touch(screen, "删除");
        assertTrue(SocialSteps.await(() -> !cache.getChapters(novelId).get(0).isDownloaded()));
        assertTrue(cache.getChapters(novelId).get(1).isDownloaded());
        assertTrue(SocialSteps.await(() -> !Window.shows(screen, first) && Window.shows(screen, second)));

        Window.touch(screen, "全选");
        Window.touch(screen, "删除");
        assertTrue(SocialSteps.await(() -> cache.getCachedChapters(novelId).isEmpty()));
        assertTrue(SocialSteps.await(() -> Window.shows(screen, "暂无数据") && Window.shows(screen, "已选 0 章")));
        // the notice covers the list, where the deleted row stays
        assertEquals(screen.findViewById(R.id.swiperefreshlayout).getHeight(), screen.findViewById(R.id.error_layout).getHeight());
    }
}
