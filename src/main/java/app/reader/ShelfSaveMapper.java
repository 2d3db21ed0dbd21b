package app.reader;

import app.net.ApiResult;

import wk.o_2;

/**
 * Runs parseOpenInfoListSafe on each result with the AccountManager given at construction, then
 * passes the result on unchanged.
 */
public final class ShelfSaveMapper implements o_2 {
    public final AccountManager store;

    public ShelfSaveMapper(AccountManager accountManager) {
        this.store = accountManager;
    }

    @Override
    public final Object apply(Object obj) {
        AccountManager accountManager = this.store;
        ApiResult apiResult = (ApiResult) obj;
        accountManager.parseOpenInfoListSafe(apiResult);
        return apiResult;
    }
}
