package com.sf.ui.my.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
import stubserver.Store;

/**
 * Author centre: from the Mine tab the author opens the creative centre and its works
 * management, which lists the author's own novels (not another author's); a reader who is no
 * author is asked to become one and gets no works list.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class AuthorCentreJobTest {

    @Test
    public void authorSeesOwnWorksInTheWorksList() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        AuthorFeedbackManager.getInstance().addAuthorInfo("王小明", "", "", "10001", "", "13800000000", "男").blockingLast(); // became an author
        store.addAuthorNovel(me, "夜航船", "第一章 启程");
        long mystery = 0; // a work of another type than the first (the works list keeps works by their kind, not their type)
        for (app.model2.TypeInfo2 type : typesOf(app.reader.NovelCacheManager.getInstance().fetchNovelTypes(-1, "1").blockingLast())) {
            mystery = "悬疑".equals(type.getTypeName()) ? type.getTypeId() : mystery;
        }
        app.reader.AccountManager.getInstance().createNovel("雾港来信", "", "雾中来信。", mystery, "", 1).blockingLast();

        MyNovelListNewActivity works = AuthorSteps.openWorksList();
        RecyclerView list = AuthorSteps.shownWorks(works, 1, "夜航船", "雾港来信"); // 全部
        assertEquals(3, list.getChildCount()); // the two works and the cell that creates one
        assertFalse(Screens.shows(list, "星河回信")); // a seeded novel of another author
    }

    private static java.util.List<app.model2.TypeInfo2> typesOf(app.net.ApiResult result) {
        java.util.List<app.model2.TypeInfo2> types = new java.util.ArrayList<>();
        org.json.JSONArray array = (org.json.JSONArray) result.getData();
        for (int i = 0; i < array.length(); i++) {
            types.add(app.model2.TypeInfo2.fromJson(array.optJSONObject(i)));
        }
        return types;
    }

    @Test
    public void aReaderWhoIsNoAuthorIsAskedToBecomeOne() throws Exception {
        StartHost.server().store().addUser("noauthor62", "书迷二号");
        SocialSteps.login("noauthor62", "secret123");

        MyNovelIndexActivity centre = AuthorSteps.openAuthorCentre();
        SfActivityMyNovelIndexBinding index = SocialSteps.binding(centre);
        assertTrue(SocialSteps.await(() -> Screens.shows(centre, "成为作者是写作的第一步")));
        assertFalse(index.getViewModel().showList.get());
        assertEquals(View.VISIBLE, index.btnBecomeAuthor.getVisibility());
    }
}
