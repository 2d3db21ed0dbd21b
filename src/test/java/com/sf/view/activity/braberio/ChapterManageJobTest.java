package com.sf.view.activity.braberio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calvitra.braberio.databinding.SfFragmentNovelchapsEditBinding;
import com.sf.ui.my.novel.AuthorSteps;
import com.sf.ui.my.novel.manage.MyNovelApplyedActivity;
import com.sf.ui.my.novel.manage.MyNovelChapsEditFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.reader.AuthorFeedbackManager;
import app.util3.AppNavigator;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/**
 * Volume management: on the novel's chapters tab the author adds two volumes and renames
 * one of them; the list and the server show the new names. A volume without a name is refused.
 * The works list's rows never bind the action that opens this screen (MyNovelListItemViewModel
 * .onActionClick), so the test opens it with that action's own navigation call.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class ChapterManageJobTest {

    @Test
    public void addTwoVolumesAndRenameOne() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        AuthorFeedbackManager.getInstance().addAuthorInfo("王小明", "", "", "10001", "", "13800000000", "男").blockingLast(); // became an author
        long novelId = store.addAuthorNovel(me, "夜航船", "第一章 启程");
        store.setNovelApply(novelId, 4, "已通过");

        MyNovelApplyedActivity screen = SocialSteps.open(MyNovelApplyedActivity.class, context -> AppNavigator.openMyNovelApplyed(context, novelId, ""));
        ViewPager pager = screen.findViewById(com.calvitra.braberio.R.id.pager);
        pager.setCurrentItem(1); // 章节
        MyNovelChapsEditFragment chapters = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            chapters = fragment instanceof MyNovelChapsEditFragment ? (MyNovelChapsEditFragment) fragment : chapters;
        }
        SfFragmentNovelchapsEditBinding tab = chapters.binding;
        View page = tab.getRoot();
        View rows = tab.recycelerNovelmulu;
        assertTrue(SocialSteps.await(() -> shows(rows, "正文卷") && shows(rows, "第一章 启程")));

        tab.addVolumeTitle.setText("");
        AuthorSteps.click(page, "添加");
        assertTrue(SocialSteps.await(() -> AuthorSteps.toastSays("分卷名不能为空")));

        tab.addVolumeTitle.setText("第二卷 雾港");
        AuthorSteps.click(page, "添加");
        assertTrue(SocialSteps.await(() -> shows(rows, "第二卷 雾港")));
        tab.addVolumeTitle.setText("第三卷 归航");
        AuthorSteps.click(page, "添加");
        assertTrue(SocialSteps.await(() -> shows(rows, "第三卷 归航")));

        AuthorSteps.click(rows, "第二卷 雾港"); // the volume's name opens its rename box
        assertTrue(SocialSteps.await(() -> "第二卷 雾港".equals(tab.alertTitle.getText().toString())));
        tab.alertTitle.setText("第二卷 夜雾");
        AuthorSteps.click(page, "保存");
        assertTrue(SocialSteps.await(() -> shows(rows, "第二卷 夜雾")));
        assertFalse(shows(rows, "第二卷 雾港"));
        assertTrue(shows(rows, "第三卷 归航"));
        assertEquals("[正文卷, 第二卷 夜雾, 第三卷 归航]", store.volumeTitles(novelId).toString());
    }

    private static boolean shows(View page, String text) {
        return AuthorSteps.shows(page, text);
    }
}
