package com.sf.ui.main.tags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Tags: from a novel of the home feed the reader opens its detail page and taps its tag; the tag's
 * page lists the chat novels that carry the tag, and only those.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class TagBrowsingJobTest {

    @Test
    public void tagOfAHomeNovelOpensItsNovels() throws Exception {
        Store store = StartHost.server().store();
        store.addAuthorNovel(store.addUser("writer23", "青衫"), "雨夜来电", "第一章 来电"); // a second novel of the type 都市
        List<Activity> path = StartRunner.follow(StartRunner.launcherIntent(), 2); // the program started as Android starts it
        Activity main = path.get(path.size() - 1);
        assertTrue(SocialSteps.await(() -> Screens.shows(main, "星河回信")));

        tapCoverOf(main, "星河回信");
        Activity detail = next(main);
        assertEquals("com.sf.ui.chat.novel.detail.BrabeRioDetailActivity", detail.getClass().getName());
        assertTrue(SocialSteps.await(() -> Screens.shows(detail, "都市")));

        Window.tapText(detail, "都市");
        Activity topic = next(detail);
        assertEquals("com.sf.view.activity.braberio.BrabeRioTopicPolymerActivity", topic.getClass().getName());
        assertTrue(SocialSteps.await(() -> Screens.shows(topic, "星河回信") && Screens.shows(topic, "雨夜来电")));
        assertFalse(Screens.shows(topic, "夜航日记"));
        assertFalse(Screens.shows(topic, "猫咪侦探社"));
    }

    /** Taps the cover of the home row that shows the novel's title. */
    private static void tapCoverOf(Activity main, String title) {
        Screens.shows(main, title);
        View row = row(main.getWindow().getDecorView(), title);
        row.findViewById(com.calvitra.braberio.R.id.coverImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view holding a cover and the title's text, or null. */
    private static View row(View view, String title) {
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = row(group.getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        View cover = view.findViewById(com.calvitra.braberio.R.id.coverImage);
        return cover != null && cover.getVisibility() == View.VISIBLE && Screens.shows(view, title) ? view : null;
    }

    /** The activity the screen started, created as Android would. */
    private static Activity next(Activity from) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return StartRunner.start(intent);
    }
}
