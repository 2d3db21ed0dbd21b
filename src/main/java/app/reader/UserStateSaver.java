package app.reader;

import wk.Function;

import app.net.ApiResult;

/**
 * Passes the result through unchanged after AccountManager caches phone country codes from it.
 */
public final class UserStateSaver implements Function {

    public static final UserStateSaver INSTANCE = new UserStateSaver();

    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult result = (ApiResult) obj;
        AccountManager.cachePhoneCountryCodes(result);
        return result;
    }
}
