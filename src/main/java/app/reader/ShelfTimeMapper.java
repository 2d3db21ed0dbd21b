/*
 * An RxJava map step that calls recordShelfTime on the NovelCacheManager given at construction,
 * passing the long fixed at construction and each ApiResult, then emits that result unchanged.
 */
package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class ShelfTimeMapper implements Function {
    public final NovelCacheManager store;
    public final long time;

    public ShelfTimeMapper(NovelCacheManager novelCacheManager, long j) {
        this.store = novelCacheManager;
        this.time = j;
    }

    @Override
    public final Object apply(Object obj) {
        NovelCacheManager novelCacheManager = this.store;
        long j = this.time;
        ApiResult apiResult = (ApiResult) obj;
        novelCacheManager.recordShelfTime(j, apiResult);
        return apiResult;
    }
}
