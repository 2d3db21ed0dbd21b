package com.sf.ui.my.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calvitra.braberio.databinding.SfActivityFixAuthorInfoBinding;

import com.sf.login.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.reader.AccountManager;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/**
 * Job 18, real-name verification: the author page's real-name entry gets a certify id from the server and
 * hands it to the face check; the stand-in face SDK cannot pass, so the user is told and stays unverified.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class RealNameJobTest {

    @Test
    public void realNameEntryStartsTheFaceCheck() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        FixAuthorInfoActivity page = Robolectric.buildActivity(FixAuthorInfoActivity.class, new Intent()).setup().get();
        SfActivityFixAuthorInfoBinding info = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));

        // The real-name row's click (the row has no id of its own).
        info.getViewModel().realNameClickListener.onClick(info.getRoot());

        assertTrue(JobSteps.await(() -> ShadowToast.getLatestToast() != null));
        assertEquals(1, store.records("certify").size());
        assertEquals(me, store.records("certify").get(0).optLong("accountId"));
        assertFalse(AccountManager.getInstance().getAccount().isRealNameAuth());
    }
}
