package com.sf.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import com.calvitra.braberio.R;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.base.AppConfig;
import app.reader.core.UpdateInfo;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Remote config and update: the config fetched from the backend names the newest version; a
 * version newer than the installed one (versionCode 1) shows the update dialog, on the main screen
 * after its start and from Settings' version check, which says so when none is newer.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class RemoteConfigJobTest {

    private final Store store = StartHost.server().store();

    @Before
    public void nothingPublished() {
        store.withdrawVersions();
        AppConfig.getInstance().enablePrivacy(); // a returning user who agreed before
    }

    @Test
    public void mainScreenShowsTheUpdateOfANewerVersion() throws Exception {
        store.publishVersion(2, StartHost.server().baseUrl() + "apk/braberio-2.apk", "第二版：新增书架分组");

        List<Activity> path = StartRunner.follow(StartRunner.launcherIntent(), 2);

        assertEquals("MainActivity", path.get(path.size() - 1).getClass().getSimpleName());
        assertTrue(await(() -> dialogShows("第二版：新增书架分组"))); // the main screen asks after 10 s
        assertEquals(2, UpdateInfo.versionCode);
    }

    @Test
    public void updateFromALinkWithoutAFileSuffixStartsTheDownload() throws Exception {
        store.publishVersion(2, StartHost.server().baseUrl() + "apk/latest", "第二版：新增书架分组");
        List<Activity> path = StartRunner.follow(StartRunner.launcherIntent(), 2);
        assertTrue(await(() -> dialogShows("第二版：新增书架分组")));

        // the downloader's own service process has no binder here, so it is left unbound
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                new ComponentName(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class));
        ShadowDialog.getLatestDialog().findViewById(R.id.sf_dialog_main_button).performClick(); // 立即更新
        // the download starts and shows its progress on the main screen
        assertTrue(await(() -> path.get(path.size() - 1).findViewById(R.id.download_progress_layout).isShown()));
    }

    @Test
    public void settingsVersionCheckShowsTheNewestOrSaysItIsCurrent() throws Exception {
        store.publishVersion(1, "", "当前版本");
        Activity settings = StartRunner.start(new Intent(RuntimeEnvironment.getApplication(), Class.forName("com.sf.view.activity.SystemSettingActivity")));

        settings.findViewById(R.id.app_checkversion_layout).performClick();

        assertTrue(await(() -> toastShows("当前已是最新版本")));
        assertFalse(dialogShows("当前版本"));

        store.publishVersion(3, StartHost.server().baseUrl() + "apk/braberio-3.apk", "第三版：夜间模式");
        store.publishVersion(2, StartHost.server().baseUrl() + "apk/braberio-2.apk", "第二版：新增书架分组");
        settings.findViewById(R.id.app_checkversion_layout).performClick();

        assertTrue(await(() -> dialogShows("第三版：夜间模式")));
    }

    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && Screens.shows(dialog.getWindow().getDecorView(), text);
    }

    private static boolean toastShows(String text) {
        Toast toast = ShadowToast.getLatestToast();
        return toast != null && toast.getView() != null && Screens.shows(toast.getView(), text);
    }

    /** Idles the main looper until the condition holds, at most ~25 s. */
    private static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(25);
        }
        return false;
    }
}
