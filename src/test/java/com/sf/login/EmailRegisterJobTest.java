package com.sf.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calvitra.base.databinding.SfActivityEmailRegisterBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import app.reader.AccountManager;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.StartHost;
import stubserver.Store;

/** Job 11, e-mail registration: the form makes the account, signs it in and closes. */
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
        form.confirmPasswordInput.setText("mail1234");
        JobSteps.button(form.getRoot(), 0).performClick();

        assertTrue(JobSteps.await(screen::isFinishing));
        assertNotEquals(0, store.accountId(email));
        assertEquals(store.accountId(email), AccountManager.getInstance().getAccountId());
    }
}
