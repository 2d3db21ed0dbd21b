package com.sf.ui.chat.novel.detail;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.util3.AppNavigator;
import start.ShadowAuthConfig;
import start.Screens;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;

/** Job 25, chat-novel detail: the page opened for a novel shows its name and introduction loaded from the server. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class BrabeRioDetailJobTest {

    @Test
    public void detailLoadsTheNovel() throws Exception {
        long novelId = StartHost.server().store().novelIds().get(0);

        BrabeRioDetailActivity screen = SocialSteps.open(BrabeRioDetailActivity.class,
                context -> AppNavigator.openBrabeRioDetail(context, novelId));
        BrabeRioDetailViewModel model = BrabeRioDetailActivity.getViewModel(screen);
        assertTrue(SocialSteps.await(() -> model.getNovel() != null && Screens.shows(screen, "星河回信")));
        assertTrue(Screens.shows(screen, "一封寄往星河的信"));
    }
}
