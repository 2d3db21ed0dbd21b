package app.reader;

import wk.o_2;

import app.net.ApiResult;

public final class CardSaveMapper implements o_2 {
    public final  AccountManager store;

    public CardSaveMapper(AccountManager accountManager) {
        this.store=accountManager;
    }

    /**
     * Passes the result to cashResponseSafe and returns it unchanged. Input that is not an
     * ApiResult throws ClassCastException.
     */
    @Override
    public final Object apply(Object result) {
        AccountManager store=this.store;
        ApiResult result2 = (ApiResult)result;
        store.cashResponseSafe(result2);
        return result2;
    }
}
