/*
 * Logs in, opens Settings via MineSteps, and taps log-out twice. The first tap runs with the
 * ConnectivityManager shadow reporting no active network, and the test expects the error toast
 * while the screen and session stay. The second runs with the saved network restored, and the test
 * expects the screen to finish and the session to end both locally and on the server.
 */
package com.sf.view.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.sf.login.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.reader.AccountManager;
import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;

/**
 * Log out: from the Mine tab's settings, the log-out button ends the session here and on the
 * server; offline it says so and keeps the session.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class LogoutJobTest {

    @Test
    public void logOutButtonEndsTheSessionAndOfflineSaysSo() throws Exception {
        SocialSteps.login();
        SystemSettingActivity settings = MineSteps.settings();

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved before it is cleared, so the second tap runs with the network as it was.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Window.touch(settings, "退出登录");

        Toast toast = ShadowToast.getLatestToast();
        assertTrue(toast != null && Screens.shows(toast.getView(), "网络错误，请检查网络"));
        assertFalse(settings.isFinishing());
        assertTrue(AccountManager.getInstance().isLogin());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        Window.touch(settings, "退出登录");

        // Log-out ends asynchronously, so this polls instead of checking once.
        assertTrue(JobSteps.await(settings::isFinishing));
        assertFalse(AccountManager.getInstance().isLogin());
        // A failing user fetch after log-out shows the server no longer accepts the old session.
        assertFalse(AccountManager.getInstance().getUserWithFields("").blockingLast().isSuccess());
    }
}
