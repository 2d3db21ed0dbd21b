package com.sf.ui.order.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/** Job 41, auto-order management: a novel with auto-order on is listed, and its switch turns it off on the server. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class AutoOrderJobTest {

    @Test
    public void autoOrderIsListedAndSwitchedOff() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        long novelId = store.novelIds().get(0);
        store.setAutoOrder(me, novelId, "readOrder", true);

        OrderManagerActivity screen = Robolectric.buildActivity(OrderManagerActivity.class).setup().get();
        Fragment page = screen.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = page.getView().findViewById(R.id.baseListView);
        OneTextOrderManagerAdapter adapter = (OneTextOrderManagerAdapter) list.getAdapter();
        assertTrue(SocialSteps.await(() -> adapter.getItemCount() == 1));
        OrderManagerItemViewModel item = adapter.getItem(0);
        assertEquals("星河回信", item.title.get());
        assertTrue(item.enabled.get());

        item.clickListener.onClick(null);
        assertTrue(SocialSteps.await(() -> Boolean.FALSE.equals(store.autoOrder(me, novelId, "readOrder"))));
        assertTrue(SocialSteps.await(() -> !item.enabled.get()));
    }
}
