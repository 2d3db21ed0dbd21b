/*
 * Opens the push settings page from the settings page and turns comment notices off by tapping the
 * row's label. It then reads what the server store saved for this device. The test checks that
 * push stays on, only the comment flag is off, and the switch on screen now shows off.
 */
package com.sf.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ToggleButton;

import com.calvitra.braberio.R;
import com.sf.view.activity.SystemSettingActivity;
import com.sf.view.activity.MineSteps;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.base.AppConfig;
import app.util3.DeviceIdUtils;
import jobsteps.Window;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;

/** Settings: from the settings page the user opens the push settings and turns comment notices off; the server keeps it. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class NotificationSettingJobTest {

    @Test
    public void commentNoticeSwitchIsSavedForTheDevice() throws Exception {
        SystemSettingActivity settings = MineSteps.settings(); // from the program's start and the Mine tab
        settings.findViewById(R.id.push_layout).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        // The push row must start NotificationSettingReaderSettingActivity, which is then launched
        // from that intent.
        assertEquals(NotificationSettingReaderSettingActivity.class.getName(), next.getComponent().getClassName());

        NotificationSettingReaderSettingActivity screen = StartRunner.start(next, NotificationSettingReaderSettingActivity.class);
        ToggleButton comments = screen.findViewById(R.id.switch_cmt_push);
        // Waits until the switch shows on, meaning the loaded settings have been applied, so the
        // tap toggles a known state.
        assertTrue(SocialSteps.await(comments::isChecked));
        Window.tapItem(screen, "评论提醒"); // the comment notices row, by its label

        // The store keys push settings by the upper-cased device id.
        String device = DeviceIdUtils.getDeviceId(AppConfig.getApplication()).toUpperCase();
        assertTrue(SocialSteps.await(() -> StartHost.server().store().pushSetting(device) != null));
        JSONObject saved = (JSONObject) StartHost.server().store().pushSetting(device);
        assertTrue(saved.optBoolean("enablePush"));
        // Defaults to true, so a missing commentNotify key fails; only an explicit false passes.
        assertFalse(saved.optJSONObject("pushConfigs").optBoolean("commentNotify", true));
        // atNotify stays true: only the comment notice changed.
        assertTrue(saved.optJSONObject("pushConfigs").optBoolean("atNotify"));
        assertFalse(comments.isChecked());
    }
}
