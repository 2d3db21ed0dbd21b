package com.sf.ui.personal.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvitra.braberio.databinding.SfActivityPersonalFansListBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Set;

import app.util3.AppNavigator;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/** Job 45, fans list: a new follower is listed on the user's fans page, and following back is stored. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class FansListJobTest {

    @Test
    public void followerIsListedAndCanBeFollowedBack() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        long fan = store.addUser("new-fan", "新粉丝");
        store.follow(fan, me);

        PersonalFansListActivity screen = SocialSteps.open(PersonalFansListActivity.class,
                context -> AppNavigator.openPersonalFansList(context, me, true));
        PersonalFansListViewModel viewModel = SocialSteps.<SfActivityPersonalFansListBinding>binding(screen).getViewModel();
        assertTrue(SocialSteps.await(() -> viewModel.adapter.getItemCount() == 1));

        viewModel.follow(fan);
        assertTrue(SocialSteps.await(() -> store.follows(me).contains(fan)));
        assertEquals(Set.of(fan), store.follows(me));
    }
}
