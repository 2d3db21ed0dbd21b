package com.sf.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFragmentMineBinding;
import com.sf.login.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.reader.AccountManager;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;

/**
 * Job 19, log out: from the Mine tab's settings, the log-out button ends the session here and on the
 * server; offline it says so and keeps the session.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class LogoutJobTest {

    @Test
    public void logOutButtonEndsTheSessionAndOfflineSaysSo() throws Exception {
        SocialSteps.login();
        List<Activity> path = StartRunner.follow(StartRunner.launcherIntent(), 2);
        Activity main = path.get(path.size() - 1);
        main.findViewById(R.id.main_tab_container5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SfFragmentMineBinding mine = DataBindingUtil.getBinding(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("1006").getView());
        mine.mySettingLayout.performClick();
        Activity settings = StartRunner.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(SystemSettingActivity.class, settings.getClass());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        settings.findViewById(R.id.btnLoginOut).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Toast toast = ShadowToast.getLatestToast();
        assertTrue(toast != null && Screens.shows(toast.getView(), "网络错误，请检查网络"));
        assertFalse(settings.isFinishing());
        assertTrue(AccountManager.getInstance().isLogin());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        settings.findViewById(R.id.btnLoginOut).performClick();

        assertTrue(JobSteps.await(settings::isFinishing));
        assertFalse(AccountManager.getInstance().isLogin());
        assertFalse(AccountManager.getInstance().getUserWithFields("").blockingLast().isSuccess());
    }
}
