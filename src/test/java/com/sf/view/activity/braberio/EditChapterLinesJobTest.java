package com.sf.view.activity.braberio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioMainBinding;
import com.sf.ui.my.novel.AuthorSteps;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.reader.AuthorFeedbackManager;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Writing a chapter's chat lines: from the works list the author opens the novel's page
 * and its chapter manager, edits the published chapter, writes two lines as the narrator and
 * publishes; the chapter keeps its line and the two new ones and goes back under review, and the
 * author is told so. Sending a line before choosing who says it is refused.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class EditChapterLinesJobTest {

    @Test
    public void writtenLinesArePublished() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        AuthorFeedbackManager.getInstance().addAuthorInfo("王小明", "", "", "10001", "", "13800000000", "男").blockingLast(); // became an author
        long novelId = store.addAuthorNovel(me, "夜航船", "第一章 启程");
        long chapId = store.chapterIds(novelId).get(0);

        com.sf.ui.my.novel.MyNovelListNewActivity works = AuthorSteps.openWorksList();
        View work = AuthorSteps.shownWorks(works, 1, "夜航船").getChildAt(0);
        androidx.databinding.DataBindingUtil.<com.calvitra.braberio.databinding.SfMyNovelListItemBinding>getBinding(work).novelLayout.performClick(); // the novel's page
        BrabeRioInformActivity novel = StartRunner.start(AuthorSteps.next(works), BrabeRioInformActivity.class);
        Screens.click(novel, "章节管理"); // the row, by its label
        MyNovelChapterManagerActivity manager = StartRunner.start(AuthorSteps.next(novel), MyNovelChapterManagerActivity.class);
        View chapters = manager.findViewById(R.id.normal_chapter_list);
        assertTrue(SocialSteps.await(() -> AuthorSteps.shows(chapters, "第1话")));
        // the editor reads the chapter's lines from the copy the list's background fetch stores
        assertTrue(SocialSteps.await(() -> app.reader.NovelRepository.getInstance().findChapter(chapId) != null
                && !android.text.TextUtils.isEmpty(app.reader.NovelRepository.getInstance().findChapter(chapId).getContent())));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) chapters;
        androidx.databinding.DataBindingUtil.<com.calvitra.braberio.databinding.ItemChapterInfoLayoutBinding>getBinding(list.getChildAt(0)).tvEdit.performClick(); // the row's edit icon
        EditBrabeRioActivity editor = StartRunner.start(AuthorSteps.next(manager), EditBrabeRioActivity.class);
        SfActivityCreateBrabeRioMainBinding page = SocialSteps.binding(editor);
        assertTrue(SocialSteps.await(() -> AuthorSteps.shows(page.recyclerView, "故事开始了。")));

        page.edContent.setText("船要开了。");
        page.tvSend.performClick();
        assertTrue(SocialSteps.await(() -> AuthorSteps.toastSays("发送内容的角色不能为空")));

        androidx.recyclerview.widget.RecyclerView cast = androidx.databinding.DataBindingUtil.<com.calvitra.braberio.databinding.LayoutBrabeRioBranchCharacterViewBinding>getBinding(page.newCharacterView.getChildAt(0)).characterContentRv;
        assertTrue(SocialSteps.await(() -> !AuthorSteps.shows(cast, "\u0000") && cast.getChildCount() > 0)); // laid out, the cast shown
        cast.getChildAt(0).findViewById(R.id.character_head_img).performClick(); // the narrator's avatar, first in the cast bar
        assertEquals("旁白:", page.edContent.getHint().toString());
        page.edContent.setText("船要开了。");
        page.tvSend.performClick();
        page.edContent.setText("等等我！");
        page.tvSend.performClick();
        assertTrue(SocialSteps.await(() -> AuthorSteps.shows(page.recyclerView, "船要开了。") && AuthorSteps.shows(page.recyclerView, "等等我！")));

        jobsteps.Window.click(editor, "提交");
        BrabeRioPublishActivity publish = StartRunner.start(AuthorSteps.next(editor), BrabeRioPublishActivity.class);
        jobsteps.Window.click(publish, "立即发布");
        assertTrue(SocialSteps.await(() -> store.chatLines(chapId).length() == 3));
        JSONArray saved = store.chatLines(chapId);
        assertEquals("故事开始了。", saved.optJSONObject(0).optString("content"));
        assertEquals("等等我！", saved.optJSONObject(2).optString("content"));
        assertTrue(SocialSteps.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.sf_dialog_main_button) != null));
        Dialog review = ShadowDialog.getLatestDialog(); // "章节审核中，请耐心等待"
        review.findViewById(R.id.sf_dialog_main_button).performClick();
        assertTrue(publish.isFinishing());
    }
}
