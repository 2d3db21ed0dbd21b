package com.sf.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.MessageBaseBinding;
import com.sf.ui.message.MessageActivity;
import com.sf.ui.message.detail.SysMessageDetailListActivity;
import com.sf.ui.my.novel.AuthorSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.CreationRoutes;

/**
 * A chat novel's name: the review asks the author to rename the novel with a system notice; from the
 * Mine tab's messages the author opens the notice, taps its link, enters the new name and confirms, and the
 * server keeps it. An empty name is refused on the screen.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class RenameNovelJobTest {

    @Test
    public void confirmedNameIsSaved() throws Exception {
        long me = SocialSteps.login();
        long novelId = StartHost.server().store().addAuthorNovel(me, "夜航船", "第一章 启程");
        CreationRoutes.askRename(StartHost.server().store(), novelId, "作品名不符合规范，请修改："); // the review's request

        Activity main = MineSteps.main();
        MineSteps.mine(main).myMessageLayout.performClick();
        MessageActivity centre = StartRunner.start(AuthorSteps.next(main), MessageActivity.class);
        MessageBaseBinding page = SocialSteps.binding(centre);
        assertTrue(SocialSteps.await(() -> AuthorSteps.shows(page.recyclerView, "编辑部")));
        AuthorSteps.click(page.recyclerView, "编辑部"); // the notice's row
        SysMessageDetailListActivity notice = StartRunner.start(AuthorSteps.next(centre), SysMessageDetailListActivity.class);
        android.view.View shown = notice.getWindow().getDecorView();
        assertTrue(SocialSteps.await(() -> AuthorSteps.shows(shown, "作品名不符合规范")));
        AuthorSteps.tapLink(shown, "点击查看");
        ChangeNovelNameActivity screen = StartRunner.start(AuthorSteps.next(notice), ChangeNovelNameActivity.class);

        screen.findViewById(R.id.tvSubmit).performClick(); // no name yet
        assertTrue(SocialSteps.await(() -> AuthorSteps.toastSays("请输入作品名称（30字内）")));
        assertFalse(screen.isFinishing());
        ((TextView) screen.findViewById(R.id.edTitle)).setText(" 雾港夜航 ");
        screen.findViewById(R.id.tvSubmit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.sf.service.R.id.tvConfirm).performClick();

        assertTrue(SocialSteps.await(screen::isFinishing));
        assertEquals("雾港夜航", StartHost.server().store().novelRecord(novelId).optString("novelName"));
    }
}
