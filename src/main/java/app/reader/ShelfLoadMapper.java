/*
 * An RxJava map step that hands each ApiResult to cacheShelf on the NovelCacheManager given at
 * construction and emits it unchanged; input of any other type fails the cast.
 */
package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class ShelfLoadMapper implements Function {
    public final NovelCacheManager store;

    public ShelfLoadMapper(NovelCacheManager novelCacheManager) {
        this.store = novelCacheManager;
    }

    @Override
    public final Object apply(Object obj) {
        NovelCacheManager novelCacheManager = this.store;
        ApiResult apiResult = (ApiResult) obj;
        novelCacheManager.cacheShelf(apiResult);
        return apiResult;
    }
}
