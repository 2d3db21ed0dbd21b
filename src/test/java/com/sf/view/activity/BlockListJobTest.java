package com.sf.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Set;

import app.reader.AccountManager;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/** Job 51, block list: a user blocked from the app is listed, and its "remove" unblocks them on the server. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class BlockListJobTest {

    @Test
    public void blockedUserIsListedAndCanBeUnblocked() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        long other = store.addUser("blocked-user", "吵闹的人");
        AccountManager.getInstance().addBlock(other).blockingLast();
        assertEquals(Set.of(other), store.blocked(me));

        BlockListActivity screen = Robolectric.buildActivity(BlockListActivity.class, new Intent()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue(SocialSteps.await(() -> list.getChildCount() == 1));

        list.getChildAt(0).findViewById(R.id.tvLabel).performClick();
        assertTrue(SocialSteps.await(() -> store.blocked(me).isEmpty()));
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
