package com.sf.ui.main.shelf.pocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFragmentShelfBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;


import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/** Job 38, the bookshelf: a novel on the user's shelf is listed on the shelf tab, and deleting it there removes it on the server. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class ShelfJobTest {

    @Test
    public void shelvedNovelIsListedAndDeleted() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        long novelId = store.novelIds().get(1);
        store.addToPocket(me, 2, novelId);

        Activity main = Robolectric.buildActivity(Class.forName("com.sf.ui.main.MainActivity").asSubclass(Activity.class), new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.main_tab_container1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShelfFragment shelf = (ShelfFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("1005");
        ShelfViewModel viewModel = DataBindingUtil.<SfFragmentShelfBinding>getBinding(shelf.getView()).getViewModel();
        assertTrue(SocialSteps.await(() -> find(viewModel, "夜航日记") != null));

        ShelfItemViewModel item = find(viewModel, "夜航日记");
        item.checkListener.onClick(shelf.getView());
        viewModel.onDeleteClick.onClick(shelf.getView());

        assertTrue(SocialSteps.await(() -> store.pockets(me).values().stream().noneMatch(ids -> ids.contains(novelId))));
        assertEquals(null, find(viewModel, "夜航日记"));
    }

    private static ShelfItemViewModel find(ShelfViewModel viewModel, String name) {
        for (int i = 0; i < viewModel.getAdapter().getItemCount(); i++) {
            ShelfItemViewModel item = (ShelfItemViewModel) viewModel.getAdapter().getItem(i);
            if (item != null && name.equals(item.displayName.get())) {
                return item;
            }
        }
        return null;
    }
}
