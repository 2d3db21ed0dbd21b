package com.sf.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import app.base.AppConfig;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;

/**
 * Deep-link routing on a cold start: a novel link given to the launcher goes on to the main
 * screen, which opens that novel's page; a link without its target only starts the app.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class DeepLinkJobTest {

    @Test
    public void novelLinkOpensTheNovelPageAfterTheMainScreen() throws Exception {
        AppConfig.getInstance().enablePrivacy(); // a returning user who agreed before
        long novelId = StartHost.server().store().novelIds().get(1);

        List<Activity> path = StartRunner.follow(link("type=novel&link=" + novelId), 4);

        assertEquals("MainActivity", path.get(1).getClass().getSimpleName());
        Activity detail = path.get(path.size() - 1);
        assertEquals("BrabeRioDetailActivity", detail.getClass().getSimpleName());
        assertEquals(novelId, detail.getIntent().getLongExtra("novelId", 0));
        assertTrue(SocialSteps.await(() -> Screens.shows(detail, "夜航日记")));
        // The page's top row names the linked novel (the author's row below lists their other works too).
        View top = list(detail.getWindow().getDecorView()).getChildAt(0);
        assertTrue(Screens.shows(top, "夜航日记"));
        assertFalse(Screens.shows(top, "星河回信"));
    }

    @Test
    public void linkWithoutTargetOnlyStartsTheApp() throws Exception {
        AppConfig.getInstance().enablePrivacy();

        List<Activity> path = StartRunner.follow(link("type=novel"), 4);

        assertEquals(2, path.size());
        assertEquals("MainActivity", path.get(1).getClass().getSimpleName());
    }

    /** The page's list (the first with an adapter), laid out by Screens.shows. */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = list(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    private static Intent link(String query) {
        return StartRunner.launcherIntent().setData(Uri.parse("sfreader://open?" + query));
    }
}
