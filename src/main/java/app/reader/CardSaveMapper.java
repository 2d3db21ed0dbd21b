/*
 * RxJava map step that hands each ApiResult to AccountManager.applyUserCash for its side effect
 * and re-emits the same object.
 */
package app.reader;


import app.net.ApiResult;
import io.reactivex.functions.Function;

public final class CardSaveMapper implements Function {
    public final  AccountManager store;

    public CardSaveMapper(AccountManager accountManager) {
        this.store=accountManager;
    }

    @Override
    public final Object apply(Object result) {
        AccountManager store=this.store;
        // Non-ApiResult input throws ClassCastException.
        ApiResult result2 = (ApiResult)result;
        store.applyUserCash(result2);
        return result2;
    }
}
