package com.sf.ui.main.shelf.pocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.CnActivityBrabeRioDetailBinding;
import com.calvitra.braberio.databinding.SfManageFavoritesActivityBinding;
import com.calvitra.braberio.databinding.SfSheetStoreItemBinding;
import com.sf.ui.chat.novel.detail.BrabeRioDetailActivity;
import com.sf.ui.chat.novel.detail.DetailSteps;
import com.sf.ui.main.shelf.ManageFavoritesActivity;
import com.sf.ui.my.novel.AuthorSteps;
import com.sf.view.activity.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import app.reader.AccountManager;
import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * The bookshelf: novels added from their detail pages are listed on the shelf tab; one deleted on the
 * manage screen that a long press on its cover opens is gone from the shelf and the server. Adding while signed
 * out opens the login page instead.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class ShelfJobTest {

    @Test
    public void novelsAddedFromTheirPagesAreListedAndOneIsDeleted() throws Exception {
        Store store = StartHost.server().store();
        List<Long> novels = store.novelIds();
        AccountManager.getInstance().clearLoginData();
        BrabeRioDetailActivity first = DetailSteps.open(novels.get(0), "星河回信");
        SocialSteps.<CnActivityBrabeRioDetailBinding>binding(first).storeLayout.performClick();
        assertTrue(shadowOf(first).getNextStartedActivity().getComponent().getClassName().contains("Login"));

        long me = SocialSteps.login();
        add(novels.get(0), "星河回信");
        add(novels.get(1), "夜航日记");
        add(novels.get(3), "晚风电台"); // a plain chat novel (type 1), added as a chat novel like the others
        assertTrue(SocialSteps.await(() -> shelved(store, me, novels.get(0)) && shelved(store, me, novels.get(1)) && shelved(store, me, novels.get(3))));

        Activity main = MineSteps.main(); // the program started from the launcher
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.main_tab_container1).performClick();
        assertTrue(SocialSteps.await(() -> row(main, "星河回信") != null && row(main, "夜航日记") != null && row(main, "晚风电台") != null));

        row(main, "夜航日记").itemImage.performLongClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ManageFavoritesActivity.class.getName(), next.getComponent().getClassName());
        Activity manage = StartRunner.start(next, ManageFavoritesActivity.class);
        // the screen's own shelf sync ends first, as a user sees the list settle before deleting
        assertTrue(SocialSteps.await(() -> Screens.shows(manage, "已选1本")
                && !SocialSteps.<SfManageFavoritesActivityBinding>binding(manage).getViewModel().isRefreshing.get()));
        Window.click(manage, "删除"); // the delete button, by its label
        Window.click(manage, "确定删除"); // the confirm bar the delete button shows

        // the manage screen says it is done once the local shelf is updated too
        assertTrue(SocialSteps.await(() -> !shelved(store, me, novels.get(1)) && AuthorSteps.toastSays("操作完成，正在刷新...")));
        assertTrue(shelved(store, me, novels.get(0)));
        main.findViewById(R.id.main_tab_container1).performClick();
        assertTrue(SocialSteps.await(() -> row(main, "夜航日记") == null && row(main, "星河回信") != null));
    }

    private static void add(long novelId, String name) throws InterruptedException {
        BrabeRioDetailActivity page = DetailSteps.open(novelId, name);
        SocialSteps.<CnActivityBrabeRioDetailBinding>binding(page).storeLayout.performClick();
    }

    private static boolean shelved(Store store, long me, long novelId) {
        return store.pockets(me).values().stream().anyMatch(ids -> ids.contains(novelId));
    }

    /** The shelf row showing the novel's name, laid out in a bounded window as the shelf's grid needs. */
    private static SfSheetStoreItemBinding row(Activity main, String name) {
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        RecyclerView list = main.findViewById(R.id.sheetListView);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (Screens.shows(list.getChildAt(i), name)) {
                return DataBindingUtil.getBinding(list.getChildAt(i));
            }
        }
        return null;
    }
}
