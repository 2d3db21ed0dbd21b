package com.sf.ui.chat.novel.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.calvitra.braberio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.reader.ReadProgressManager;
import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/**
 * Reading a chat novel: a chapter opened in the reader shows its chat lines tap by tap, each once, and
 * the app keeps the reading progress; at the chapter's end the details card shows once, and its 打赏 and 月票
 * open the reward box on the gift and the ticket tab.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class BrabeRioReaderJobTest {

    @Test
    public void tapsRevealTheChapterLines() throws Exception {
        Store store = StartHost.server().store();
        SocialSteps.login();
        long novelId = store.novelIds().get(3);
        List<Long> chapters = store.chapterIds(novelId);

        BrabeRioReaderActivity screen = ReaderSteps.openChapter(novelId, "第二章 来电");
        assertTrue(SocialSteps.await(() -> Screens.shows(screen, "下一位听众，请讲。")));
        assertFalse(Screens.shows(screen, "我不记得了。"));
        assertTrue(Screens.shows(screen, "第二章 来电")); // the top bar names the chapter

        // Each tap on the blank reading area below the lines reveals the next line.
        for (int i = 0; i < 5 && !Screens.shows(screen, "我不记得了。"); i++) {
            ReaderSteps.tapBelowTheLines(screen);
        }
        assertTrue(Screens.shows(screen, "我不记得了。"));
        // A tap at the end: the share footer shows under the lines while the chapter's picture is taken, then goes.
        assertTrue(SocialSteps.await(() -> {
            ReaderSteps.tapBelowTheLines(screen);
            return Screens.shows(screen, "长按识别二维码");
        }));
        assertTrue(SocialSteps.await(() -> !Screens.shows(screen, "长按识别二维码")));
        List<String> texts = Window.textsIn(screen, screen.findViewById(R.id.reader_content_list));
        assertEquals(1, Collections.frequency(texts, "下一位听众，请讲。"));
        assertEquals(1, Collections.frequency(texts, "我不记得了。"));
        assertEquals(1, Collections.frequency(texts, "关注")); // the details card's follow button
        assertEquals((long) chapters.get(1), ReadProgressManager.getInstance().getProgress(String.valueOf(novelId)).getChapterId());

        // The footer's 打赏 opens the gift box on its gift tab, its 月票 on its ticket tab.
        Window.touch(screen, "打赏");
        assertTrue(SocialSteps.await(() -> boxShows("赠送")));
        assertFalse(boxShows("投月票"));
        ReaderSteps.shownDialog().dismiss();
        Window.touch(screen, "月票");
        assertTrue(SocialSteps.await(() -> boxShows("投月票")));
        assertFalse(boxShows("赠送"));
    }

    /** A tap whose finger drifts sideways before it lifts fires no long press once the finger is up. */
    @Test
    public void driftedTapFiresNoLongPressAfterTheFingerIsUp() throws Exception {
        BrabeRioReaderActivity screen = ReaderSteps.openChapter(StartHost.server().store().novelIds().get(3), "第一章 开播");
        assertTrue(SocialSteps.await(() -> Screens.shows(screen, "晚上好，这里是晚风电台。")));
        View list = screen.findViewById(R.id.reader_content_list);
        List<String> shown = Window.textsIn(screen, list);
        Window.layout(screen); // a phone's screen: the reading area is blank below the lines
        long now = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() - 1;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_MOVE, x + 20, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x + 20, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the long press's 800 ms
        assertEquals(shown, Window.textsIn(screen, list)); // a long press would show the chapter to its end
    }

    /** Whether the reward box shows, with the text on its open tab. */
    private static boolean boxShows(String text) {
        return ReaderSteps.shownDialog() != null && ReaderSteps.shownDialog().isShowing()
                && Screens.shows(ReaderSteps.shownDialog().getWindow().getDecorView(), text);
    }

    /**
     * A VIP chapter not bought answers 643: the reader shows the purchase panel instead of its lines. Its
     * buy button buys nothing while the fire money is short; after a top-up it buys the chapter, which then
     * shows.
     */
    @Test
    public void vipChapterIsBoughtThroughThePanel() throws Exception {
        Store store = StartHost.server().store();
        store.addUser("buyer26", "读者二六"); // buys nothing before
        long me = SocialSteps.login("buyer26", "secret123");
        store.setFireMoney(me, 10);
        long novelId = store.novelIds().get(3);
        List<Long> chapters = store.chapterIds(novelId);

        BrabeRioReaderActivity screen = ReaderSteps.openChapter(novelId, "第三章 重逢");
        assertTrue(SocialSteps.await(() -> Screens.shows(screen, "订阅本话仅需 20火券")));
        assertFalse(Screens.shows(screen, "原来是你。"));

        Screens.click(screen, "订阅本话仅需 20火券"); // 10 fire money is too little
        SocialSteps.await(() -> store.fireMoney(me) != 10);
        assertEquals(0, store.boughtChapters(me).size());

        store.setFireMoney(me, 30); // the reader tops up (the payment stand-ins pay nothing)
        Screens.click(screen, "订阅本话仅需 20火券");
        assertTrue(SocialSteps.await(() -> Screens.shows(screen, "原来是你。")));
        assertEquals(Set.of(chapters.get(2)), store.boughtChapters(me));
        assertEquals(10, store.fireMoney(me));
    }
}
