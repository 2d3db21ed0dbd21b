/*
 * RxJava map step that passes each ApiResult to AccountManager.applyUserMoney, then re-emits the
 * same object unchanged.
 */
package app.reader;


import app.net.ApiResult;
import io.reactivex.functions.Function;

public final class CardCacheMapper implements Function {
    public final  AccountManager store;

    public CardCacheMapper(AccountManager accountManager) {
        this.store=accountManager;
    }

    @Override
    public final Object apply(Object result) {
        AccountManager store=this.store;
        // Any other input type throws ClassCastException and fails the stream.
        ApiResult result2 = (ApiResult)result;
        store.applyUserMoney(result2);
        return result2;
    }
}
