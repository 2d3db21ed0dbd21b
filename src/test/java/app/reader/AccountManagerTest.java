/*
 * Checks AccountManager's session against a LocalBackend that answers scripted routes. A login
 * posts a session and then reads the user, whose accountId becomes the manager's. A refused login
 * stays logged out and never asks for the user. A logout and a 401 passed to
 * AppEnvironmentProvider both end the session. All tests use the same AccountManager singleton.
 */
package app.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.reader.core.AppEnvironmentProvider;

/** The session: a login holds the user the server names, and a logout or an expired session ends it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowAuthConfig.class, ShadowSqlCipherDatabase.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class AccountManagerTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() {
        // Every test gets this user reply; only loggedIn and the logout test add session routes.
        backend.answer("GET /user", "{\"accountId\":42,\"userName\":\"reader\",\"nickName\":\"读者\"}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private AccountManager loggedIn() throws Exception {
        // An empty object is enough for the session reply; the login then reads the user scripted
        // in setUp.
        backend.answer("POST /sessions", "{}");
        backend.start();
        AccountManager manager = AccountManager.getInstance();
        manager.login("reader", "secret").blockingFirst();
        return manager;
    }

    @Test
    public void loginHoldsTheUserTheServerNames() throws Exception {
        AccountManager manager = loggedIn();

        assertTrue(manager.isLogin());
        assertEquals(42L, manager.getAccountId());
    }

    @Test
    public void refusedLoginStaysLoggedOut() throws Exception {
        // No POST /sessions answer is scripted here, so the login is refused, and zero user reads
        // show that the manager stops before asking for the user.
        backend.start();

        AccountManager.getInstance().login("reader", "wrong").blockingFirst();

        assertFalse(AccountManager.getInstance().isLogin());
        assertEquals(0, backend.count("GET /user"));
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        backend.answer("DELETE /sessions", "{}");
        AccountManager manager = loggedIn();

        manager.logout().blockingFirst();

        assertFalse(manager.isLogin());
    }

    @Test
    public void expiredSessionLogsOut() throws Exception {
        AccountManager manager = loggedIn();

        // The 401 goes straight to the provider's response-error hook, with no backend call, and
        // the session ends without logout being called.
        new AppEnvironmentProvider().onResponseError(401, null);

        assertFalse(manager.isLogin());
    }
}
