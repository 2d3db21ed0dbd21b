/*
 * Drives shelf-folder management end to end: a signed-in reader syncs the shelf so local pockets
 * exist, opens the shelf tab's folder menu and picks its manage entry from the popup. The manage
 * screen is then created from the intent main started. The test types a folder name into the
 * list's last row, saves it, and checks both the stub server's pockets for this user and the
 * list's row count.
 */
package com.sf.ui.main.shelf;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfManagePocketItemBinding;
import com.sf.ui.my.novel.AuthorSteps;
import com.sf.view.activity.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.reader.NovelSyncManager;
import app.reader.PocketManager;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/** Managing shelf folders: a folder named in the "new folder" row is created on the server and listed. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class ManagePocketJobTest {

    @Test
    public void newFolderIsCreatedAndListed() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        // The wait below holds only once this sync has left at least one local pocket to query.
        NovelSyncManager.getInstance().refreshSync(); // the shelf's sync, which fills the local pockets
        assertTrue(SocialSteps.await(() -> !PocketManager.getInstance().queryPockets(false).isEmpty()));

        Activity main = MineSteps.main();
        main.findViewById(R.id.main_tab_container1).performClick(); // the shelf tab
        // Idling runs the tab switch's queued work before the shelf's menu button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.shelf_button_icon_more).performClick(); // its folder menu
        assertTrue(SocialSteps.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.managerPocketLayout).performClick();
        ManagePocketActivity screen = StartRunner.start(AuthorSteps.next(main), ManagePocketActivity.class);
        RecyclerView list = screen.findViewById(R.id.baseListView);
        // More than one row means at least one folder plus the create row; reading before only
        // after this wait keeps the final before + 1 check on a settled count.
        assertTrue(SocialSteps.await(() -> list.getAdapter().getItemCount() > 1));
        int before = list.getAdapter().getItemCount();

        // findViewHolderForAdapterPosition returns null for a position not laid out, hence the
        // wait; with 3 rows the create row is at 2.
        list.scrollToPosition(before - 1); // the "new folder" row is the last
        assertTrue(SocialSteps.await(() -> list.findViewHolderForAdapterPosition(before - 1) != null));
        View createRow = list.findViewHolderForAdapterPosition(before - 1).itemView;
        createRow.findViewById(R.id.pocket_name_text_view).performClick();
        // The name is typed straight through the row's binding, not by key events.
        DataBindingUtil.<SfManagePocketItemBinding>getBinding(createRow).pocketNameEditText.setText("悬疑专区");
        createRow.findViewById(R.id.save_pocket_type_btn).performClick();

        // The server holding the name and the list growing by one are checked apart, so either
        // failing is caught.
        assertTrue(SocialSteps.await(() -> store.pockets(me).containsKey("悬疑专区")));
        assertTrue(SocialSteps.await(() -> list.getAdapter().getItemCount() == before + 1));
    }
}
