package com.sf.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.sf.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.base.AppConfig;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.StartHost;
import start.StartRunner;

/** Job 2, deep-link routing: a novel link given to the launcher opens that novel's page once the main screen runs. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class DeepLinkJobTest {

    @Test
    public void novelLinkOpensTheNovelPage() throws Exception {
        AppConfig.getInstance().enablePrivacy(); // a returning user who agreed before
        long novelId = StartHost.server().store().novelIds().get(1);
        Intent link = StartRunner.launcherIntent().setData(Uri.parse("sfreader://open?type=novel&link=" + novelId));
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, link).setup().get();
        assertTrue(launcher.isFinishing());

        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !next.getComponent().getClassName().endsWith("BrabeRioDetailActivity"));
        assertEquals(novelId, next.getLongExtra("novelId", 0));
    }
}
