package com.sf.ui.main.novel.talk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.util3.AppNavigator;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;

/** Job 21, the library's types: choosing a type lists the chat novels of that type only. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class BrabeRioTypeJobTest {

    @Test
    public void choosingATypeListsItsNovels() throws Exception {
        BrabeRioTypeContainerActivity screen = SocialSteps.open(BrabeRioTypeContainerActivity.class,
                context -> AppNavigator.openBrabeRioTypeContainer(context, 0));
        assertTrue(SocialSteps.await(() -> Screens.shows(screen, "悬疑") && Screens.shows(screen, "猫咪侦探社")));

        Screens.click(screen, "悬疑");

        assertTrue(SocialSteps.await(() -> Screens.shows(screen, "夜航日记") && !Screens.shows(screen, "猫咪侦探社")));
        assertFalse(Screens.shows(screen, "星河回信"));
    }
}
