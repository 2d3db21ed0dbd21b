package com.sf.ui.my.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calvitra.braberio.databinding.SfActivityMyNovelIndexBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.reader.AuthorFeedbackManager;
import app.reader.NovelRepository;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;

/** Job 62, author centre: an author sees the works area, and the works list fetches the author's own novels. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class AuthorCentreJobTest {

    @Test
    public void authorOpensTheWorksList() throws Exception {
        long me = SocialSteps.login();
        AuthorFeedbackManager.getInstance().addAuthorInfo("王小明", "", "", "10001", "", "13800000000", "男").blockingLast();
        long novelId = StartHost.server().store().addAuthorNovel(me, "夜航船", "第一章 启程");

        MyNovelIndexActivity centre = Robolectric.buildActivity(MyNovelIndexActivity.class).setup().get();
        MyNovelIndexViewModel viewModel = SocialSteps.<SfActivityMyNovelIndexBinding>binding(centre).getViewModel();
        assertTrue(SocialSteps.await(viewModel.showList::get));

        viewModel.onManageClick.onClick(centre.findViewById(android.R.id.content));
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyNovelListNewActivity.class.getName(), list.getComponent().getClassName());
        StartRunner.start(list, MyNovelListNewActivity.class);

        assertTrue(SocialSteps.await(() -> NovelRepository.getInstance().findNovel(novelId) != null));
        assertEquals("夜航船", NovelRepository.getInstance().findNovel(novelId).getNovelName());
    }
}
