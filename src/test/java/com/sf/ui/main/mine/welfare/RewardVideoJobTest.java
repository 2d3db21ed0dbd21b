package com.sf.ui.main.mine.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.anythink.core.api.ATAdInfo;
import com.anythink.rewardvideo.api.ATRewardVideoAd;

import org.json.JSONObject;
import org.junit.After;
import com.sf.ui.main.mine.MoneySteps;
import com.sf.view.activity.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.base.AppConfig;
import app.reader.AppConfigManager2;
import app.util3.PackageUtils;
import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/**
 * Rewarded video: in the welfare centre the reader taps "去看广告"; with no ad to show nothing is earned;
 * once the ad SDK stand-in fills (this test's own call), the app plays the server's rewarded slot and claims the
 * task's welfare coins.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class RewardVideoJobTest {

    @After
    public void noFillAgain() {
        ATRewardVideoAd.setTestFill(null);
    }

    @Test
    public void watchedVideoEarnsTheTaskBonus() throws Exception {
        Store store = StartHost.server().store();
        store.addUser("viewer59", "看视频的读者");
        long me = SocialSteps.login("viewer59", "secret123");
        // The A/B switch for the video entry, as the remote A/B config would set it (nothing in the tree fetches that config).
        AppConfigManager2.getInstance().applyAbTestItem(new JSONObject().put("testName", "LookAdSys").put("channelName", "default")
                .put("version", PackageUtils.getVersionName(AppConfig.getApplication())).put("testIndex", 1));

        WelfareCenterActivity centre = MoneySteps.welfare(MineSteps.main()); // the Mine tab's sign-in button, from the program's start
        assertTrue(SocialSteps.await(() -> store.signedToday(me) && Screens.shows(centre, "去看广告")));
        if (ShadowDialog.getLatestDialog() != null) {
            ShadowDialog.getLatestDialog().dismiss(); // the sign-in result
        }
        long before = store.welfareCoins(me);

        // No ad to show: nothing is earned.
        Window.tapText(centre, "去看广告");
        SocialSteps.await(() -> store.welfareCoins(me) != before);
        assertEquals(before, store.welfareCoins(me));

        ATRewardVideoAd.setTestFill(new ATAdInfo(8, "gdt-reward"));
        Window.tapText(centre, "去看广告");
        assertTrue(SocialSteps.await(() -> store.welfareCoins(me) == before + 20));
        assertEquals(77, store.records("adReward").get(store.records("adReward").size() - 1).optJSONObject("body").optLong("adId"));
    }
}
