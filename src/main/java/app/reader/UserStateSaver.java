/*
 * A shared RxJava mapping step that passes each ApiResult to AccountManager.cacheCountryCodes and
 * returns the same object, so a stream can cache it in passing.
 */
package app.reader;


import app.net.ApiResult;
import io.reactivex.functions.Function;

public final class UserStateSaver implements Function {

    public static final UserStateSaver INSTANCE = new UserStateSaver();

    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult result = (ApiResult) obj;
        AccountManager.cacheCountryCodes(result);
        return result;
    }
}
