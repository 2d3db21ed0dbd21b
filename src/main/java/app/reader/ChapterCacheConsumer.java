package app.reader;

import app.net.ApiResult;

import wk.o_2;

public final class ChapterCacheConsumer implements o_2 {
    public static final ChapterCacheConsumer INSTANCE = new ChapterCacheConsumer();

    /**
     * Records the total count from the result and returns the result unchanged.
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult apiResult = (ApiResult) obj;
        AccountManager.parseTotalCount(apiResult);
        return apiResult;
    }
}
