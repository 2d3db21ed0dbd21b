package com.sf.ui.chat.novel.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.calvitra.braberio.databinding.ReaderMenuTalkInputListPageBinding;
import com.calvitra.braberio.databinding.ReaderMenuTalkInputPageBinding;
import com.calvitra.braberio.databinding.SfActivitySearchFreiendsBinding;
import com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListActivity;
import com.sf.ui.chat.novel.reader.dalvoria.DalvoriaPublishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Friend picker: an "@" typed in a line comment (the reader's line-comment input) opens the picker, which lists the
 * friends (users who follow each other) and not a user only followed; the friend tapped lands in the comment.
 */
@RunWith(StartHost.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the reader layout measures text
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class SearchFriendsJobTest {

    @Test
    public void atOpensThePickerAndThePickedFriendIsMentioned() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        for (long friend : new long[]{store.addUser("friend-a", "阿橘粉"), store.addUser("friend-b", "星河读者")}) {
            store.follow(me, friend);
            store.follow(friend, me);
        }
        store.follow(me, store.addUser("idol", "只被关注的人")); // followed, not following back: no friend
        long novelId = store.novelIds().get(3); // the plain chat novel
        long chapId = store.chapterIds(novelId).get(0);

        DalvoriaPublishActivity publish = typeAtInAComment(novelId);
        ReaderMenuTalkInputPageBinding input = SocialSteps.binding(publish);

        Intent next = shadowOf(publish).getNextStartedActivity();
        assertEquals(SearchFriendsActivity.class.getName(), next.getComponent().getClassName());
        SearchFriendsActivity picker = StartRunner.start(next, SearchFriendsActivity.class);
        assertTrue(SocialSteps.await(() -> Screens.shows(picker, "阿橘粉") && Screens.shows(picker, "星河读者")));
        assertFalse(Screens.shows(picker, "只被关注的人"));

        Screens.click(picker, "星河读者");
        assertTrue(SocialSteps.await(picker::isFinishing));
        assertEquals("写给@星河读者 ", input.talkContent.getText().toString());

        input.talkContent.getText().append("一起来看这句");
        input.rightImg.performClick();
        assertTrue(SocialSteps.await(() -> !store.dalvorias(chapId).isEmpty()));
        assertEquals("写给@星河读者 一起来看这句", store.dalvorias(chapId).get(0).optString("content"));
    }

    /** The picker lists 20 friends a page; scrolling down to the list's end loads the friends after them. */
    @Test
    public void scrollingDownLoadsTheNextFriends() throws Exception {
        Store store = StartHost.server().store();
        store.addUser("picker49", "好友很多的人"); // friends of their own, beside the other tests' users
        long me = SocialSteps.login("picker49", "secret123");
        for (int i = 0; i < 25; i++) {
            long friend = store.addUser("pal49-" + i, "听友" + (100 + i));
            store.follow(me, friend);
            store.follow(friend, me);
        }
        DalvoriaPublishActivity publish = typeAtInAComment(store.novelIds().get(3));
        SearchFriendsActivity picker = StartRunner.start(shadowOf(publish).getNextStartedActivity(), SearchFriendsActivity.class);
        assertTrue(SocialSteps.await(() -> friendsShown(picker) == 20));

        // A window shorter than the 20 rows (each a line of text here), scrolled down to the list's end.
        View root = picker.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 300);
        SfActivitySearchFreiendsBinding binding = SocialSteps.binding(picker);
        binding.scrollView.scrollTo(0, 100000);
        // Counted in the list, not by laying the window out again, which would scroll it back up.
        assertTrue(SocialSteps.await(() -> binding.friendsListView.getAdapter().getItemCount() == 25));
        assertEquals(25, friendsShown(picker));
    }

    /**
     * The novel's first chapter, opened from its detail page's catalogue; a tap on its first line opens its
     * comments, and "写给@" is typed in a new one.
     */
    private static DalvoriaPublishActivity typeAtInAComment(long novelId) throws Exception {
        BrabeRioReaderActivity reader = ReaderSteps.openChapter(novelId, "第一章 开播");
        DalvoriaListActivity list = ReaderSteps.openLineComments(reader, "晚上好，这里是晚风电台。");
        SocialSteps.<ReaderMenuTalkInputListPageBinding>binding(list).emojiLayout.performClick();
        DalvoriaPublishActivity publish = StartRunner.start(shadowOf(list).getNextStartedActivity(), DalvoriaPublishActivity.class);
        ReaderMenuTalkInputPageBinding input = SocialSteps.binding(publish);
        input.talkContent.setText("写给");
        input.talkContent.setSelection(2);
        input.talkContent.getText().insert(2, "@"); // typed at the caret
        return publish;
    }

    private static long friendsShown(SearchFriendsActivity picker) {
        return Window.textsIn(picker, picker.getWindow().getDecorView()).stream().filter(t -> t.startsWith("听友")).count();
    }
}
