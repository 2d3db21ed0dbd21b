package com.sf.ui.my.help.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityFeedbackBinding;
import com.sf.ui.main.mine.MoneySteps;
import com.sf.ui.my.help.HelpFeedBackActivity;
import com.sf.view.activity.AboutActivity;
import com.sf.view.activity.MineSteps;
import com.sf.view.activity.SystemSettingActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.SocialRoutes;
import stubserver.Store;

/**
 * Help and feedback: from the help page the feedback form sends the first feedback with a
 * contact (without one it sends nothing), a second one goes through the input below the list, both
 * are listed; Settings opens the About page.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class FeedbackJobTest {

    @Test
    public void feedbackIsSentAndListed() throws Exception {
        Store store = StartHost.server().store();
        SocialSteps.login();
        int before = store.records("feedback").size();
        HelpFeedBackActivity help = MoneySteps.help(MineSteps.main()); // the Mine tab's help row, from the program's start
        Window.touch(help, "我要反馈"); // the help page's feedback entry, at a phone's size
        Activity screen = started(help, FeedBackActivity.class);
        SfActivityFeedbackBinding form = SocialSteps.binding(screen);

        form.reportContent.setText("夜间模式下字太暗了");
        Window.touch(screen, "提交反馈"); // the form's submit in the title bar; no contact given: nothing is sent
        form.editQq.setText("123456");
        Window.touch(screen, "上传日志文件"); // unticked: without the log file (its upload goes to Aliyun OSS, which has no stand-in)
        Window.touch(screen, "提交反馈");
        assertTrue(SocialSteps.await(() -> store.records("feedback").size() == before + 1));
        long feedbackUserId = store.records("feedback").get(before).optJSONObject("body").optLong("feedbackUserId");
        // listed once sent (the form's own field still holds the text, so the list is read)
        assertTrue(SocialSteps.await(() -> Screens.shows(form.rvContent, "夜间模式下字太暗了")));

        assertTrue(SocialSteps.await(() -> !Window.shows(screen, "提交反馈") && Window.shows(screen, "发送"))); // the reply bar under the list, the form gone
        form.feedbackInput.setText("另外希望能调行距");
        Window.touch(screen, "发送");
        assertTrue(SocialSteps.await(() -> SocialRoutes.feedbacks(store, feedbackUserId).size() == 2));
        List<JSONObject> sent = SocialRoutes.feedbacks(store, feedbackUserId);
        assertEquals("夜间模式下字太暗了", sent.get(0).optString("content"));
        assertEquals("另外希望能调行距", sent.get(1).optString("content"));
        assertTrue(SocialSteps.await(() -> Screens.shows(form.rvContent, "另外希望能调行距") && Screens.shows(form.rvContent, "夜间模式下字太暗了")));
    }

    @Test
    public void settingsOpenAbout() throws Exception {
        SystemSettingActivity settings = MineSteps.settings(); // the Mine tab's settings row, from the program's start
        settings.findViewById(R.id.about_us_layout).performClick();
        Activity about = started(settings, AboutActivity.class);
        assertTrue(!about.isFinishing() && about.findViewById(R.id.app_version_info).getVisibility() == android.view.View.VISIBLE);
    }

    /** The screen the tap asked for, started as Android would. */
    private static Activity started(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return StartRunner.start(intent, type);
    }
}
