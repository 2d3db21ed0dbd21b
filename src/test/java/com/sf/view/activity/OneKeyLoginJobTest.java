package com.sf.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvitra.braberio.R;

import com.sf.login.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.base.AppConfig;
import app.reader.AccountManager;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.StartHost;

/**
 * One-key login: a logged-out tap on the account entry tries the carrier's one-key sign-in first;
 * where the carrier gateway answers "not available" (the stand-in always does), the login page opens instead.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class OneKeyLoginJobTest {

    @Test
    public void unavailableCarrierFallsBackToTheLoginPage() throws Exception {
        AccountManager.getInstance().clearLoginData();
        AppConfig.getInstance().enablePrivacy(); // agreed at the first start: the main screen sets up one-key sign-in
        SystemSettingActivity settings = MineSteps.settings(); // from the program's start and the Mine tab

        settings.findViewById(R.id.personal_layout).performClick();

        Intent[] next = new Intent[1];
        assertTrue(JobSteps.await(() -> (next[0] = shadowOf(settings).getNextStartedActivity()) != null));
        assertEquals("com.sf.login.BrabeRioLoginActivity", next[0].getComponent().getClassName());
    }
}
