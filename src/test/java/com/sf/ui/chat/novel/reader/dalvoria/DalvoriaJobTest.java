package com.sf.ui.chat.novel.reader.dalvoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvitra.braberio.databinding.ReaderMenuTalkInputListPageBinding;
import com.calvitra.braberio.databinding.ReaderMenuTalkInputPageBinding;
import com.sf.ui.chat.novel.reader.BrabeRioReaderActivity;
import com.sf.ui.chat.novel.reader.ReaderSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Line comments: each line's comment list quotes that line; a comment written on a chat line is stored for
 * that line and listed when the line's comments open again, and the editor offers it as a phrase.
 */
@RunWith(StartHost.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the reader layout measures text
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class DalvoriaJobTest {

    @Test
    public void lineCommentIsPostedAndListed() throws Exception {
        Store store = StartHost.server().store();
        SocialSteps.login();
        long novelId = store.novelIds().get(3); // the plain chat novel
        long chapId = store.chapterIds(novelId).get(0);

        // Its first chapter, opened from its detail page's catalogue; a tap on the first line opens its comments.
        BrabeRioReaderActivity reader = ReaderSteps.openChapter(novelId, "第一章 开播");
        DalvoriaListActivity list = ReaderSteps.openLineComments(reader, "晚上好，这里是晚风电台。");
        assertTrue(SocialSteps.await(() -> Window.shows(list, "晚上好，这里是晚风电台。"))); // the list quotes its line
        SocialSteps.<ReaderMenuTalkInputListPageBinding>binding(list).emojiLayout.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(DalvoriaPublishActivity.class.getName(), next.getComponent().getClassName());
        DalvoriaPublishActivity publish = StartRunner.start(next, DalvoriaPublishActivity.class);
        ReaderMenuTalkInputPageBinding input = SocialSteps.binding(publish);
        input.talkContent.setText("这句台词太好哭了");
        input.rightImg.performClick();

        assertTrue(SocialSteps.await(() -> !store.dalvorias(chapId).isEmpty()));
        assertEquals(0, store.dalvorias(chapId).get(0).optInt("row")); // the first line
        assertTrue(SocialSteps.await(publish::isFinishing));

        DalvoriaListActivity again = ReaderSteps.openLineComments(reader, "晚上好，这里是晚风电台。");
        assertTrue(SocialSteps.await(() -> Window.shows(again, "这句台词太好哭了"))); // the list in its refresh layout, at a phone's size

        // The last line's list quotes it; its editor offers the text posted before as a phrase.
        for (int i = 0; i < 5 && !Screens.shows(reader, "我想点一首歌。"); i++) {
            ReaderSteps.tapBelowTheLines(reader);
        }
        DalvoriaListActivity last = ReaderSteps.openLineComments(reader, "我想点一首歌。");
        assertTrue(SocialSteps.await(() -> Window.shows(last, "我想点一首歌。")));
        SocialSteps.<ReaderMenuTalkInputListPageBinding>binding(last).emojiLayout.performClick();
        DalvoriaPublishActivity editor = StartRunner.start(shadowOf(last).getNextStartedActivity(), DalvoriaPublishActivity.class);
        Window.touch(editor, "常用语"); // the panel's phrase button opens the phrases
        assertTrue(SocialSteps.await(() -> Window.shows(editor, "这句台词太好哭了")));

        // Opened again, the chapter brings each line's count: the first line's bubble reads 1.
        BrabeRioReaderActivity reopened = ReaderSteps.openChapter(novelId, "第一章 开播");
        assertTrue(SocialSteps.await(() -> Window.texts(reopened).contains("晚上好，这里是晚风电台。")));
        List<String> shown = Window.texts(reopened);
        assertEquals("1", shown.get(shown.indexOf("晚上好，这里是晚风电台。") + 1));
    }
}
