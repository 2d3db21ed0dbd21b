package app.reader;

import app.net.ApiResult;

import wk.o_2;

/**
 * Passes the title fixed at construction, along with each result, to openInfoResponseSafe, then
 * returns the result unchanged.
 */
public final class ChapterTitleMapper implements o_2 {
    public final AccountManager store;
    public final String title;

    public ChapterTitleMapper(AccountManager accountManager, String str) {
        this.store = accountManager;
        this.title = str;
    }

    @Override
    public final Object apply(Object obj) {
        AccountManager accountManager = this.store;
        String str = this.title;
        ApiResult apiResult = (ApiResult) obj;
        accountManager.openInfoResponseSafe(str, apiResult);
        return apiResult;
    }
}
