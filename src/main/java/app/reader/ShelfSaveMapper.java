/*
 * An RxJava map step that passes each ApiResult to applyBatchOpenInfo on the AccountManager given
 * at construction, then emits that result unchanged.
 */
package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class ShelfSaveMapper implements Function {
    public final AccountManager store;

    public ShelfSaveMapper(AccountManager accountManager) {
        this.store = accountManager;
    }

    @Override
    public final Object apply(Object obj) {
        AccountManager accountManager = this.store;
        ApiResult apiResult = (ApiResult) obj;
        accountManager.applyBatchOpenInfo(apiResult);
        return apiResult;
    }
}
