package com.sf.ui.main.mine.welfare;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.reward.SignResultDialog;
import app.util3.AppNavigator;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;

/** Job 58, the welfare centre: opening it signs the reader in for today and shows the day's reward. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class WelfareSignInJobTest {

    @Test
    public void openingTheCentreSignsInToday() throws Exception {
        long me = SocialSteps.login();

        SocialSteps.open(WelfareCenterActivity.class, AppNavigator::openWelfareCenter);

        assertTrue(SocialSteps.await(() -> StartHost.server().store().signedToday(me)));
        assertTrue(SocialSteps.await(() -> ShadowDialog.getLatestDialog() instanceof SignResultDialog
                && ShadowDialog.getLatestDialog().isShowing()));
    }
}
