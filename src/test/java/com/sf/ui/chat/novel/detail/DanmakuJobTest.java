package com.sf.ui.chat.novel.detail;

import static org.junit.Assert.assertTrue;

import com.calvitra.braberio.databinding.SfDetailDanmakuItemLayoutBinding;
import com.sf.ui.chat.novel.reader.ReaderSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/**
 * Danmaku: a reader sends a gift from the detail page of a novel that had no danmaku yet; when
 * the page is opened again, the danmaku row floats the gift with the sender's name.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class DanmakuJobTest {

    @Test
    public void sentGiftShowsAsDanmakuOnTheNextVisit() throws Exception {
        Store store = StartHost.server().store();
        // A novel of its own: the store is shared by the run's tests, and others vote or give on the seeded ones.
        long novelId = store.addAuthorNovel(store.addUser("danmu-author", "弹幕作者"), "猫咪侦探社外传", "序章");
        long fan = store.addUser("fan2", "星河粉");
        store.setFireMoney(fan, 1000);
        SocialSteps.login("fan2", "secret123");

        BrabeRioDetailActivity first = DetailSteps.open(novelId, "猫咪侦探社外传");
        DetailSteps.tapMenu(first, "打赏");
        assertTrue(SocialSteps.await(() -> ReaderSteps.shownDialog() != null && ReaderSteps.shownDialog().isShowing()));
        // no danmaku yet: the row, there while the danmaku loads, goes once the novel is known to have none
        assertTrue(SocialSteps.await(() -> DetailSteps.row(first, SfDetailDanmakuItemLayoutBinding.class) == null));
        ReaderSteps.tapInDialog("打赏");
        ReaderSteps.tapInDialog("冰阔落");
        ReaderSteps.tapInDialog("赠送");
        assertTrue(SocialSteps.await(() -> store.fireMoney(fan) == 900));
        ReaderSteps.shownDialog().dismiss();
        first.finish();

        BrabeRioDetailActivity again = DetailSteps.open(novelId, "猫咪侦探社外传");
        assertTrue(SocialSteps.await(() -> DetailSteps.row(again, SfDetailDanmakuItemLayoutBinding.class) != null));
        // The danmaku tracks float at a phone's size: the page laid out at 1080x2400.
        assertTrue(SocialSteps.await(() -> DetailSteps.showsBounded(again, "星河粉")));
    }
}
