package com.sf.ui.chat.novel.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvitra.braberio.databinding.SfActivitySearchFreiendsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.util3.AppNavigator;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/** Job 49, friend picker: the friends are listed, and typing part of a name narrows them to that friend. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class SearchFriendsJobTest {

    @Test
    public void typingNarrowsTheFriendsToOne() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        store.follow(me, store.addUser("friend-a", "阿橘粉"));
        store.follow(me, store.addUser("friend-b", "星河读者"));

        SearchFriendsActivity screen = SocialSteps.open(SearchFriendsActivity.class, AppNavigator::openSearchFriends);
        SfActivitySearchFreiendsBinding binding = SocialSteps.binding(screen);
        SearchFriendsViewModel viewModel = binding.getViewModel();
        assertTrue(SocialSteps.await(() -> viewModel.friendsAdapter.getItemCount() == 2));

        binding.inputSearch.setText("星河");
        assertTrue(SocialSteps.await(() -> viewModel.recentAdapter.getItemCount() == 1));
        assertEquals("星河读者", viewModel.recentAdapter.getItem(0).getUserInfo().getNickName());
    }
}
