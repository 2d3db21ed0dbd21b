package com.sf.ui.chat.novel.detail;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.reader.NovelCacheManager;
import app.util3.AppNavigator;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/** Job 30, danmaku: a gift another reader sent the novel floats over its detail page with the sender's name. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class DanmakuJobTest {

    @Test
    public void giftShowsAsDanmaku() throws Exception {
        Store store = StartHost.server().store();
        long novelId = store.novelIds().get(0);
        long fan = store.addUser("fan2", "星河粉");
        store.setFireMoney(fan, 1000);
        SocialSteps.login("fan2", "secret123");
        assertTrue(NovelCacheManager.getInstance().sendGift(novelId, 100, "小心心").blockingLast().isSuccess());

        BrabeRioDetailActivity screen = SocialSteps.open(BrabeRioDetailActivity.class,
                context -> AppNavigator.openBrabeRioDetail(context, novelId));
        BrabeRioDetailViewModel model = BrabeRioDetailActivity.getViewModel(screen);
        assertTrue(SocialSteps.await(() -> model.adapter.indexOf(model.danmakuItemViewModel) >= 0));
        RecyclerView list = listOf(screen.getWindow().getDecorView(), model.adapter);
        list.scrollToPosition(model.adapter.indexOf(model.danmakuItemViewModel)); // the user scrolls to the danmaku row
        assertTrue(SocialSteps.await(() -> Screens.shows(screen, "星河粉")));
    }

    private static RecyclerView listOf(View view, RecyclerView.Adapter<?> adapter) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() == adapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listOf(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
