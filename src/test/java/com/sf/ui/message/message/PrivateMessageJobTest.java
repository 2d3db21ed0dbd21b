package com.sf.ui.message.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calvitra.braberio.databinding.ActivityMessageDetailBinding;
import com.sf.ui.personal.HomepageSteps;
import com.sf.ui.personal.PersonalHomePageListActivity;
import com.sf.view.activity.MineSteps;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Private messages: on a friend's homepage (both follow each other; reached from the program's
 * start through the follows list of the user's own homepage) the chat button opens the
 * dialog, where a message typed and sent reaches the friend and shows in the dialog; an empty message
 * is not sent, and the chat button on a stranger's homepage opens nothing.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class PrivateMessageJobTest {

    @Test
    public void chatWithAFriendSendsTheMessage() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        long friend = store.addUser("pen-pal", "笔友小周");
        long stranger = store.addUser("stranger", "陌生人");
        store.follow(me, friend);
        store.follow(friend, me);
        store.follow(me, stranger);

        Activity main = MineSteps.main();
        PersonalHomePageListActivity strangerPage = HomepageSteps.followed(main, "读者一号", "陌生人");
        HomepageSteps.header(strangerPage).ivTopSendMessage.performClick();
        assertTrue(SocialSteps.await(() -> ShadowToast.getLatestToast() != null));
        assertNull(shadowOf(strangerPage).getNextStartedActivity());

        PersonalHomePageListActivity friendPage = HomepageSteps.followed(main, "读者一号", "笔友小周");
        HomepageSteps.header(friendPage).ivTopSendMessage.performClick();
        assertTrue(SocialSteps.await(() -> shadowOf(friendPage).peekNextStartedActivity() != null));
        Intent next = shadowOf(friendPage).getNextStartedActivity();
        assertEquals(MyMessageDetailActivity.class.getName(), next.getComponent().getClassName());
        MyMessageDetailActivity dialog = StartRunner.start(next, MyMessageDetailActivity.class);
        ActivityMessageDetailBinding page = SocialSteps.binding(dialog);

        page.sendText.performClick(); // nothing typed yet
        page.etContent.setText("你好，周末一起读书吗？");
        page.sendText.performClick();

        assertTrue(SocialSteps.await(() -> store.messages(friend).size() == 1));
        List<JSONObject> sent = store.messages(friend);
        assertEquals(me, sent.get(0).optLong("fromAccountId"));
        assertEquals("你好，周末一起读书吗？", sent.get(0).optString("content"));
        assertTrue(SocialSteps.await(() -> Screens.shows(dialog, "你好，周末一起读书吗？")));
    }
}
