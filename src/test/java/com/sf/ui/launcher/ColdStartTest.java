package com.sf.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import app.model2.DatabaseManager;
import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.AppSettingManager;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.StartHost;
import start.StartRunner;

/** Cold start: the launcher hands over to the main screen, and only behind a passing integrity check. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class ColdStartTest {

    @After
    public void restoreCheck() {
        ShadowAuthConfig.valid = true;
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void coldStartWithoutAdOpensMainAndFinishes() throws Exception {
        Activity launcher = launch();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.sf.ui.main.MainActivity", next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        assertEquals(View.GONE, launcher.findViewById(R.id.migrate_tips).getVisibility());
    }

    /**
     * An old install holds only the encrypted database: the launcher shows the migration tips while it
     * migrates, then goes on to the main screen through its progress ticks (on a test clock). SQLCipher's
     * export can't run on the JVM, so no rows move.
     */
    @Test
    @Config(application = OldInstall.class)
    public void oldInstallShowsTheMigrationThenOpensMain() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Activity launcher = launch();
        TextView tips = launcher.findViewById(R.id.migrate_tips_words);
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.migrate_tips).getVisibility());
        assertEquals("数据更新中...", tips.getText().toString());

        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("100%", ((TextView) launcher.findViewById(R.id.migrate_progress_percent)).getText().toString());
        assertEquals("正在初始化，请稍候...", tips.getText().toString());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.sf.ui.main.MainActivity", next.getComponent().getClassName());
    }

    /** Launched again while the app's task runs: Android brings the task to the front, and the launcher only finishes. */
    @Test
    public void relaunchOnlyFinishesTheLauncher() throws Exception {
        Activity launcher = StartRunner.start(StartRunner.launcherIntent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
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

    /**
     * A new process on an install from before the plain database: only the encrypted file is on disk, and
     * nothing an earlier test's program held in memory (its database, settings and account) is left.
     */
    public static class OldInstall extends SfReaderApplication {
        @Override
        public void onCreate() {
            try {
                for (Class<?> holder : new Class<?>[] {DatabaseManager.class, AppSettingManager.class, AccountManager.class, AppConfigManager2.class}) {
                    Field instance = holder.getDeclaredField("instance");
                    instance.setAccessible(true);
                    instance.set(null, null);
                }
                File old = getDatabasePath(DatabaseManager.ENCRYPTED_DB_NAME);
                old.getParentFile().mkdirs();
                assertTrue(old.createNewFile());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }
}
