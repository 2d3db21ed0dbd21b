package com.sf.ui.personal.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.calvitra.braberio.databinding.SfActivityPersonalFansListBinding;
import com.calvitra.braberio.databinding.SfFragmentMineBinding;
import com.calvitra.braberio.databinding.SfItemPersonalFocusFansBinding;
import com.sf.ui.main.mine.MoneySteps;
import com.sf.ui.message.MessageActivity;
import com.sf.ui.message.repost.MyRepostListActivity;
import com.sf.ui.my.novel.AuthorSteps;
import com.sf.ui.personal.HomepageSteps;
import com.sf.ui.personal.PersonalHomePageListActivity;
import com.sf.ui.personal.focus.PersonalFocusListActivity;
import com.sf.view.activity.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Set;

import app.reader.CmtRepository;
import jobsteps.Window;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/**
 * Fans list: the fans count of the user's own homepage (the Mine tab's avatar, from the
 * program's start) opens the list of both followers, the follow button of one follows them back and
 * shows them followed, also when the list is opened again. The follows list's button unfollows them:
 * their row goes, and the Mine tab counts two fans and no follows. A fan who stops following is gone
 * from the list when it reloads on coming back to it, and the list then shows its empty page. A
 * followed user's mention in the messages centre's "@" list offers to follow them again once the
 * follows list has unfollowed them.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class FansListJobTest {

    @Test
    public void followersAreListedAndOneIsFollowedBack() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        long fan = store.addUser("new-fan", "新粉丝");
        long other = store.addUser("old-fan", "老粉丝");
        store.follow(fan, me);
        store.follow(other, me);

        Activity main = MineSteps.main();
        PersonalFansListActivity list = openFans(main);
        assertFalse(Screens.shows(row(list, "新粉丝").getRoot(), "已关注"));
        assertTrue(Screens.shows(row(list, "新粉丝").layoutRight, "关注")); // the follow button holds its label
        row(list, "新粉丝").layoutRight.performClick();
        assertTrue(SocialSteps.await(() -> Screens.shows(row(list, "新粉丝").getRoot(), "已关注")));
        assertEquals(Set.of(fan), store.follows(me));

        PersonalFansListActivity again = openFans(main);
        assertTrue(Screens.shows(row(again, "新粉丝").getRoot(), "已关注"));
        assertFalse(Screens.shows(row(again, "老粉丝").getRoot(), "已关注"));

        PersonalHomePageListActivity home = HomepageSteps.own(main, "读者一号");
        HomepageSteps.header(home).focusLayout.performClick(); // the follows count (关注)
        PersonalFocusListActivity follows = StartRunner.start(AuthorSteps.next(home), PersonalFocusListActivity.class);
        assertTrue(SocialSteps.await(() -> HomepageSteps.row(follows, "新粉丝") != null));
        HomepageSteps.row(follows, "新粉丝").layoutRight.performClick();
        assertTrue(SocialSteps.await(() -> HomepageSteps.row(follows, "新粉丝") == null));
        assertEquals(Set.of(), store.follows(me));

        SfFragmentMineBinding mine = MineSteps.mine(MineSteps.main()); // the program started again
        TextView fans = (TextView) MoneySteps.bound(mine, "mboundView19");
        TextView followed = (TextView) MoneySteps.bound(mine, "mboundView17");
        assertTrue(SocialSteps.await(() -> "2".equals(fans.getText().toString()) && "0".equals(followed.getText().toString())));
    }

    @Test
    public void aFanWhoLeftIsGoneWhenTheListIsRefreshed() throws Exception {
        Store store = StartHost.server().store();
        store.addUser("fan-keeper", "有粉丝的人");
        long me = SocialSteps.login("fan-keeper", "secret123");
        long fan = store.addUser("gone-fan", "走掉的粉丝");
        store.follow(fan, me);

        Activity main = MineSteps.main();
        PersonalHomePageListActivity home = HomepageSteps.own(main, "有粉丝的人");
        Screens.click(home, "粉丝"); // the fans count, by its label
        PersonalFansListActivity list = StartRunner.start(shadowOf(home).getNextStartedActivity(), PersonalFansListActivity.class);
        assertTrue(SocialSteps.await(() -> HomepageSteps.row(list, "走掉的粉丝") != null));
        row(list, "走掉的粉丝").layoutRight.performClick(); // follows back, so the list reloads when shown again
        assertTrue(SocialSteps.await(() -> Screens.shows(row(list, "走掉的粉丝").getRoot(), "已关注")
                && PersonalFansListViewModel.isRefreshFlagSet()));

        store.unfollow(fan, me); // the fan stops following
        PersonalHomePageListActivity theirs = HomepageSteps.fromRow(list, "走掉的粉丝");
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(list);
        theirs.finish(); // back to the list
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(list);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(list);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);

        SfActivityPersonalFansListBinding page = SocialSteps.binding(list);
        assertTrue(SocialSteps.await(() -> HomepageSteps.row(list, "走掉的粉丝") == null && page.errorLayout.isShown()));
    }

    @Test
    public void anUnfollowedUsersMentionOffersToFollowAgain() throws Exception {
        Store store = StartHost.server().store();
        long commentId = store.comments(store.novelIds().get(0)).get(0).optLong("commentId");
        long friend = store.addUser("mentioner", "点名的人");
        SocialSteps.login("mentioner", "secret123");
        CmtRepository.getInstance().addCmtReply(commentId, "@读者一号 快来看这章").blockingLast();
        long me = SocialSteps.login();
        store.follow(me, friend);

        Activity main = MineSteps.main();
        MineSteps.mine(main);
        Window.click(main, "我的消息"); // the Mine tab's messages row
        MessageActivity centre = StartRunner.start(AuthorSteps.next(main), MessageActivity.class);
        Activity mentions = mentions(centre);
        assertTrue(SocialSteps.await(() -> Screens.shows(mentions, "快来看这章")));
        assertFalse(Screens.shows(mentions, "关注")); // followed: no follow button

        PersonalHomePageListActivity home = HomepageSteps.own(main, "读者一号");
        HomepageSteps.header(home).focusLayout.performClick(); // the follows count (关注)
        PersonalFocusListActivity follows = StartRunner.start(AuthorSteps.next(home), PersonalFocusListActivity.class);
        assertTrue(SocialSteps.await(() -> HomepageSteps.row(follows, "点名的人") != null));
        HomepageSteps.row(follows, "点名的人").layoutRight.performClick();
        assertTrue(SocialSteps.await(() -> HomepageSteps.row(follows, "点名的人") == null));
        assertEquals(Set.of(), store.follows(me));

        Activity again = mentions(centre);
        assertTrue(SocialSteps.await(() -> Screens.shows(again, "快来看这章") && Screens.shows(again, "关注")));
    }

    /** The messages centre's "@" entry starts the mentions list, as Android would. */
    private static Activity mentions(MessageActivity centre) {
        Window.click(centre, "@我的");
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(MyRepostListActivity.class.getName(), next.getComponent().getClassName());
        return StartRunner.start(next, MyRepostListActivity.class);
    }

    /** The Mine tab's avatar opens the user's own homepage, whose fans count opens the list. */
    private static PersonalFansListActivity openFans(Activity main) throws InterruptedException {
        PersonalHomePageListActivity home = HomepageSteps.own(main, "读者一号");
        Screens.click(home, "粉丝"); // the fans count, by its label
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PersonalFansListActivity.class.getName(), next.getComponent().getClassName());
        PersonalFansListActivity list = StartRunner.start(next, PersonalFansListActivity.class);
        assertTrue(SocialSteps.await(() -> Screens.shows(list, "新粉丝") && Screens.shows(list, "老粉丝")));
        return list;
    }

    /** The shown row of a fan, found by the name it shows. */
    private static SfItemPersonalFocusFansBinding row(PersonalFansListActivity list, String nickName) {
        SfItemPersonalFocusFansBinding row = HomepageSteps.row(list, nickName);
        if (row == null) {
            throw new AssertionError("no row shows " + nickName);
        }
        return row;
    }
}
