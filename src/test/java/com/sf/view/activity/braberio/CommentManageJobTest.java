package com.sf.view.activity.braberio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;
import com.sf.bean.NovelCmt;
import com.sf.view.activity.braberio.adapter.NovelCommentAdapter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.reader.CmtRepository;
import app.util3.AppNavigator;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/** Job 66, managing comments on own works: the author sees a reader's comment on the novel and pins it to the top. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class CommentManageJobTest {

    @Test
    public void authorPinsAReadersComment() throws Exception {
        Store store = StartHost.server().store();
        long novelId = store.addAuthorNovel(store.accountId(Store.SEED_USER), "夜航船", "第一章 启程");
        store.addUser("fan01", "书迷一号");
        SocialSteps.login("fan01", "secret123");
        CmtRepository.getInstance().addNovelCmt(novelId, "写得真好，求更新").blockingLast();
        SocialSteps.login();

        NovelCommentManageActivity screen = SocialSteps.open(NovelCommentManageActivity.class, context -> AppNavigator.openCommentManage(context, novelId));
        Fragment manage = screen.getSupportFragmentManager().findFragmentById(R.id.layoutFragment);
        NovelCommentFragment comments = (NovelCommentFragment) manage.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = comments.getView().findViewById(R.id.recyclerView);
        assertTrue(SocialSteps.await(() -> list.getAdapter().getItemCount() == 1));
        NovelCommentAdapter adapter = (NovelCommentAdapter) list.getAdapter();
        NovelCmt shown = adapter.getItem(0);
        assertEquals("写得真好，求更新", shown.getContent());

        RecyclerView.ViewHolder item = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(item, 0);
        item.itemView.findViewById(R.id.cbTop).performClick();

        assertTrue(SocialSteps.await(shown::isZhiDing));
        JSONObject stored = store.comments(novelId).get(0);
        assertTrue(stored.optBoolean("isStick"));
    }
}
