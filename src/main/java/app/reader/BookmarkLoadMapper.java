/*
 * An RxJava map step that passes each ApiResult to applyUserInfo on the AccountManager given at
 * construction, then emits the same result unchanged.
 */
package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class BookmarkLoadMapper implements Function {
    public final AccountManager store;

    public BookmarkLoadMapper(AccountManager accountManager) {
        this.store = accountManager;
    }

    @Override
    public final Object apply(Object obj) {
        AccountManager accountManager = this.store;
        ApiResult apiResult = (ApiResult) obj;
        accountManager.applyUserInfo(apiResult);
        return apiResult;
    }
}
