package com.sf.ui.comment.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvitra.braberio.databinding.CommentDetailBinding;
import com.calvitra.ui.ChatPanel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import app.util3.AppNavigator;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/** Job 43, comment detail: a novel comment opens with its text, and a reply typed in the panel is posted to it. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class CommentReplyJobTest {

    @Test
    public void replyIsPostedToTheComment() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        long commentId = store.comments(store.novelIds().get(0)).get(0).optLong("commentId");
        int before = store.replies(commentId).size();

        CommentDetailActivity screen = SocialSteps.open(CommentDetailActivity.class,
                context -> AppNavigator.openCommentDetail(context, commentId, 2, 0L, null));
        CommentDetailBinding binding = SocialSteps.binding(screen);
        assertTrue(SocialSteps.await(() -> binding.recyclerView.getAdapter().getItemCount() > 0));

        ChatPanel panel = binding.emojiChatpanel;
        panel.getEditText().setText("同感，期待回信！");
        panel.findViewById(com.calvitra.chatpanel.R.id.titleText).performClick();

        assertTrue(SocialSteps.await(() -> store.replies(commentId).size() == before + 1));
        List<JSONObject> replies = store.replies(commentId);
        assertEquals("同感，期待回信！", replies.get(before).optString("content"));
        assertEquals(me, replies.get(before).optLong("accountId"));
    }
}
