package app.reader;

import app.net.ApiResult;

import wk.o_2;

public final class ChapterTidyConsumer implements o_2 {
    public static final ChapterTidyConsumer INSTANCE = new ChapterTidyConsumer();

    /**
     * Caches the comment detail from the result, then returns the same result.
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult apiResult = (ApiResult) obj;
        CmtRepository.cacheLcmtDetailOnSuccess(apiResult);
        return apiResult;
    }
}
