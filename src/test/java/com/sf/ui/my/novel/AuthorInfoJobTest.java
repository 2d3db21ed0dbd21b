package com.sf.ui.my.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.calvitra.braberio.databinding.SfActivityFixAuthorInfoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.reader.AppConfigManager2;
import app.reader.AuthorFeedbackManager;
import com.sf.ui.chat.novel.reader.ReaderSteps;
import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;

/**
 * Author info, notices and income: the creative centre shows the editors' two latest
 * notices; its author-info row (an author with a work) opens the profile, where the author changes the QQ and saves, and
 * the profile shows the new QQ when opened again. The bank section (real-name row, bank rows) shows
 * only once a work is signed; hidden, no bank account is stored. The income row opens the site's
 * income web page (a page of the web host, which has no stand-in: the test stops at the page the app opens).
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class AuthorInfoJobTest {

    @Test
    public void noticesShownAndChangedQqIsSaved() throws Exception {
        long me = SocialSteps.login();
        AuthorFeedbackManager.getInstance().addAuthorInfo("王小明", "a@b.cn", "北京", "10001", "", "13800000000", "男").blockingLast(); // became an author
        long work = StartHost.server().store().addAuthorNovel(me, "签约作品", "第一话"); // with a work: the centre shows the author's rows

        MyNovelIndexActivity centre = AuthorSteps.openAuthorCentre();
        assertTrue(SocialSteps.await(() -> Screens.shows(centre, "对话小说征文活动开始啦") && Screens.shows(centre, "作者收入结算说明")));

        Window.click(centre, "作者收入");
        Intent income = AuthorSteps.next(centre);
        assertTrue(income.getStringExtra("linkStr"), income.getStringExtra("linkStr").endsWith("/h5/app/author/income/home.html"));

        Window.click(centre, "作者信息");
        FixAuthorInfoActivity info = StartRunner.start(AuthorSteps.next(centre), FixAuthorInfoActivity.class);
        SfActivityFixAuthorInfoBinding form = SocialSteps.binding(info);
        assertEquals("10001", form.editQq.getText().toString());
        assertFalse(Window.shows(info, "实名认证") || form.editBankAccount.isShown()); // no signed work: no bank section
        form.editQq.setText("20002");
        StartHost.server().store().setNovelApply(work, 4, "已通过"); // meanwhile the work is signed
        Window.click(info, "提交");
        assertTrue(SocialSteps.await(() -> "20002".equals(StartHost.server().store().author(me).optString("imQQ"))));
        assertEquals("王小明", StartHost.server().store().author(me).optString("realName"));
        assertEquals("", StartHost.server().store().author(me).optJSONObject("payInfo").optString("accountNumber"));
        // the form closes, and its wait dialog goes once the saved info has been fetched back
        assertTrue(SocialSteps.await(() -> info.isFinishing()
                && !(org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing())));

        Window.click(centre, "作者信息");
        FixAuthorInfoActivity again = StartRunner.start(AuthorSteps.next(centre), FixAuthorInfoActivity.class);
        assertTrue(SocialSteps.await(() -> "20002".equals(SocialSteps.<SfActivityFixAuthorInfoBinding>binding(again).editQq.getText().toString())));
        assertEquals(View.VISIBLE, SocialSteps.<SfActivityFixAuthorInfoBinding>binding(again).editQq.getVisibility());
        // the signed author's form: the bank section with its real-name row and bank rows
        assertTrue(Window.shows(again, "未实名") && Window.shows(again, "如何查询银行卡号"));
        assertTrue(SocialSteps.<SfActivityFixAuthorInfoBinding>binding(again).editBankAccount.isShown());
    }

    /** A signed author's stored bank account: the bank's name and its branch show each in its own row. */
    @Test
    public void storedBankNameAndBranchAreShown() throws Exception {
        StartHost.server().store().addUser("bank-author", "签约作者"); // an author of their own, so this signed work and bank account stay out of the other cases
        long me = SocialSteps.login("bank-author", "secret123");
        AuthorFeedbackManager.getInstance().addAuthorInfo("王小明", "a@b.cn", "北京", "10001", "", "13800000000", "男").blockingLast();
        AuthorFeedbackManager.getInstance().updateAuthorInfo("王小明", "a@b.cn", "北京", "10001", "", "13800000000", "男",
                "广州市", "越秀区", "广东省", "越秀支行", "王小明", "6222000011112222", true, "招商银行").blockingLast();
        long work = StartHost.server().store().addAuthorNovel(me, "签约作品", "第一话");
        StartHost.server().store().setNovelApply(work, 4, "已通过");
        MyNovelIndexActivity centre = AuthorSteps.openAuthorCentre();
        Window.click(centre, "作者信息");
        FixAuthorInfoActivity info = StartRunner.start(AuthorSteps.next(centre), FixAuthorInfoActivity.class);
        SfActivityFixAuthorInfoBinding form = SocialSteps.binding(info);
        assertTrue(SocialSteps.await(() -> "越秀支行".equals(form.editBankBranch.getText().toString())));
        assertEquals("招商银行", form.editBankName.getText().toString());
    }

    /** The bank section's region picker of a reader in traditional Chinese: a province, city and district in turn fill the bank location. */
    @Test
    public void bankRegionIsPickedInTraditionalChinese() throws Exception {
        long me = SocialSteps.login();
        AuthorFeedbackManager.getInstance().addAuthorInfo("王小明", "a@b.cn", "北京", "10001", "", "13800000000", "男").blockingLast();
        long work = StartHost.server().store().addAuthorNovel(me, "签约作品", "第一话");
        StartHost.server().store().setNovelApply(work, 4, "已通过"); // a signed work: the form has its bank section
        MyNovelIndexActivity centre = AuthorSteps.openAuthorCentre();
        Window.click(centre, "作者信息");
        FixAuthorInfoActivity info = StartRunner.start(AuthorSteps.next(centre), FixAuthorInfoActivity.class);
        SfActivityFixAuthorInfoBinding form = SocialSteps.binding(info);
        assertTrue(SocialSteps.await(() -> Window.shows(info, "如何查询银行卡号")));
        AppConfigManager2.getInstance().setTraditional(true); // the reader reads in traditional Chinese (set here, so the steps above read their labels)
        try {
            Window.click(info, "银行所在地");
            ReaderSteps.tapInDialog("廣東省");
            ReaderSteps.tapInDialog("廣州市");
            ReaderSteps.tapInDialog("越秀區");
            assertEquals("广东省 广州市 越秀区", form.getViewModel().bankLocation.get());
        } finally {
            AppConfigManager2.getInstance().setTraditional(false);
        }
    }
}
