package com.sf.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.calvitra.base.databinding.SfActivityModifyNicknameBinding;
import com.calvitra.base.databinding.SfActivityUserinfoBinding;
import com.sf.view.activity.SystemSettingActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.reader.AccountManager;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.StartHost;
import start.StartRunner;

/**
 * Job 15, edit profile: from settings, the profile's nickname row; a new nickname, confirmed in the dialog,
 * is stored on the server and shows on the profile.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class EditNicknameJobTest {

    @Test
    public void confirmedNicknameIsSaved() throws Exception {
        JobSteps.phoneUser("13900000015", "rename15", "旧名字");
        assertTrue(JobSteps.signsIn("13900000015", "rename15"));
        Activity settings = Robolectric.buildActivity(SystemSettingActivity.class, new Intent()).setup().get();
        settings.findViewById(R.id.personal_layout).performClick();
        Activity profile = JobSteps.next(settings, UserInfoActivity.class);
        SfActivityUserinfoBinding rows = JobSteps.binding(profile);
        Intent[] opened = new Intent[1];
        assertTrue(JobSteps.await(() -> {
            rows.layoutNickName.performClick(); // ignored while the page refreshes the account
            return (opened[0] = shadowOf(profile).getNextStartedActivity()) != null;
        }));
        UserInfoModifyNicknameActivity screen = StartRunner.start(opened[0], UserInfoModifyNicknameActivity.class);

        SfActivityModifyNicknameBinding page = JobSteps.binding(screen);
        page.etnick.setText("新"); // one character is too short: nothing is saved
        confirm(page);
        assertFalse(screen.isFinishing());
        page.etnick.setText("新名字");
        confirm(page);

        assertTrue(JobSteps.await(screen::isFinishing));
        shadowOf(profile).receiveResult(opened[0], shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue(JobSteps.await(() -> Screens.shows(profile, "新名字")));
        JSONObject user = (JSONObject) AccountManager.getInstance().getUserWithFields("").blockingLast().getData();
        assertEquals("新名字", user.optString("nickName"));
    }

    private static void confirm(SfActivityModifyNicknameBinding page) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        page.saveTv.performClick();
        assertTrue(JobSteps.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before));
        ShadowDialog.getLatestDialog().findViewById(com.calvitra.base.R.id.sureBtn).performClick();
    }
}
