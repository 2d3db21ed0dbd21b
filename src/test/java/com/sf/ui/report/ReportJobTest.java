package com.sf.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.calvitra.braberio.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.util3.AppNavigator;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/** Job 50, reporting a comment: the reasons are listed, and the chosen one with the user's words reaches the server. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class ReportJobTest {

    @Test
    public void chosenReasonIsReported() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        JSONObject comment = store.comments(store.novelIds().get(0)).get(0);
        long commentId = comment.optLong("commentId");
        int before = store.records("report").size();

        ReportActivity screen = SocialSteps.open(ReportActivity.class,
                context -> AppNavigator.openReport(context, 0, commentId, "读者一号", comment.optString("content")));
        ReportViewModel viewModel = SocialSteps.<com.calvitra.braberio.databinding.ReportBinding>binding(screen).getViewModel();
        assertTrue(SocialSteps.await(() -> viewModel.optionAdapter.getItemCount() > 2));

        ReportOptionItemViewModel reason = viewModel.optionAdapter.getItem(2);
        reason.clickListener.onClick(screen.getWindow().getDecorView());
        ((TextView) screen.findViewById(R.id.report_content)).setText("评论里在发广告链接");
        screen.findViewById(R.id.submit_layout).performClick();

        assertTrue(SocialSteps.await(() -> store.records("report").size() == before + 1));
        JSONObject sent = store.records("report").get(before);
        assertEquals(me, sent.optLong("accountId"));
        JSONObject body = sent.optJSONObject("body");
        assertEquals(commentId, body.optLong("sourceID"));
        assertEquals("NovelComment", body.optString("sourceType"));
        assertEquals(reason.name.get(), body.optString("option"));
        assertEquals("评论里在发广告链接", body.optString("content"));
    }
}
