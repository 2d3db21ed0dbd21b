package com.sf.ui.my.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.calvitra.braberio.databinding.SfActivityFixAuthorInfoBinding;
import com.calvitra.braberio.databinding.SfActivityMyNovelIndexBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.reader.AuthorFeedbackManager;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;

/**
 * Job 67, author info, notices and income: the creative centre shows the editors' two latest
 * notices; its author-info row opens the profile, where the author changes the QQ and saves, and
 * the profile shows the new QQ when opened again. The income row opens the site's income web page
 * (a page of the web host, which has no stand-in: the test stops at the page the app opens).
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class AuthorInfoJobTest {

    @Test
    public void noticesShownAndChangedQqIsSaved() throws Exception {
        long me = SocialSteps.login();
        AuthorFeedbackManager.getInstance().addAuthorInfo("王小明", "a@b.cn", "北京", "10001", "", "13800000000", "男").blockingLast(); // became an author (job 18)

        MyNovelIndexActivity centre = AuthorSteps.openAuthorCentre();
        assertTrue(SocialSteps.await(() -> Screens.shows(centre, "对话小说征文活动开始啦") && Screens.shows(centre, "作者收入结算说明")));
        SfActivityMyNovelIndexBinding index = SocialSteps.binding(centre);

        AuthorSteps.bound(index, "mboundView26").performClick(); // 收入
        Intent income = AuthorSteps.next(centre);
        assertTrue(income.getStringExtra("linkStr"), income.getStringExtra("linkStr").endsWith("/h5/app/author/income/home.html"));

        AuthorSteps.bound(index, "mboundView27").performClick(); // 作者信息
        FixAuthorInfoActivity info = StartRunner.start(AuthorSteps.next(centre), FixAuthorInfoActivity.class);
        SfActivityFixAuthorInfoBinding form = SocialSteps.binding(info);
        assertEquals("10001", form.editQq.getText().toString());
        form.editQq.setText("20002");
        form.rightImage.performClick(); // 提交
        assertTrue(SocialSteps.await(() -> "20002".equals(StartHost.server().store().author(me).optString("imQQ"))));
        assertEquals("王小明", StartHost.server().store().author(me).optString("realName"));
        // the form closes, and its wait dialog goes once the saved info has been fetched back
        assertTrue(SocialSteps.await(() -> info.isFinishing()
                && !(org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing())));

        AuthorSteps.bound(index, "mboundView27").performClick();
        FixAuthorInfoActivity again = StartRunner.start(AuthorSteps.next(centre), FixAuthorInfoActivity.class);
        assertTrue(SocialSteps.await(() -> "20002".equals(SocialSteps.<SfActivityFixAuthorInfoBinding>binding(again).editQq.getText().toString())));
        assertEquals(View.VISIBLE, SocialSteps.<SfActivityFixAuthorInfoBinding>binding(again).editQq.getVisibility());
    }
}
