package com.sf.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calvitra.braberio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.StartHost;

/** Job 4, the main screen: it opens on the library tab, and the shelf tab swaps the page. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class MainTabsTest {

    @Test
    public void opensOnLibraryAndShelfTabShowsTheShelf() throws Exception {
        Class<? extends Activity> type = Class.forName("com.sf.ui.main.MainActivity").asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(type, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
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
