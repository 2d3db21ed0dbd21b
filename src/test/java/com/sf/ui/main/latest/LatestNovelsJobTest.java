package com.sf.ui.main.latest;

import static org.junit.Assert.assertTrue;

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

/** Job 20, the home feed's "new chat novels" page: it lists the pushed novels from the server. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class LatestNovelsJobTest {

    @Test
    public void latestPageListsThePushedNovels() throws Exception {
        SFFragmentContainerActivity screen = SocialSteps.open(SFFragmentContainerActivity.class,
                context -> AppNavigator.openFragmentContainer(context, 7));

        assertTrue(SocialSteps.await(() -> Screens.shows(screen, "猫咪侦探社") && Screens.shows(screen, "星河回信")));
    }
}
