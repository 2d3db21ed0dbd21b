package app.reader;

import app.net.ApiResult;

import wk.o_2;

/**
 * Runs the account's logout response handling on each result and returns that result unchanged.
 */
public final class ChapterSaveMapper implements o_2 {
    public final AccountManager store;

    public ChapterSaveMapper(AccountManager accountManager) {
        this.store = accountManager;
    }

    @Override
    public final Object apply(Object obj) {
        AccountManager accountManager = this.store;
        ApiResult apiResult = (ApiResult) obj;
        accountManager.logoutResponseSafe(apiResult);
        return apiResult;
    }
}
