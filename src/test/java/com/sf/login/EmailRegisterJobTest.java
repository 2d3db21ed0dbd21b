package com.sf.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calvitra.base.databinding.SfActivityEmailRegisterBinding;
import com.sf.ui.my.novel.AuthorSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import app.reader.AccountManager;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.StartHost;
import stubserver.Store;

/**
 * E-mail registration: a confirmation that differs from the password is refused on the spot; the
 * filled form makes the account, signs it in and closes. Nothing in the app opens this screen (no line of
 * the first commit starts it, and the manifest has no entry for it), so the test starts it itself.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class EmailRegisterJobTest {

    @Test
    public void filledFormCreatesAndSignsInTheAccount() throws Exception {
        Store store = StartHost.server().store();
        String email = "mail11@reader.example";
        JobSteps.loggedOut();
        EmailRegisterActivity screen = Robolectric.buildActivity(EmailRegisterActivity.class, new Intent()).setup().get();

        SfActivityEmailRegisterBinding form = JobSteps.binding(screen);
        form.emailInput.setText(email);
        form.nickInput.setText("写信的人");
        form.passwordInput.setText("mail1234");
        form.confirmPasswordInput.setText("mail4321");
        Screens.click(screen, "确定");
        assertTrue(JobSteps.await(() -> AuthorSteps.toastSays("请再次输入密码")));
        assertEquals(0, store.accountId(email));

        form.confirmPasswordInput.setText("mail1234");
        Screens.click(screen, "确定");

        assertTrue(JobSteps.await(screen::isFinishing));
        assertNotEquals(0, store.accountId(email));
        assertEquals(store.accountId(email), AccountManager.getInstance().getAccountId());
        assertEquals("写信的人", AccountManager.getInstance().getAccount().getNickName());
    }
}
