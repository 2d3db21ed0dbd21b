package com.sf.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calvitra.braberio.databinding.SfActivityPersonalHomepageBinding;
import com.sf.view.activity.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Set;

import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import stubserver.Store;

/**
 * A user's homepage, reached from the program's start through the fans list of the user's own
 * homepage: it shows the user's name and fans, its follow button follows them, a second tap on the
 * followed button changes nothing, and the page opened again still shows them followed, with one
 * more fan.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class PersonalHomePageJobTest {

    @Test
    public void followButtonFollowsAndStaysFollowed() throws Exception {
        Store store = StartHost.server().store();
        long me = SocialSteps.login();
        long author = store.addUser("some-author", "写书的人");
        long other = store.addUser("other-author", "画画的人");
        store.follow(other, author);
        store.follow(author, me); // both follow the user: their homepages are a tap away in the fans list
        store.follow(other, me);

        Activity main = MineSteps.main();
        PersonalHomePageListActivity screen = HomepageSteps.fan(main, "读者一号", "写书的人");
        SfActivityPersonalHomepageBinding page = HomepageSteps.header(screen);
        assertEquals("关注", page.focusButtonText.getText().toString());
        assertEquals("1", page.fansText.getText().toString());

        page.focusButtonLayout.performClick();
        assertTrue(SocialSteps.await(() -> "已关注".equals(page.focusButtonText.getText().toString())));
        assertEquals(Set.of(author), store.follows(me));
        page.focusButtonLayout.performClick(); // followed already: nothing more is sent
        assertEquals(Set.of(author), store.follows(me));

        SfActivityPersonalHomepageBinding again = HomepageSteps.header(HomepageSteps.fan(main, "读者一号", "写书的人"));
        assertEquals("已关注", again.focusButtonText.getText().toString());
        assertEquals("2", again.fansText.getText().toString());
        SfActivityPersonalHomepageBinding otherPage = HomepageSteps.header(HomepageSteps.fan(main, "读者一号", "画画的人"));
        assertEquals("关注", otherPage.focusButtonText.getText().toString());
    }
}
