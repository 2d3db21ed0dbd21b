package com.sf.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.StartHost;
import start.StartRunner;

/** Job 1, cold start: the launcher hands over to the main screen, and only behind a passing integrity check. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class ColdStartTest {

    @After
    public void restoreCheck() {
        ShadowAuthConfig.valid = true;
    }

    @Test
    public void coldStartWithoutAdOpensMainAndFinishes() throws Exception {
        Activity launcher = launch();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.sf.ui.main.MainActivity", next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void failedIntegrityCheckStopsTheLauncher() throws Exception {
        ShadowAuthConfig.valid = false;
        Activity launcher = launch();

        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static Activity launch() {
        Intent intent = StartRunner.launcherIntent();
        assertEquals("com.sf.ui.launcher.LauncherActivity", intent.getComponent().getClassName());
        return StartRunner.start(intent);
    }
}
