package com.sf.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvitra.braberio.databinding.SfActivityPersonalHomepageBinding;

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
 * Job 44, a user's homepage: it shows the user's name and fans, its follow button follows them, a
 * second tap on the followed button changes nothing, and the page opened again still shows them
 * followed, with one more fan.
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

        PersonalHomePageListActivity screen = HomepageSteps.open(author, "写书的人");
        SfActivityPersonalHomepageBinding page = HomepageSteps.header(screen);
        assertEquals("关注", page.focusButtonText.getText().toString());
        assertEquals("1", page.fansText.getText().toString());

        page.focusButtonLayout.performClick();
        assertTrue(SocialSteps.await(() -> "已关注".equals(page.focusButtonText.getText().toString())));
        assertEquals(Set.of(author), store.follows(me));
        page.focusButtonLayout.performClick(); // followed already: nothing more is sent
        assertEquals(Set.of(author), store.follows(me));

        SfActivityPersonalHomepageBinding again = HomepageSteps.header(HomepageSteps.open(author, "写书的人"));
        assertEquals("已关注", again.focusButtonText.getText().toString());
        assertEquals("2", again.fansText.getText().toString());
        SfActivityPersonalHomepageBinding otherPage = HomepageSteps.header(HomepageSteps.open(other, "画画的人"));
        assertEquals("关注", otherPage.focusButtonText.getText().toString());
    }
}
