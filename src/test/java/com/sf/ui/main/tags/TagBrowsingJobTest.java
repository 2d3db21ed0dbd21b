package com.sf.ui.main.tags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sf.ui.main.SFFragmentContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.util3.AppNavigator;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;

/** Job 23, tags: the tag page lists the system tags, and a tag opens the chat novels that carry it. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class TagBrowsingJobTest {

    @Test
    public void tagOpensItsNovels() throws Exception {
        SFFragmentContainerActivity tags = SocialSteps.open(SFFragmentContainerActivity.class,
                context -> AppNavigator.openFragmentContainer(context, 6));
        assertTrue(SocialSteps.await(() -> Screens.shows(tags, "都市") && Screens.shows(tags, "悬疑")));

        Screens.click(tags, "悬疑");
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(tags).getNextStartedActivity();
        assertEquals("com.sf.view.activity.braberio.BrabeRioTopicPolymerActivity", next.getComponent().getClassName());

        Activity topic = StartRunner.start(next);
        assertTrue(SocialSteps.await(() -> Screens.shows(topic, "夜航日记")));
        assertFalse(Screens.shows(topic, "猫咪侦探社"));
    }
}
