package com.sf.ui.main.mine.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.reward.SignResultDialog;
import app.reward.TaskRewardDialog;
import app.util3.AppNavigator;
import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/**
 * Job 58, the welfare centre: opening it signs the reader in for today and shows the day's reward; a daily task done
 * today is claimed from its row and then waits for tomorrow, while an undone one is not offered.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class WelfareSignInJobTest {

    @Test
    public void openingTheCentreSignsInToday() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();

        WelfareCenterActivity centre = SocialSteps.open(WelfareCenterActivity.class, AppNavigator::openWelfareCenter);

        assertTrue(SocialSteps.await(() -> StartHost.server().store().signedToday(me)));
        assertTrue(SocialSteps.await(() -> ShadowDialog.getLatestDialog() instanceof SignResultDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().dismiss();

        // The daily tasks: the reader's comment of today (seeded) is done and waits to be claimed; reading is not done.
        assertTrue(SocialSteps.await(() -> Window.textsIn(centre, centre.getWindow().getDecorView()).containsAll(List.of("发表一条评论", "领取奖励", "阅读一章", "去阅读"))));
        long before = store.welfareCoins(me);
        Window.tapText(centre, "领取奖励");
        assertTrue(SocialSteps.await(() -> store.welfareCoins(me) == before + 30));
        assertTrue(SocialSteps.await(() -> ShadowDialog.getLatestDialog() instanceof TaskRewardDialog && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(SocialSteps.await(() -> Screens.shows(centre, "明日再来") && !Screens.shows(centre, "领取奖励")));
        assertEquals(before + 30, store.welfareCoins(me));
    }
}
