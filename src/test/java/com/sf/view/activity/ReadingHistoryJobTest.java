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
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.CnActivityBrabeRioDetailBinding;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.idlefish.flutterboost.FlutterBoost;
import com.sf.ui.chat.novel.detail.BrabeRioDetailActivity;
import com.sf.ui.chat.novel.detail.DetailSteps;
import com.sf.ui.chat.novel.reader.BrabeRioReaderActivity;
import com.sf.ui.chat.novel.reader.ReaderSteps;
import com.sf.ui.my.novel.AuthorSteps;
import com.utils.flutter_chanel.CustomFlutterBoostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.model2.DatabaseManager;
import app.reader.VisitHistoryManager;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Reading history: the novels the user read are listed in the history that the shelf's history button
 * opens; a record picked in edit mode and deleted is gone, the other stays. Delete with nothing picked deletes
 * nothing. After a restart the kept row still opens its reader.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class ReadingHistoryJobTest {

    @Test
    public void visitedNovelsAreListedAndOneIsDeleted() throws Exception {
        Store store = StartHost.server().store();
        SocialSteps.login();
        // The plain chat novel is read in the native reader its home row opens, which records the visit.
        ReaderSteps.openFromHome("晚风电台");
        assertTrue(SocialSteps.await(() -> VisitHistoryManager.getInstance().findVisit(store.novelIds().get(3)) != null));
        // The interactive one is read in the Flutter reader its detail page's read button opens; no Dart runs
        // here, so the test sends the reading record that page sends on its bookcase channel.
        long cat = store.novelIds().get(2);
        BrabeRioDetailActivity page = DetailSteps.open(cat, "猫咪侦探社");
        SocialSteps.<CnActivityBrabeRioDetailBinding>binding(page).readText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StartRunner.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), CustomFlutterBoostActivity.class);
        AtomicReference<Object> recorded = new AtomicReference<>();
        FlutterBoost.instance().getEngine().getDartExecutor().send("sf_bookcase_service", new MethodCall("addReadingRecord",
                Map.of("novelId", (int) cat, "chapterId", store.chapterIds(cat).get(0).intValue(), "chapterName", "第一章 委托")), new MethodChannel.Result() {
                    public void success(Object result) {
                        recorded.set(result);
                    }

                    public void error(String code, String message, Object details) {
                        recorded.set(message);
                    }

                    public void notImplemented() {
                        recorded.set("notImplemented");
                    }
                });
        assertTrue(SocialSteps.await(() -> Boolean.TRUE.equals(recorded.get())));

        MyRecordActivity screen = history(MineSteps.main()); // the program started from the launcher
        ListView list = screen.findViewById(R.id.list_view);
        assertTrue(SocialSteps.await(() -> row(screen, list, "猫咪侦探社") != null && row(screen, list, "晚风电台") != null));
        // A row's cover is asked for at its novel's cover address, not at the last chapter's name.
        SimpleDraweeView cover = row(screen, list, "猫咪侦探社").findViewById(R.id.ItemImage);
        assertTrue(((PipelineDraweeController) cover.getController()).isSameImageRequest(
                Fresco.newDraweeControllerBuilder().setUri(Uri.parse(store.novelRecord(cat).optString("novelCover"))).build()));

        screen.findViewById(R.id.right_img).performClick();
        Dialog shown = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.delete_select_button).performClick();
        assertSame(shown, ShadowDialog.getLatestDialog());
        row(screen, list, "猫咪侦探社").performClick();
        screen.findViewById(R.id.delete_select_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();

        assertTrue(SocialSteps.await(() -> row(screen, list, "猫咪侦探社") == null));
        assertTrue(row(screen, list, "晚风电台") != null);
        assertNull(VisitHistoryManager.getInstance().findVisit(cat));
        assertTrue(VisitHistoryManager.getInstance().findVisit(store.novelIds().get(3)) != null);
        assertFalse(DetailSteps.showsBounded(screen, "猫咪侦探社"));

        // The program ends and starts again on its stored files: nothing it held in memory is left.
        for (Class<?> holder : new Class<?>[] {DatabaseManager.class, VisitHistoryManager.class}) {
            Field instance = holder.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        MyRecordActivity again = history(MineSteps.main());
        ListView rows = again.findViewById(R.id.list_view);
        assertTrue(SocialSteps.await(() -> row(again, rows, "晚风电台") != null));
        row(again, rows, "晚风电台").performClick();
        Intent reader = AuthorSteps.next(again);
        assertEquals(BrabeRioReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals((long) store.novelIds().get(3), reader.getLongExtra("novelId", -1));
    }

    /** The shelf tab's history button; the history screen it opens. */
    private static MyRecordActivity history(Activity main) {
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.main_tab_container1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.shelf_button_icon_history).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyRecordActivity.class.getName(), next.getComponent().getClassName());
        return StartRunner.start(next, MyRecordActivity.class);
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
