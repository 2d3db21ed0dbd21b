package com.sf.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvitra.braberio.databinding.SfActivityPersonalHomepageBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.util3.AppNavigator;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/** Job 44, a user's homepage: it shows the user's name, and its follow button follows them. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class PersonalHomePageJobTest {

    @Test
    public void homepageShowsTheUserAndFollowsThem() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        long author = store.addUser("some-author", "写书的人");

        PersonalHomePageListActivity screen = SocialSteps.open(PersonalHomePageListActivity.class,
                context -> AppNavigator.openPersonalHomePage(context, author));
        PersonalHomePageDetailItemViewModel detail = SocialSteps.<SfActivityPersonalHomepageBinding>binding(screen).getDetailItemViewModel();
        assertTrue(SocialSteps.await(() -> "写书的人".equals(detail.nickName.get())));

        detail.followClick.onClick(screen.getWindow().getDecorView());
        assertTrue(SocialSteps.await(() -> store.follows(me).contains(author)));
    }
}
