package com.sf.ui.my.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvitra.braberio.databinding.SfActivityFixAuthorInfoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.reader.AccountManager;
import app.reader.AuthorFeedbackManager;
import app.util3.AppNavigator;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;

/** Job 67, author info: the author changes the QQ on the author info screen, and the server and the app keep it. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class AuthorInfoJobTest {

    @Test
    public void changedQqIsSaved() throws Exception {
        long me = SocialSteps.login();
        AuthorFeedbackManager.getInstance().addAuthorInfo("王小明", "a@b.cn", "北京", "10001", "", "13800000000", "男").blockingLast();
        AccountManager.getInstance().loadAuthorInfoRemote().blockingLast(); // what the author centre does on resume

        FixAuthorInfoActivity screen = SocialSteps.open(FixAuthorInfoActivity.class, AppNavigator::openFixAuthorInfo);
        SfActivityFixAuthorInfoBinding binding = SocialSteps.binding(screen);
        binding.editQq.setText("20002");
        binding.rightImage.performClick();

        assertTrue(SocialSteps.await(() -> "20002".equals(AccountManager.getInstance().getAuthorInfo().getImQQ())));
        assertEquals("20002", StartHost.server().store().author(me).optString("imQQ"));
        assertEquals("王小明", StartHost.server().store().author(me).optString("realName"));
    }
}
