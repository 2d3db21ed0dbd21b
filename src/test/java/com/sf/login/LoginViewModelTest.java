/*
 * Checks password login in LoginViewModel against a LocalBackend that answers the HTTP routes the
 * login makes. setUp registers the user route and puts a dynamic proxy in ServiceHolder as the
 * LoginApi, so the view model's login reaches AccountManager. Each test starts the backend, calls
 * loginWithPhone, then polls with awaitResult before checking the view model's state and
 * AccountManager. tearDown stops the backend and clears the LoginApi so the proxy does not carry
 * into later tests.
 */
package com.sf.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;

import app.login.ui.LoginApi;
import app.login.ui.ServiceHolder;
import app.reader.AccountManager;
import app.reader.LocalBackend;
import app.reader.ShadowAuthConfig;
import app.reader.ShadowSqlCipherDatabase;

/**
 * Password login from the login screen's view model: the request goes through the login bridge to
 * AccountManager and a local server; success moves the screen to state 7, a refusal keeps the user
 * logged out and lets the next try run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowAuthConfig.class, ShadowSqlCipherDatabase.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class LoginViewModelTest {

    private final LocalBackend backend = new LocalBackend();

    @Before
    public void setUp() throws Exception {
        // Both tests get this user body; the account id 42 checked after a successful login comes
        // from it.
        backend.answer("GET /user", "{\"accountId\":42,\"userName\":\"reader\",\"nickName\":\"读者\"}");
        // The app's bridge (SfReaderApplication.userSessionCallback) hands loginByPassword to
        // AccountManager; the other bridge calls have no part in this path.
        ServiceHolder.getInstance().setLoginApi((LoginApi) Proxy.newProxyInstance(LoginApi.class.getClassLoader(),
                new Class<?>[]{LoginApi.class}, (proxy, method, args) -> {
                    if (method.getName().equals("loginByPassword")) {
                        return AccountManager.getInstance().loginByPassword((String) args[0], (String) args[1]);
                    }
                    Class<?> type = method.getReturnType();
                    // A proxy that returns null for an int or boolean method throws
                    // NullPointerException on unboxing, so primitives get 0 or false. Every other
                    // return type gets null.
                    return type == int.class ? 0 : type == boolean.class ? false : null;
                }));
    }

    @After
    public void tearDown() {
        backend.stop();
        // Clearing the holder keeps this proxy, and the AccountManager it calls, out of the next
        // test.
        ServiceHolder.getInstance().setLoginApi(null);
    }

    private void awaitResult(LoginViewModel viewModel) throws InterruptedException {
        // Polls at most 200 times at 25 ms, about 5 seconds, and stops early once login is allowed
        // again. On timeout it simply returns and the assertions that follow fail.
        for (int i = 0; i < 200 && !viewModel.isLoginAllowed(); i++) {
            Thread.sleep(25);
            // Runs work posted to the main looper so the view model's state updates land before
            // the next check.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void passwordLoginOpensTheAccount() throws Exception {
        // Only this test answers the session route; the refusal test registers nothing for it.
        backend.answer("POST /sessions", "{}");
        backend.start();
        LoginViewModel viewModel = new LoginViewModel();

        viewModel.loginWithPhone("reader", "secret");
        awaitResult(viewModel);

        assertEquals(Integer.valueOf(7), viewModel.getStateLiveData().getValue());
        assertTrue(AccountManager.getInstance().isLogin());
        assertEquals(42L, AccountManager.getInstance().getAccountId());
    }

    @Test
    public void refusedPasswordStaysLoggedOutAndAllowsAnotherTry() throws Exception {
        backend.start();
        LoginViewModel viewModel = new LoginViewModel();

        viewModel.loginWithPhone("reader", "wrong");
        awaitResult(viewModel);

        assertTrue(viewModel.isLoginAllowed());
        assertNotEquals(Integer.valueOf(7), viewModel.getStateLiveData().getValue());
        assertFalse(AccountManager.getInstance().isLogin());
        // Exactly one session request shows the refused attempt was sent once and not retried.
        assertEquals(1, backend.count("POST /sessions"));
    }
}
