package com.sf.view.activity.braberio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.my.novel.AuthorSteps;
import com.sf.ui.my.novel.MyNovelListNewActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.reader.CmtRepository;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Managing comments on own works: from the works list the author opens the novel's page
 * and its comments, which list both readers' comments; the author pins one to the top, and only
 * that one is pinned.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class CommentManageJobTest {

    @Test
    public void authorPinsAReadersComment() throws Exception {
        Store store = StartHost.server().store();
        long novelId = store.addAuthorNovel(store.accountId(Store.SEED_USER), "夜航船", "第一章 启程");
        store.addUser("fan66a", "书迷一号");
        store.addUser("fan66b", "书迷二号");
        SocialSteps.login("fan66a", "secret123");
        CmtRepository.getInstance().addNovelCmt(novelId, "写得真好，求更新").blockingLast();
        SocialSteps.login("fan66b", "secret123");
        CmtRepository.getInstance().addNovelCmt(novelId, "第二章什么时候出").blockingLast();
        SocialSteps.login();
        app.reader.AuthorFeedbackManager.getInstance().addAuthorInfo("王小明", "", "", "10001", "", "13800000000", "男").blockingLast(); // became an author

        MyNovelListNewActivity works = AuthorSteps.openWorksList();
        RecyclerView list = AuthorSteps.shownWorks(works, 1, "夜航船");
        View work = row(list, "夜航船");
        // the card around the cover and name (the generated row layout sets the name beside it, not in it)
        DataBindingUtil.<com.calvitra.braberio.databinding.SfMyNovelListItemBinding>getBinding(work).novelLayout.performClick(); // the novel's page
        BrabeRioInformActivity page = StartRunner.start(AuthorSteps.next(works), BrabeRioInformActivity.class);
        Screens.click(page, "评论管理"); // the row, by its label
        NovelCommentManageActivity comments = StartRunner.start(AuthorSteps.next(page), NovelCommentManageActivity.class);
        View screen = comments.getWindow().getDecorView();
        assertTrue(SocialSteps.await(() -> AuthorSteps.shows(screen, "写得真好，求更新") && AuthorSteps.shows(screen, "第二章什么时候出")));

        View second = row(screen, "第二章什么时候出");
        AuthorSteps.click(second, "置顶");
        assertTrue(SocialSteps.await(() -> row(screen, "第二章什么时候出") != null && AuthorSteps.shows(row(screen, "第二章什么时候出"), "取消置顶")));
        assertFalse(AuthorSteps.shows(row(screen, "写得真好，求更新"), "取消置顶"));
        for (JSONObject comment : store.comments(novelId)) {
            assertTrue(comment.optString("content"), comment.optBoolean("isStick") == "第二章什么时候出".equals(comment.optString("content")));
        }
    }

    /** The shown list row (a direct child of a RecyclerView) that holds the text, the screen laid out first. */
    private static View row(View screen, String text) {
        AuthorSteps.shows(screen, text);
        return rowIn(screen, text);
    }

    private static View rowIn(View view, String text) {
        if (view.getParent() instanceof RecyclerView && start.Screens.shows(view, text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
