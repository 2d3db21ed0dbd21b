/*
 * An RxJava map step that calls updateShelfTime on the NovelCacheManager given at construction,
 * passing the long fixed at construction and each ApiResult, then returns that result unchanged.
 */
package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class ShelfUpdateMapper implements Function {
    public final NovelCacheManager store;
    public final long time;

    public ShelfUpdateMapper(NovelCacheManager novelCacheManager, long j) {
        this.store = novelCacheManager;
        this.time = j;
    }

    @Override
    public final Object apply(Object response) {
        NovelCacheManager novelCacheManager = this.store;
        long j = this.time;
        ApiResult result = (ApiResult) response;
        novelCacheManager.updateShelfTime(j, result);
        return result;
    }
}
