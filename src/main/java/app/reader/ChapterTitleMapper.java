package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


/**
 * Passes the expand list fixed at construction, along with each result, to applyOpenInfo, then
 * returns the result unchanged.
 */
public final class ChapterTitleMapper implements Function {
    public final AccountManager store;
    public final String expand;

    public ChapterTitleMapper(AccountManager accountManager, String expand) {
        this.store = accountManager;
        this.expand = expand;
    }

    @Override
    public final Object apply(Object obj) {
        AccountManager accountManager = this.store;
        String expand = this.expand;
        ApiResult apiResult = (ApiResult) obj;
        accountManager.applyOpenInfo(expand, apiResult);
        return apiResult;
    }
}
