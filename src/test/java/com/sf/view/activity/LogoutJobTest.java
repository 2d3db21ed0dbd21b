package com.sf.view.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calvitra.braberio.R;

import com.sf.login.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import app.reader.AccountManager;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;

/** Job 19, log out: the settings page's log-out button ends the session here and on the server. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class LogoutJobTest {

    @Test
    public void logOutButtonEndsTheSession() throws Exception {
        SocialSteps.login();
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class, new Intent()).setup().get();

        settings.findViewById(R.id.btnLoginOut).performClick();

        assertTrue(JobSteps.await(settings::isFinishing));
        assertFalse(AccountManager.getInstance().isLogin());
        assertFalse(AccountManager.getInstance().getUserWithFields("").blockingLast().isSuccess());
    }
}
