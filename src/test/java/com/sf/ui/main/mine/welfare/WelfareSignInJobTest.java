package com.sf.ui.main.mine.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import com.sf.ui.main.mine.MoneySteps;
import com.sf.view.activity.MineSteps;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.reward.ExchangeConfirmDialog;
import app.reward.PrizeDrawBoxResultDialog;
import app.reward.SignResultDialog;
import app.reward.TaskRewardDialog;
import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/**
 * The welfare centre: opening it signs the reader in for today and shows the day's reward; a daily task done
 * today is claimed from its row and then waits for tomorrow, while an undone one is not offered.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class WelfareSignInJobTest {

    @Test
    public void openingTheCentreSignsInToday() throws Exception {
        Store store = StartHost.server().store();
        store.addUser("reader58", "签到读者"); // a reader who has not signed in today
        long me = SocialSteps.login("reader58", "secret123");
        store.postComment(store.novelIds().get(0), me, "今天读完了第一章。"); // today's comment, as posting one stores it

        WelfareCenterActivity centre = MoneySteps.welfare(MineSteps.main()); // the Mine tab's sign-in button, from the program's start

        assertTrue(SocialSteps.await(() -> StartHost.server().store().signedToday(me)));
        assertTrue(SocialSteps.await(() -> ShadowDialog.getLatestDialog() instanceof SignResultDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().dismiss();

        // The daily tasks: the reader's comment of today is done and waits to be claimed; reading is not done.
        assertTrue(SocialSteps.await(() -> Window.textsIn(centre, centre.getWindow().getDecorView()).containsAll(List.of("发表一条评论", "领取奖励", "阅读一章", "去阅读"))));
        long before = store.welfareCoins(me);
        Window.tapText(centre, "领取奖励");
        assertTrue(SocialSteps.await(() -> store.welfareCoins(me) == before + 30));
        assertTrue(SocialSteps.await(() -> ShadowDialog.getLatestDialog() instanceof TaskRewardDialog && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(SocialSteps.await(() -> Screens.shows(centre, "明日再来") && !Screens.shows(centre, "领取奖励")));
        assertEquals(before + 30, store.welfareCoins(me));
    }

    @Test
    public void aDailyTaskWithoutBonusLeavesTheListShown() throws Exception {
        Store store = StartHost.server().store();
        Field statics = Store.class.getDeclaredField("statics");
        statics.setAccessible(true);
        JSONArray tasks = (JSONArray) ((Map<?, ?>) statics.get(store)).get("tasks");
        tasks.put(new JSONObject().put("taskId", 906).put("taskCategory", 1).put("name", "分享一本小说")
                .put("requireNum", 1).put("taskType", 5)); // a daily task the server sends with no bonusInfo
        try {
            store.addUser("tasker58", "任务读者");
            long me = SocialSteps.login("tasker58", "secret123");
            WelfareCenterActivity centre = MoneySteps.welfare(MineSteps.main());
            assertTrue(SocialSteps.await(() -> store.signedToday(me) && ShadowDialog.getLatestDialog() instanceof SignResultDialog));
            assertTrue(SocialSteps.await(() -> Screens.shows(centre, "分享一本小说") && Screens.shows(centre, "阅读一章")));
        } finally {
            tasks.remove(tasks.length() - 1);
        }
    }

    @Test
    public void luckyDrawWinsPearCoinsForTheStore() throws Exception {
        Store store = StartHost.server().store();
        store.addUser("drawer58", "抽奖读者");
        long me = SocialSteps.login("drawer58", "secret123");
        WelfareCenterActivity centre = MoneySteps.welfare(MineSteps.main()); // the Mine tab's sign-in button, from the program's start
        assertTrue(SocialSteps.await(() -> store.signedToday(me) && Screens.shows(centre, "阅读券5张")));
        if (ShadowDialog.getLatestDialog() != null) {
            ShadowDialog.getLatestDialog().dismiss();
        }
        Screens.click(centre, "福利兑换"); // the store's tab, by its label
        assertEquals(1, SocialSteps.<com.calvitra.braberio.databinding.ActivityWelfareCenterBinding>binding(centre).tabContainer.getCurrentItem());

        // Without pear coins the exchange is refused and the confirm dialog stays.
        exchange(centre, "阅读券5张");
        assertEquals(0, store.pearCoins(me));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // A blind box costs 100 welfare coins; the first one holds 10 pear coins.
        store.setWelfareCoins(me, 300);
        Screens.shows(centre, "");
        android.view.View draw = centre.findViewById(com.calvitra.braberio.R.id.prize_draw_action);
        assertTrue(draw.isShown());
        draw.performClick();
        assertTrue(SocialSteps.await(() -> ShadowDialog.getLatestDialog() instanceof PrizeDrawBoxResultDialog));
        assertTrue(Window.textsIn(centre, ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("开盲盒获得 10梨币"));
        assertEquals(200, store.welfareCoins(me));
        ShadowDialog.getLatestDialog().dismiss();

        exchange(centre, "阅读券5张");
        assertTrue(SocialSteps.await(() -> store.pearCoins(me) == 2));
        assertEquals("阅读券5张", store.records("storeExchange").get(store.records("storeExchange").size() - 1).optJSONObject("body").optString("name"));
    }

    /** Taps "兑换" on the store row showing the item's name, then "确认兑换" in the dialog that opens. */
    private static void exchange(WelfareCenterActivity centre, String name) throws InterruptedException {
        Screens.shows(centre, name);
        android.view.View row = rowOf(centre.getWindow().getDecorView(), name);
        Window.tapText(centre, "兑换"); // the first row's button
        if (!Screens.shows(row, "兑换")) {
            throw new AssertionError("the first store row is not " + name);
        }
        assertTrue(SocialSteps.await(() -> ShadowDialog.getLatestDialog() instanceof ExchangeConfirmDialog));
        ShadowDialog.getLatestDialog().findViewById(com.calvitra.braberio.R.id.confirm_button).performClick();
        SocialSteps.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The store row (the list's child) that shows the text. */
    private static android.view.View rowOf(android.view.View view, String text) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Screens.shows(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = rowOf(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
