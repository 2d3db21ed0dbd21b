package com.sf.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.MessageBaseBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.reader.CmtRepository;
import app.util3.AppNavigator;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/** Job 47, messages centre: a reply to the user's comment shows as a new comment notice, and "clear" clears it on the server. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class MessageCentreJobTest {

    @Test
    public void replyShowsAsNewCommentAndClearResetsIt() throws Exception {
        Store store = StartHost.server().store();
        long commentId = store.comments(store.novelIds().get(0)).get(0).optLong("commentId");
        store.addUser("replier", "路过的读者");
        SocialSteps.login("replier", "secret123");
        CmtRepository.getInstance().addCmtReply(commentId, "我也在等回信").blockingLast();
        long me = SocialSteps.login();
        long unread = store.notifyCounts(me).optLong("newCommentNum");
        assertTrue(unread > 0);

        MessageActivity screen = SocialSteps.open(MessageActivity.class, AppNavigator::openMessage);
        MessageViewModel viewModel = SocialSteps.<MessageBaseBinding>binding(screen).getViewModel();
        assertTrue(SocialSteps.await(() -> String.valueOf(unread).equals(viewModel.commentCount.get())));
        assertTrue(viewModel.hasNewComment.get());

        screen.findViewById(R.id.right_text).performClick();
        assertTrue(SocialSteps.await(() -> store.notifyCounts(me).optLong("newCommentNum") == 0));
        assertEquals(0, store.notifyCounts(me).optLong("newPmNum"));
    }
}
