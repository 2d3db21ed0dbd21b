package com.sf.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.calvitra.braberio.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.util3.AppNavigator;
import com.sf.ui.my.novel.AuthorSteps;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/**
 * Job 50, reporting a comment (the report screen as a comment's report entry opens it): the reasons are
 * listed, submitting without one is refused, and the reason tapped last with the user's words reaches the server.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class ReportJobTest {

    @Test
    public void tappedReasonIsReported() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        JSONObject comment = store.comments(store.novelIds().get(0)).get(0);
        long commentId = comment.optLong("commentId");
        int before = store.records("report").size();

        ReportActivity screen = SocialSteps.open(ReportActivity.class,
                context -> AppNavigator.openReport(context, 0, commentId, "读者一号", comment.optString("content")));
        assertTrue(SocialSteps.await(() -> Screens.shows(screen, "广告引流") && Screens.shows(screen, "人身攻击")));

        screen.findViewById(R.id.submit_layout).performClick(); // no reason picked yet
        assertTrue(SocialSteps.await(() -> AuthorSteps.toastSays("请选择投诉举报原因")));
        assertEquals(before, store.records("report").size());

        Screens.click(screen, "广告引流");
        Screens.click(screen, "人身攻击"); // one reason only: the last tapped
        ((TextView) screen.findViewById(R.id.report_content)).setText("评论里在骂人");
        screen.findViewById(R.id.submit_layout).performClick();

        assertTrue(SocialSteps.await(() -> store.records("report").size() == before + 1));
        JSONObject sent = store.records("report").get(before);
        assertEquals(me, sent.optLong("accountId"));
        JSONObject body = sent.optJSONObject("body");
        assertEquals(commentId, body.optLong("sourceID"));
        assertEquals("NovelComment", body.optString("sourceType"));
        assertEquals("人身攻击", body.optString("option"));
        assertEquals("评论里在骂人", body.optString("content"));
        assertTrue(SocialSteps.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        AuthorSteps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(SocialSteps.await(screen::isFinishing));
    }
}
