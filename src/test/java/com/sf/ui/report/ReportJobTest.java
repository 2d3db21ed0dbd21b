/*
 * Drives two reporting flows end to end against the stub server's store and checks what it records
 * under "report". Each test logs in, counts the existing report records, walks the screens a
 * reader would use to reach a report form, tries a submission that must be refused, then submits
 * properly and reads the new record at the old count's index. The first test reaches the form from
 * a comment row on a novel's detail page. The second reaches it from a fan's homepage menu and
 * feeds a generated PNG through the picture picker. commentShown maps a row's shown words back to
 * a comment id, so the report's source can be checked.
 */
package com.sf.ui.report;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.BlbReportPersonalDetailActivityBinding;
import com.calvitra.braberio.databinding.SfBrabeRioDetailCmtItemLayoutBinding;
import com.sf.ui.chat.novel.detail.BrabeRioDetailActivity;
import com.sf.ui.chat.novel.detail.DetailSteps;
import com.sf.login.JobSteps;
import com.sf.ui.my.novel.AuthorSteps;
import com.sf.ui.personal.HomepageSteps;
import com.sf.ui.personal.PersonalHomePageListActivity;
import com.sf.view.activity.MineSteps;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Reporting a comment from its report entry on the novel's detail page: the reasons are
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
        long novelId = store.novelIds().get(0);
        // Counting first lets the test find its own report at index before, whatever the store
        // already holds: with 3 existing records, the new one is get(3).
        int before = store.records("report").size();

        BrabeRioDetailActivity detail = DetailSteps.open(novelId, "星河回信");
        // Comment rows appear only after the page has loaded, so the row is awaited before the
        // next line reads it.
        assertTrue(SocialSteps.await(() -> DetailSteps.row(detail, SfBrabeRioDetailCmtItemLayoutBinding.class) != null));
        SfBrabeRioDetailCmtItemLayoutBinding row = DetailSteps.row(detail, SfBrabeRioDetailCmtItemLayoutBinding.class);
        // The row shows text but no id, so the id comes from matching that text against the
        // store's comments for this novel.
        long commentId = commentShown(store, novelId, row.oneContent.getText().toString());
        row.lltOneJubaoLayout.performClick(); // the comment's report entry
        ReportActivity screen = StartRunner.start(AuthorSteps.next(detail), ReportActivity.class);
        assertTrue(SocialSteps.await(() -> Screens.shows(screen, "广告引流") && Screens.shows(screen, "人身攻击")));

        Screens.click(screen, "提交"); // no reason picked yet
        assertTrue(SocialSteps.await(() -> AuthorSteps.toastSays("请选择投诉举报原因")));
        // The refused submit must not have reached the server, so the record count is unchanged.
        assertEquals(before, store.records("report").size());

        Screens.click(screen, "广告引流");
        Screens.click(screen, "人身攻击"); // one reason only: the last tapped
        ((TextView) screen.findViewById(R.id.report_content)).setText("评论里在骂人");
        Screens.click(screen, "提交");

        // Sending is asynchronous, so the test waits for exactly one more record rather than
        // reading the store at once.
        assertTrue(SocialSteps.await(() -> store.records("report").size() == before + 1));
        JSONObject sent = store.records("report").get(before);
        assertEquals(me, sent.optLong("accountId"));
        JSONObject body = sent.optJSONObject("body");
        // sourceID must equal the id matched from the row's text, which ties the report to the
        // comment that was shown rather than to any comment of the novel.
        assertEquals(commentId, body.optLong("sourceID"));
        assertEquals("NovelComment", body.optString("sourceType"));
        assertEquals("人身攻击", body.optString("option"));
        assertEquals("评论里在骂人", body.optString("content"));
        // the answer's dialog (after the sending one)
        assertTrue(SocialSteps.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AuthorSteps.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定")));
        // Confirming the answer's dialog is expected to finish the report screen, and the wait
        // below checks that.
        AuthorSteps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(SocialSteps.await(screen::isFinishing));
    }

    /**
     * Reporting a user from the "more" menu of their homepage (from the program's start, through
     * the fans list of the user's own homepage): words and a screenshot are both
     * required (words alone are refused), the screenshot picked in the phone's picker is uploaded, and the
     * report with its picture reaches the server.
     */
    @Test
    public void userIsReportedWithAScreenshot() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        long rude = store.addUser("rude-user", "骂人的人");
        store.follow(rude, me); // a fan: their homepage is a tap away in the fans list
        int before = store.records("report").size();
        JobSteps.installPicturePicker();

        PersonalHomePageListActivity page = HomepageSteps.fan(MineSteps.main(), "读者一号", "骂人的人");
        HomepageSteps.header(page).imgMore.performClick();
        // The "more" button opens a popup window, so the 举报 entry is looked up in the
        // application's latest popup, not among the activity's views.
        AuthorSteps.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "举报");
        ReportPersonalDetailActivity screen = StartRunner.start(shadowOf(page).getNextStartedActivity(), ReportPersonalDetailActivity.class);
        BlbReportPersonalDetailActivityBinding form = SocialSteps.binding(screen);
        form.reportContent.setText("在评论区骂人");
        form.titleLayout.rightImage.performClick(); // no screenshot yet
        // Only words have been entered, so this toast shows that the screenshot is checked on its
        // own.
        assertTrue(SocialSteps.await(() -> AuthorSteps.toastSays("证据截图不能为空")));
        assertEquals(before, store.records("report").size());

        form.imgAdd.performClick();
        // Idling the main looper runs whatever the add button posted, so the picker intent has
        // been started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // A 48 by 96 bitmap in one colour is written as a PNG into the cache, so the uploaded
        // bytes can be compared with this file later.
        File shot = new File(screen.getCacheDir(), "shot.png");
        Bitmap bitmap = Bitmap.createBitmap(48, 96, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffaa3344);
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers RESULT_OK with the file's Uri as the picker's answer, which is what starts the
        // upload.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        Dialog uploading = ShadowDialog.getLatestDialog(); // "加载中..." while the picture goes up
        assertTrue(uploading.isShowing());
        // Submitting only after this dialog closes means the upload has finished before the report
        // is sent.
        assertTrue(SocialSteps.await(() -> !uploading.isShowing()));
        form.titleLayout.rightImage.performClick();
        assertTrue(SocialSteps.await(() -> store.records("report").size() == before + 1));

        JSONObject sent = store.records("report").get(before);
        assertEquals(me, sent.optLong("accountId"));
        JSONObject body = sent.optJSONObject("body");
        assertEquals(rude, body.optLong("sourceID"));
        assertEquals("User", body.optString("sourceType"));
        assertEquals("在评论区骂人", body.optString("content"));
        // The server records an image URL, and fetching it must return exactly the PNG's bytes,
        // which shows that the uploaded picture is the one picked.
        try (InputStream in = new URL(body.optJSONArray("images").optString(0)).openStream()) {
            assertArrayEquals(Files.readAllBytes(shot.toPath()), in.readAllBytes());
        }
        assertTrue(SocialSteps.await(screen::isFinishing));
    }

    /** The id of the novel's comment whose words the row shows. */
    private static long commentShown(Store store, long novelId, String content) {
        // Matching is on exact content, so if two comments share the same text, the first one's id
        // is returned.
        for (JSONObject comment : store.comments(novelId)) {
            if (comment.optString("content").equals(content)) {
                return comment.optLong("commentId");
            }
        }
        // With no match the test fails here, rather than returning a value that the later sourceID
        // check would compare against.
        throw new AssertionError("no comment says " + content);
    }
}
