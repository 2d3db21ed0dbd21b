package com.sf.ui.my.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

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
import app.reader.AuthorFeedbackManager;
import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Real-name verification: the profile's real-name row (Mine tab, settings, 个人资料; camera allowed)
 * requests the check's token, so the user is not told it is missing; the author-info page's real-name row (Mine
 * tab, creative centre, author info; in the bank section, shown to an author with a signed work) gets a certify id
 * from the server and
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
        assertTrue(JobSteps.await(() -> Window.shows(profile, "未实名")));
        Window.click(profile, "实名认证"); // the profile's real-name row, by its label
        assertTrue(JobSteps.await(() -> store.records("realNameToken").size() == 1));
        assertEquals(me, store.records("realNameToken").get(0).optLong("accountId"));
        JobSteps.await(() -> false == UserInfoActivity.getViewModel(profile).isRefreshing.get());
        assertTrue(ShadowToast.getLatestToast() == null
                || !ShadowToast.getTextOfLatestToast().contains("认证Token为空"));

        // an author with a signed work: the author-info page asks for the bank account, with the real-name row
        AuthorFeedbackManager.getInstance().addAuthorInfo("王小明", "a@b.cn", "北京", "10001", "", "13800000000", "男").blockingLast();
        store.setNovelApply(store.addAuthorNovel(me, "签约作品", "第一话"), 4, "已通过");
        MineSteps.mine(main).mineCreativeCenterButton.performClick(); // back on the Mine tab: the creative centre
        MyNovelIndexActivity centre = StartRunner.start(AuthorSteps.next(main), MyNovelIndexActivity.class);
        assertTrue(JobSteps.await(() -> Window.shows(centre, "欢迎您"))); // the centre has the author's profile
        Window.click(centre, "作者信息");
        FixAuthorInfoActivity page = StartRunner.start(AuthorSteps.next(centre), FixAuthorInfoActivity.class);
        assertTrue(JobSteps.await(() -> Window.shows(page, "未实名")));
        int toasts = ShadowToast.shownToastCount();
        Window.click(page, "实名认证"); // the bank section's real-name row

        assertTrue(JobSteps.await(() -> store.records("certify").size() == 1));
        assertEquals(me, store.records("certify").get(0).optLong("accountId"));
        assertTrue(JobSteps.await(() -> ShadowToast.shownToastCount() > toasts)); // the face check is not available
        assertFalse(AccountManager.getInstance().getAccount().isRealNameAuth());
    }
}
