package com.sf.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calvitra.braberio.databinding.MessageBaseBinding;
import com.sf.ui.message.comment.MyCommentListActivity;
import com.sf.ui.message.fav.MyFavListActivity;
import com.sf.ui.message.repost.MyRepostListActivity;
import com.sf.ui.my.novel.AuthorSteps;
import com.sf.view.activity.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.reader.CmtRepository;
import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Messages centre (the Mine tab's messages row, from the program's start): replies of two
 * readers to the user's comment show as new comments and are listed under "comments" (the user's own
 * reply is not), their likes are listed under "likes", a mention under "@", and "clear" resets the
 * counts on the server.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class MessageCentreJobTest {

    @Test
    public void repliesLikesAndMentionsAreListed() throws Exception {
        Store store = StartHost.server().store();
        long commentId = store.comments(store.novelIds().get(0)).get(0).optLong("commentId");
        store.addUser("replier-a", "路过的读者");
        store.addUser("replier-b", "夜读的人");
        SocialSteps.login("replier-a", "secret123");
        CmtRepository.getInstance().addCmtReply(commentId, "我也在等回信").blockingLast();
        CmtRepository.getInstance().addCmtFav(commentId, 0).blockingLast();
        SocialSteps.login("replier-b", "secret123");
        CmtRepository.getInstance().addCmtReply(commentId, "@读者一号 第三章更好看").blockingLast();
        CmtRepository.getInstance().addCmtFav(commentId, 0).blockingLast();
        long me = SocialSteps.login();
        CmtRepository.getInstance().addCmtReply(commentId, "谢谢大家的回复").blockingLast();
        long unread = store.notifyCounts(me).optLong("newCommentNum");
        assertTrue(unread >= 2);

        Activity main = MineSteps.main();
        MineSteps.mine(main);
        Window.click(main, "我的消息"); // the Mine tab's messages row
        MessageActivity screen = StartRunner.start(AuthorSteps.next(main), MessageActivity.class);
        MessageBaseBinding page = SocialSteps.binding(screen);
        assertTrue(SocialSteps.await(() -> page.replyCount.isShown() // the comments row's count
                && String.valueOf(unread).equals(page.replyCount.getText().toString())));

        Activity comments = next(screen, "评论", MyCommentListActivity.class);
        assertTrue(SocialSteps.await(() -> Screens.shows(comments, "我也在等回信") && Screens.shows(comments, "第三章更好看")));
        assertFalse(Screens.shows(comments, "谢谢大家的回复"));

        Activity likes = next(screen, "点赞", MyFavListActivity.class);
        assertTrue(SocialSteps.await(() -> Screens.shows(likes, "路过的读者") && Screens.shows(likes, "夜读的人")));

        Activity mentions = next(screen, "@我的", MyRepostListActivity.class);
        assertTrue(SocialSteps.await(() -> Screens.shows(mentions, "第三章更好看")));
        assertFalse(Screens.shows(mentions, "我也在等回信"));

        Window.click(screen, "清空");
        assertTrue(SocialSteps.await(() -> store.notifyCounts(me).optLong("newCommentNum") == 0));
        assertEquals(0, store.notifyCounts(me).optLong("newFavNum"));
    }

    /** Taps an entry of the centre by its label and starts the screen it asks for, as Android would. */
    private static Activity next(Activity screen, String label, Class<? extends Activity> type) {
        Window.click(screen, label);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return StartRunner.start(intent, type);
    }
}
