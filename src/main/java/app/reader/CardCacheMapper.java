package app.reader;

import wk.o_2;

import app.net.ApiResult;

public final class CardCacheMapper implements o_2 {
    public final  AccountManager store;

    public CardCacheMapper(AccountManager accountManager) {
        this.store=accountManager;
    }

    /**
     * Passes the result to userInfoResponseSafe and returns it unchanged. Input that is not an
     * ApiResult throws ClassCastException.
     */
    @Override
    public final Object apply(Object result) {
        AccountManager store=this.store;
        ApiResult result2 = (ApiResult)result;
        store.userInfoResponseSafe(result2);
        return result2;
    }
}
