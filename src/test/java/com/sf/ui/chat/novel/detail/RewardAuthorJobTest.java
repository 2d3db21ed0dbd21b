package com.sf.ui.chat.novel.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvitra.braberio.R;
import com.calvitra.ui.NovelDanmakuRewardBox;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.util3.AppNavigator;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/** Job 57, rewarding an author: from the novel's detail page the reader sends the first gift; it is paid with fire money. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class RewardAuthorJobTest {

    @Test
    public void giftIsPaidWithFireMoney() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        store.setFireMoney(me, 500);
        long novelId = store.novelIds().get(0);

        BrabeRioDetailActivity screen = SocialSteps.open(BrabeRioDetailActivity.class,
                context -> AppNavigator.openBrabeRioDetail(context, novelId));
        BrabeRioDetailViewModel model = BrabeRioDetailActivity.getViewModel(screen);
        assertTrue(SocialSteps.await(() -> model.getNovel() != null && model.menuItemViewModel != null));
        model.menuItemViewModel.rewardClick.onClick(screen.getWindow().getDecorView());
        NovelDanmakuRewardBox box = (NovelDanmakuRewardBox) ShadowDialog.getLatestDialog();
        box.findViewById(R.id.rbReward).performClick();
        box.findViewById(R.id.btn_reward_title).performClick();

        assertTrue(SocialSteps.await(() -> store.fireMoney(me) == 400));
        JSONObject gift = store.records("bonus").get(store.records("bonus").size() - 1).optJSONObject("body");
        assertEquals(novelId, gift.optLong("novelId"));
        assertEquals("冰阔落", gift.optString("wish"));
    }
}
