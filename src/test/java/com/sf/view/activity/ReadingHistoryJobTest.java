package com.sf.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.calvitra.braberio.R;
import com.sf.ui.chat.novel.detail.DetailSteps;
import com.sf.ui.chat.novel.reader.BrabeRioReaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.reader.VisitHistoryManager;
import app.util3.AppNavigator;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Job 40, reading history: the novels the user read are listed in the history that the shelf's history button
 * opens; a record picked in edit mode and deleted is gone, the other stays. Delete with nothing picked deletes
 * nothing.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class ReadingHistoryJobTest {

    @Test
    public void visitedNovelsAreListedAndOneIsDeleted() throws Exception {
        Store store = StartHost.server().store();
        SocialSteps.login();
        read(store, store.novelIds().get(2), "猫咪侦探社", "喵，有新的委托。");
        read(store, store.novelIds().get(1), "夜航日记", "请出示您的登机牌。");

        Activity main = Robolectric.buildActivity(Class.forName("com.sf.ui.main.MainActivity").asSubclass(Activity.class), new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.main_tab_container1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.shelf_button_icon_history).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyRecordActivity.class.getName(), next.getComponent().getClassName());
        MyRecordActivity screen = StartRunner.start(next, MyRecordActivity.class);
        ListView list = screen.findViewById(R.id.list_view);
        assertTrue(SocialSteps.await(() -> row(screen, list, "猫咪侦探社") != null && row(screen, list, "夜航日记") != null));

        screen.findViewById(R.id.right_img).performClick();
        Dialog shown = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.delete_select_button).performClick();
        assertSame(shown, ShadowDialog.getLatestDialog());
        row(screen, list, "猫咪侦探社").performClick();
        screen.findViewById(R.id.delete_select_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();

        assertTrue(SocialSteps.await(() -> row(screen, list, "猫咪侦探社") == null));
        assertTrue(row(screen, list, "夜航日记") != null);
        assertNull(VisitHistoryManager.getInstance().findVisit(store.novelIds().get(2)));
        assertTrue(VisitHistoryManager.getInstance().findVisit(store.novelIds().get(1)) != null);
        assertFalse(DetailSteps.showsBounded(screen, "猫咪侦探社"));
    }

    /** Opens the novel's detail page (which syncs its chapters), then reads its first chapter in the reader. */
    private static void read(Store store, long novelId, String name, String firstLine) throws InterruptedException {
        DetailSteps.open(novelId, name);
        BrabeRioReaderActivity reader = SocialSteps.open(BrabeRioReaderActivity.class,
                context -> AppNavigator.openBrabeRioReader(context, novelId, store.chapterIds(novelId).get(0)));
        assertTrue(SocialSteps.await(() -> Screens.shows(reader, firstLine)));
    }

    /** The history row showing the novel's name, the screen laid out first at a phone's size. */
    private static View row(Activity screen, ListView list, String name) {
        DetailSteps.showsBounded(screen, name);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.shows(list.getChildAt(i), name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
