/*
 * An RxJava map step that calls applyLogout on the AccountManager given at construction with each
 * ApiResult, then emits that result unchanged.
 */
package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class ChapterSaveMapper implements Function {
    public final AccountManager store;

    public ChapterSaveMapper(AccountManager accountManager) {
        this.store = accountManager;
    }

    @Override
    public final Object apply(Object obj) {
        AccountManager accountManager = this.store;
        ApiResult apiResult = (ApiResult) obj;
        accountManager.applyLogout(apiResult);
        return apiResult;
    }
}
