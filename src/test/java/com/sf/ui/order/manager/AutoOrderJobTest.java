package com.sf.ui.order.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import com.sf.ui.chat.novel.reader.BrabeRioReaderActivity;
import com.sf.ui.chat.novel.reader.ReaderSteps;
import com.sf.ui.my.novel.AuthorSteps;
import com.sf.view.activity.MineSteps;
import com.sf.view.activity.SystemSettingReaderSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Auto-order: a VIP chapter bought on the reader's buy panel with "auto-buy the next chapters" ticked
 * turns auto-order on; Settings → reading settings → order manager lists the novels with auto-order on, and a
 * row's switch turns it off on the server (offline the switch says so and changes nothing).
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class AutoOrderJobTest {

    @Test
    public void chapterBoughtWithAutoBuyIsListedAndSwitchedOff() throws Exception {
        Store store = StartHost.server().store();
        store.addUser("reader41", "自动订阅");
        long me = SocialSteps.login("reader41", "secret123");
        store.setFireMoney(me, 10); // too little: the chapter opens on its buy panel
        long radio = store.novelIds().get(3); // 晚风电台
        long night = store.novelIds().get(1); // 夜航日记
        store.setAutoOrder(me, night, "readOrder", true); // turned on before

        BrabeRioReaderActivity reader = ReaderSteps.openChapter(radio, "第三章 重逢");
        assertTrue(SocialSteps.await(() -> Screens.shows(reader, "订阅本话仅需 20火券")));
        assertTrue(shownBox(reader.getWindow().getDecorView(), "自动订阅下一话").isChecked()); // the panel offers auto-buy ticked
        store.setFireMoney(me, 30); // the reader tops up (the payment stand-ins pay nothing)
        Screens.click(reader, "订阅本话仅需 20火券");
        assertTrue(SocialSteps.await(() -> Screens.shows(reader, "原来是你。")));
        assertEquals(Boolean.TRUE, store.autoOrder(me, radio, "readOrder"));

        Activity settings = MineSteps.settings();
        Screens.click(settings, "阅读设置");
        Activity readerSettings = StartRunner.start(AuthorSteps.next(settings), SystemSettingReaderSettingActivity.class);
        Screens.click(readerSettings, "订阅管理");
        OrderManagerActivity screen = StartRunner.start(AuthorSteps.next(readerSettings), OrderManagerActivity.class);
        assertTrue(SocialSteps.await(() -> Window.shows(screen, "晚风电台") && Window.shows(screen, "夜航日记"))); // at a phone's size

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Window.tapItem(screen, "晚风电台"); // offline: the switch flips back and says so
        Toast toast = ShadowToast.getLatestToast();
        assertTrue(toast != null && Screens.shows(toast.getView(), "网络错误，请检查网络"));
        assertEquals(Boolean.TRUE, store.autoOrder(me, radio, "readOrder"));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        Window.tapItem(screen, "晚风电台");
        assertTrue(SocialSteps.await(() -> Boolean.FALSE.equals(store.autoOrder(me, radio, "readOrder"))));
        assertEquals(Boolean.TRUE, store.autoOrder(me, night, "readOrder"));
    }

    /** The shown check box with the text. */
    private static CheckBox shownBox(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof CheckBox && ((CheckBox) view).getText().toString().equals(text)) {
            return (CheckBox) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CheckBox found = shownBox(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
