/*
 * Drives comment posting through the detail page. publishScreen opens a novel's detail page, waits
 * for its comment menu row and taps the write button to start PublishCmtActivity. publish fills
 * that screen's text box, taps send, waits for the screen to finish and starts the comment list it
 * asked for. The first test checks that sending empty text adds nothing, and that two sent
 * comments reach the store under the reader's account and show in the list. The second checks what
 * the forward box reports to its listener.
 */
package com.sf.ui.novel.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfBrabeRioDetailCmtTopMenuLayoutBinding;
import com.calvitra.ui.DynamicsPanel;
import com.sf.ui.chat.novel.detail.BrabeRioDetailActivity;
import com.sf.ui.chat.novel.detail.DetailSteps;
import com.sf.ui.novel.comment.CommentGatherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Commenting on a novel: comments written from the detail page's comment part are posted, and the
 * comment list that opens after each lists them; an empty comment is not sent.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class PublishCommentJobTest {

    @Test
    public void commentsArePostedAndListed() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        long novelId = store.novelIds().get(1);
        int before = store.comments(novelId).size();

        PublishCmtActivity empty = publishScreen(novelId);
        empty.findViewById(R.id.right_img).performClick();
        // The condition never holds, so this only lets the wait run to its end, giving a send, if
        // one were made, time to reach the store before the count is compared.
        SocialSteps.await(() -> false);
        assertEquals(before, store.comments(novelId).size());

        publish(novelId, "广播那一段太紧张了！");
        CommentGatherActivity list = publish(novelId, "陈默到底是谁？");
        assertEquals(before + 2, store.comments(novelId).size());
        // The comment is read at index before, so the store must keep comments in the order they
        // arrive for this to be the first new one.
        assertEquals(me, store.comments(novelId).get(before).optLong("accountId"));
        assertTrue(SocialSteps.await(() -> DetailSteps.showsBounded(list, "广播那一段太紧张了！")
                && DetailSteps.showsBounded(list, "陈默到底是谁？")));
    }

    @Test
    public void forwardBoxReportsItsCheckedState() throws Exception {
        SocialSteps.login();
        PublishCmtActivity screen = publishScreen(StartHost.server().store().novelIds().get(1));
        DynamicsPanel panel = PublishCmtActivity.getDynamicsPanel(screen);
        boolean[] reported = {false};
        // An array lets the lambda write the reported state; it stays false unless the listener
        // fires with true.
        panel.setOnClickForwardListener(checked -> reported[0] = checked);
        panel.getBinding().checkBox.performClick();
        assertTrue(panel.getBinding().checkBox.isChecked());
        assertTrue(reported[0]);
    }

    /** The publish screen opened by the "write a comment" button of the detail page's comment part. */
    private static PublishCmtActivity publishScreen(long novelId) throws Exception {
        BrabeRioDetailActivity page = DetailSteps.open(novelId, "夜航日记");
        // The comment menu row appears only once the page's data is in, so its button is not
        // tapped before that.
        assertTrue(SocialSteps.await(() -> DetailSteps.row(page, SfBrabeRioDetailCmtTopMenuLayoutBinding.class) != null));
        DetailSteps.row(page, SfBrabeRioDetailCmtTopMenuLayoutBinding.class).writeCmtsBtn.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PublishCmtActivity.class.getName(), next.getComponent().getClassName());
        return StartRunner.start(next, PublishCmtActivity.class);
    }

    /** Writes and sends a comment; the comment list the publish screen opens. */
    private static CommentGatherActivity publish(long novelId, String text) throws Exception {
        PublishCmtActivity screen = publishScreen(novelId);
        ((TextView) screen.findViewById(R.id.et_txt_content)).setText(text);
        screen.findViewById(R.id.right_img).performClick();
        // Waiting for the screen to finish gives the send time to complete before the started
        // intent is read.
        assertTrue(SocialSteps.await(screen::isFinishing));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommentGatherActivity.class.getName(), next.getComponent().getClassName());
        return StartRunner.start(next, CommentGatherActivity.class);
    }
}
