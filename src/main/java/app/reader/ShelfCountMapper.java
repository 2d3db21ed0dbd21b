/*
 * An RxJava map step that calls recordShelfCount on the NovelCacheManager given at construction,
 * passing the int fixed at construction and each ApiResult, then emits that result unchanged.
 */
package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class ShelfCountMapper implements Function {
    public final NovelCacheManager store;
    public final int count;

    public ShelfCountMapper(NovelCacheManager novelCacheManager, int i) {
        this.store = novelCacheManager;
        this.count = i;
    }

    @Override
    public final Object apply(Object obj) {
        NovelCacheManager novelCacheManager = this.store;
        int i = this.count;
        ApiResult apiResult = (ApiResult) obj;
        novelCacheManager.recordShelfCount(i, apiResult);
        return apiResult;
    }
}
