package app.reader.core;

import app.reader.AccountManager;

/**
 * Whether a user is logged in, for code that only needs that.
 */
public final class LoginState {

    private LoginState() {
    }

    public static boolean isUserLoggedIn() {
        return AccountManager.getInstance().isLogin();
    }
}
