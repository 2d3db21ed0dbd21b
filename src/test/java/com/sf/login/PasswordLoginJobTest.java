/*
 * Signs the seeded reader in through the login page that AppNavigator.openLogin starts. The intent
 * recorded on the application is launched as BrabeRioLoginActivity, the form is filled and
 * submitted, and the test waits for the page to finish. It then checks that AccountManager holds
 * the id the server store gives the seeded user.
 */
package com.sf.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sf.login.databinding.SfLoginActivityBraberioLoginBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.reader.AccountManager;
import app.util3.AppNavigator;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.StartHost;
import start.StartRunner;
import stubserver.Store;

/** Password login: the login page the app opens signs the seeded reader in and closes. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class PasswordLoginJobTest {

    @Test
    public void passwordLoginSignsInAndClosesThePage() throws Exception {
        JobSteps.loggedOut();
        AppNavigator.openLogin(RuntimeEnvironment.getApplication());
        // openLogin starts the page from the application, so the intent is taken from the
        // application's shadow and not from an activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity login = StartRunner.start(intent, BrabeRioLoginActivity.class);

        SfLoginActivityBraberioLoginBinding page = JobSteps.binding(login);
        page.accountEditText.setText(Store.SEED_USER);
        page.passwordEditText.setText(Store.SEED_PASSWORD);
        // The agreement box is ticked before the tap, as the page requires.
        page.protocolCheckBox.setChecked(true);
        page.loginButton.performClick();

        // Waits for the page to close, which happens after the login completes.
        assertTrue(JobSteps.await(login::isFinishing));
        assertTrue(AccountManager.getInstance().isLogin());
        assertEquals(StartHost.server().store().accountId(Store.SEED_USER), AccountManager.getInstance().getAccountId());
    }
}
