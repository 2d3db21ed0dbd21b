package com.sf.ui.novel.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.calvitra.braberio.R;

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

/** Job 42, commenting on a novel: the written comment is posted to the novel and the comment list opens. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class PublishCommentJobTest {

    @Test
    public void writtenCommentIsPostedAndTheListOpens() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        long novelId = store.novelIds().get(1);
        int before = store.comments(novelId).size();

        PublishCmtActivity screen = SocialSteps.open(PublishCmtActivity.class,
                context -> AppNavigator.openPublishComment(context, novelId, "夜航日记"));
        ((TextView) screen.findViewById(R.id.et_txt_content)).setText("广播那一段太紧张了！");
        screen.findViewById(R.id.right_img).performClick();

        assertTrue(SocialSteps.await(screen::isFinishing));
        List<JSONObject> comments = store.comments(novelId);
        assertEquals(before + 1, comments.size());
        assertEquals("广播那一段太紧张了！", comments.get(before).optString("content"));
        assertEquals(me, comments.get(before).optLong("accountId"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.sf.ui.novel.comment.CommentGatherActivity", next.getComponent().getClassName());
        assertEquals(String.valueOf(novelId), next.getStringExtra("bookId"));
    }
}
