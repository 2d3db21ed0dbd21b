package com.sf.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import start.SocialSteps;
import start.ShadowSqlCipher;
import start.StartHost;
import start.StartRunner;

/**
 * The main screen: started from the launcher, it shows the tab's page above its tab bar and
 * opens on the library tab, whose novels are drawn within a phone's window; the shelf tab swaps the page.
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
        // The library tab's novels (the stand-in's seed) are drawn above the tab bar of a 1080x2400 window.
        assertTrue(SocialSteps.await(() -> drawnAbove(main, "星河回信", tabBar) && drawnAbove(main, "猫咪侦探社", tabBar)));
        main.findViewById(R.id.main_tab_container1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shelf = fragments.findFragmentByTag("1005");
        assertEquals("com.sf.ui.main.shelf.pocket.ShelfFragment", shelf.getClass().getName());
        assertTrue(shelf.isAdded() && !shelf.isHidden());
        assertTrue(fragments.findFragmentByTag("1004").isHidden());
    }

    /** Whether a shown TextView holding the text lies, unclipped by its parents, within the window laid out at 1080x2400 and above the view. */
    private static boolean drawnAbove(Activity activity, String text, View below) {
        View window = activity.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 2400);
        int[] at = new int[2];
        below.getLocationInWindow(at);
        return drawn(window, text, 0, 0, new Rect(0, 0, 1080, at[1]));
    }

    private static boolean drawn(View view, String text, int x, int y, Rect clip) {
        Rect box = new Rect(x + view.getLeft(), y + view.getTop(), x + view.getRight(), y + view.getBottom());
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return clip.contains(box) && !box.isEmpty();
        }
        if (view instanceof ViewGroup && box.intersect(clip)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (drawn(((ViewGroup) view).getChildAt(i), text, x + view.getLeft() - view.getScrollX(), y + view.getTop() - view.getScrollY(), box)) {
                    return true;
                }
            }
        }
        return false;
    }
}
