package com.sf.ui.main.mine.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.anythink.core.api.ATAdInfo;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.calvitra.braberio.databinding.FragmentTaskCenterBinding;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.base.AppConfig;
import app.reader.AppConfigManager2;
import app.util3.AppNavigator;
import app.util3.PackageUtils;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/**
 * Job 59, rewarded video: in the welfare centre the reader taps "watch a video"; the app takes the
 * rewarded slot from the server, plays it through the ad SDK stand-in (filled by this test's own call)
 * and claims the task's welfare coins.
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
        long me = SocialSteps.login();
        ATRewardVideoAd.setTestFill(new ATAdInfo(8, "gdt-reward"));
        // The A/B switch for the video entry, as the remote A/B config would set it (nothing in the tree fetches that config).
        AppConfigManager2.getInstance().applyAbTestItem(new JSONObject().put("testName", "LookAdSys").put("channelName", "default")
                .put("version", PackageUtils.getVersionName(AppConfig.getApplication())).put("testIndex", 1));

        WelfareCenterActivity centre = SocialSteps.open(WelfareCenterActivity.class, AppNavigator::openWelfareCenter);
        Fragment tasks = centre.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TaskCenterFragment).findFirst().get();
        FragmentTaskCenterBinding page = DataBindingUtil.getBinding(tasks.getView());
        assertTrue(SocialSteps.await(() -> store.signedToday(me) && page.getViewModel().watchAdTask != null
                && page.getViewModel().watchAdTask.getRecordId() != 0));
        long before = store.welfareCoins(me);

        page.watchAdButton.performClick();

        assertTrue(SocialSteps.await(() -> store.welfareCoins(me) == before + 20));
        assertEquals(77, store.records("adReward").get(store.records("adReward").size() - 1).optJSONObject("body").optLong("adId"));
    }
}
