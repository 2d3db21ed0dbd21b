/*
 * Exercises NovelCacheManager's load paths against a LocalBackend that answers novel 7 and chapter
 * 9. Each test checks both the value returned and how many requests reached the server. start() in
 * setUp nulls NovelCacheManager's static fields before each test.
 */
package app.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model2.ChapterDetail2;
import app.model2.Novel;
import app.net.ApiResult;

/** Novels come from the cache while it is fresh and from the server otherwise; chapter contents likewise. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowAuthConfig.class, ShadowSqlCipherDatabase.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class NovelCacheManagerTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        // Registered before start(). Novel 8 is not registered, so a request for it is answered
        // with 404.
        backend.answer("GET /novels/7", "{\"novelId\":7,\"novelName\":\"来自服务器\"}");
        backend.answer("GET /Chaps/9", "{\"chapId\":9,\"novelId\":7,\"isVip\":false,\"expand\":{\"content\":\"正文\"}}");
        backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Novel novel(String name) {
        Novel novel = new Novel();
        novel.setNovelId(7L);
        novel.setNovelName(name);
        return novel;
    }

    @Test
    public void freshNovelIsServedFromTheCache() {
        NovelCacheManager manager = NovelCacheManager.getInstance();

        // The first load finds nothing stored and fetches. A count of 1 after the second load
        // shows that the second came from the cache.
        manager.loadNovel(7L).blockingFirst();
        Novel again = manager.loadNovel(7L).blockingFirst();

        assertEquals("来自服务器", again.getNovelName());
        assertEquals(1, backend.count("GET /novels/7"));
    }

    @Test
    public void novelWithoutFreshMarkIsFetchedAndStored() {
        NovelCacheManager manager = NovelCacheManager.getInstance();
        // A novel stored through saveNovel is not treated as fresh. loadNovel still fetches, and
        // the fetched name then replaces "旧名" in the store, as getNovel shows.
        manager.saveNovel(novel("旧名"));

        Novel loaded = manager.loadNovel(7L).blockingFirst();

        assertEquals("来自服务器", loaded.getNovelName());
        assertEquals("来自服务器", manager.getNovel(7L).getNovelName());
    }

    @Test
    public void failedRequestFallsBackToTheStoredNovel() {
        NovelCacheManager manager = NovelCacheManager.getInstance();
        Novel stored = novel("旧名");
        stored.setNovelId(8L);
        // The server answers novel 8 with 404. The test expects the stored copy back and exactly
        // one request, so the failure is not retried.
        manager.saveNovel(stored);

        assertEquals("旧名", manager.loadNovel(8L).blockingFirst().getNovelName());
        assertEquals(1, backend.count("GET /novels/8"));
    }

    @Test
    public void lockedVipContentIsFetchedAgain() {
        ChapterDetail2 locked = new ChapterDetail2();
        locked.setChapId(9L);
        locked.setContent("试读");
        // With a price of 10 set, the saved trial text "试读" is refused by canUseCachedContent.
        locked.setNeedFireMoney(10L);

        assertTrue(!NovelCacheManager.canUseCachedContent(locked));
        NovelCacheManager.getInstance().saveChapterContentEntity(locked);
        // Although a copy is saved, this load goes to the server because that copy is refused.
        ApiResult result = NovelCacheManager.getInstance().loadChapterContent(7L, 9L, false).blockingFirst();

        assertEquals("正文", ((ChapterDetail2) result.getData()).getContent());
        assertEquals(1, backend.count("GET /Chaps/9"));
        // The full content "正文" fetched above is now stored and usable, so the repeat load sends
        // no request and the count stays at 1.
        NovelCacheManager.getInstance().loadChapterContent(7L, 9L, false).blockingFirst();
        assertEquals(1, backend.count("GET /Chaps/9"));
    }
}
