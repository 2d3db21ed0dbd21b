package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


/**
 * Passes the title fixed at construction, along with each result, to openInfoResponseSafe, then
 * returns the result unchanged.
 */
public final class ChapterTitleMapper implements Function {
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
        accountManager.applyOpenInfo(str, apiResult);
        return apiResult;
    }
}
