/*
 * Opens a seeded novel's detail page from the main screen through DetailSteps and checks what its
 * list shows. DetailSteps scrolls the list from the top for each text. The author, catalogue and
 * comment rows are awaited because they load after the page appears. A second test taps the cover
 * and checks that ImagePagerActivity starts with an ImageDetailFragment.
 */
package com.sf.ui.chat.novel.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import com.calvitra.braberio.databinding.SfBrabeRioDetailTopLayoutBinding;
import com.lordaren.ImageDetailFragment;
import com.lordaren.ImagePagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;

/**
 * Chat-novel detail: the page opened for a novel shows its name, author and introduction loaded from the
 * server, its catalogue row the latest chapter, and its comments; no empty value shows as "null" or "[]".
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class BrabeRioDetailJobTest {

    @Test
    public void detailShowsTheNovelAndItsChapters() throws Exception {
        // The store's first seeded novel, the one named 星河回信.
        long novelId = StartHost.server().store().novelIds().get(0);

        BrabeRioDetailActivity page = DetailSteps.open(novelId, "星河回信");
        assertTrue(DetailSteps.lists(page, "一封寄往星河的信"));
        assertTrue(SocialSteps.await(() -> DetailSteps.lists(page, "青柠"))); // the author's name
        // Waits for both the catalogue row's latest chapter and a comment, which load separately.
        assertTrue(SocialSteps.await(() -> DetailSteps.lists(page, "更新至 第三章 星河") && DetailSteps.lists(page, "很温柔的故事")));
        // Checked after the awaits so every loaded row is present when the list is searched for a
        // literal null or [].
        assertFalse(DetailSteps.lists(page, "null"));
        assertFalse(DetailSteps.lists(page, "[]"));
    }

    @Test
    public void tappingTheCoverShowsItFullScreen() throws Exception {
        BrabeRioDetailActivity page = DetailSteps.open(StartHost.server().store().novelIds().get(0), "星河回信");
        // row scrolls the list until the top layout row is bound, then its cover is tapped.
        DetailSteps.row(page, SfBrabeRioDetailTopLayoutBinding.class).novelsCover.performClick();

        ImagePagerActivity viewer = StartRunner.start(shadowOf(page).getNextStartedActivity(), ImagePagerActivity.class);
        // Waits until the viewer has added a fragment, since the first fragment is read next.
        assertTrue(SocialSteps.await(() -> !viewer.getSupportFragmentManager().getFragments().isEmpty()));
        Fragment shown = viewer.getSupportFragmentManager().getFragments().get(0);
        assertEquals(ImageDetailFragment.class, shown.getClass());
    }
}
