package com.sf.ui.chat.novel.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sf.ui.chat.novel.reader.ReaderSteps;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/**
 * Rewarding an author: from the novel's detail page the reward button opens the gift box; a gift
 * dearer than the balance is refused, a cheaper one is paid with fire money.
 */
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

        BrabeRioDetailActivity screen = DetailSteps.open(novelId, "星河回信");
        DetailSteps.tapMenu(screen, "打赏");
        assertTrue(SocialSteps.await(() -> ReaderSteps.shownDialog() != null && ReaderSteps.shownDialog().isShowing()));
        ReaderSteps.tapInDialog("打赏");
        ReaderSteps.tapInDialog("灵感胶囊"); // 1000 fire money: more than the 500 held
        ReaderSteps.tapInDialog("赠送");
        SocialSteps.await(() -> store.fireMoney(me) != 500);
        assertEquals(500, store.fireMoney(me));
        ReaderSteps.tapInDialog("冰阔落");
        ReaderSteps.tapInDialog("赠送");

        assertTrue(SocialSteps.await(() -> store.fireMoney(me) == 400));
        JSONObject gift = store.records("bonus").get(store.records("bonus").size() - 1).optJSONObject("body");
        assertEquals(novelId, gift.optLong("novelId"));
        assertEquals(100, gift.optLong("fireMoney"));
    }
}
