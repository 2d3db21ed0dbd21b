package com.sf.ui.my.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calvitra.braberio.databinding.SfActivityFixAuthorInfoBinding;
import com.sf.login.JobSteps;
import com.sf.login.UserInfoActivity;
import com.sf.view.activity.MineSteps;
import com.sf.view.activity.SystemSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.reader.AccountManager;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Job 18, real-name verification: the profile's real-name row (Mine tab, settings, 个人资料; camera allowed)
 * requests the check's token, so the user is not told it is missing; the author-info page's real-name row (Mine
 * tab, creative centre, author info) gets a certify id from the server and
 * hands it to the face check, whose stand-in cannot pass, so the user is told and stays unverified.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class RealNameJobTest {

    @Test
    public void realNameRowsReachTheCheck() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");

        Activity main = MineSteps.main();
        SystemSettingActivity settings = MineSteps.settings(main);
        Screens.click(settings, "个人资料"); // the settings' profile row
        UserInfoActivity profile = StartRunner.start(AuthorSteps.next(settings), UserInfoActivity.class);
        Screens.withListener(profile.getWindow().getDecorView(), UserInfoActivity.getViewModel(profile).onRealNameClickListener).performClick();
        assertTrue(JobSteps.await(() -> store.records("realNameToken").size() == 1));
        assertEquals(me, store.records("realNameToken").get(0).optLong("accountId"));
        JobSteps.await(() -> false == UserInfoActivity.getViewModel(profile).isRefreshing.get());
        assertTrue(ShadowToast.getLatestToast() == null
                || !ShadowToast.getTextOfLatestToast().contains("认证Token为空"));

        MineSteps.mine(main).mineCreativeCenterButton.performClick(); // back on the Mine tab: the creative centre
        MyNovelIndexActivity centre = StartRunner.start(AuthorSteps.next(main), MyNovelIndexActivity.class);
        AuthorSteps.bound(SocialSteps.binding(centre), "mboundView27").performClick(); // the centre's author-info row
        FixAuthorInfoActivity page = StartRunner.start(AuthorSteps.next(centre), FixAuthorInfoActivity.class);
        SfActivityFixAuthorInfoBinding info = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        int toasts = ShadowToast.shownToastCount();
        Screens.withListener(info.getRoot(), info.getViewModel().realNameClickListener).performClick();

        assertTrue(JobSteps.await(() -> store.records("certify").size() == 1));
        assertEquals(me, store.records("certify").get(0).optLong("accountId"));
        assertTrue(JobSteps.await(() -> ShadowToast.shownToastCount() > toasts)); // the face check is not available
        assertFalse(AccountManager.getInstance().getAccount().isRealNameAuth());
    }
}
