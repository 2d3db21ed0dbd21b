package com.sf.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calvitra.braberio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import app.base.AppConfig;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.StartHost;
import start.StartRunner;

/**
 * Job 4, the main screen: started from the launcher, it shows the tab's page above its tab bar and
 * opens on the library tab; the shelf tab swaps the page.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class MainTabsTest {

    @Test
    public void startedMainScreenShowsTheTabBarAndTheShelfTabSwapsThePage() throws Exception {
        AppConfig.getInstance().enablePrivacy(); // a returning user who agreed before
        List<Activity> path = StartRunner.follow(StartRunner.launcherIntent(), 2);
        Activity main = path.get(path.size() - 1);
        assertEquals("com.sf.ui.main.MainActivity", main.getClass().getName());

        shadowOf(Looper.getMainLooper()).idle(); // the window's own layout pass, at the device's size
        View window = main.getWindow().getDecorView();
        View tabBar = main.findViewById(R.id.main_tab_layout);
        int[] at = new int[2];
        tabBar.getLocationInWindow(at);
        assertTrue(tabBar.isShown() && tabBar.getHeight() > 0);
        assertEquals(window.getHeight(), at[1] + tabBar.getHeight()); // at the bottom, under the page
        assertTrue(main.findViewById(R.id.flContentContainer).getHeight() > 0);
        assertTrue(Screens.shows(tabBar, "书架") && Screens.shows(tabBar, "首页") && Screens.shows(tabBar, "我的"));

        FragmentManager fragments = ((FragmentActivity) main).getSupportFragmentManager();
        assertEquals("com.sf.ui.main.novel.LibraryFragment", fragments.findFragmentByTag("1004").getClass().getName());
        main.findViewById(R.id.main_tab_container1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shelf = fragments.findFragmentByTag("1005");
        assertEquals("com.sf.ui.main.shelf.pocket.ShelfFragment", shelf.getClass().getName());
        assertTrue(shelf.isAdded() && !shelf.isHidden());
        assertTrue(fragments.findFragmentByTag("1004").isHidden());
    }
}
