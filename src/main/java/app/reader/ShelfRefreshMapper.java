/*
 * An RxJava map step that hands each ApiResult to refreshShelf on the NovelCacheManager given at
 * construction and emits it unchanged; input of any other type fails the cast.
 */
package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class ShelfRefreshMapper implements Function {
    public final NovelCacheManager store;

    public ShelfRefreshMapper(NovelCacheManager novelCacheManager) {
        this.store = novelCacheManager;
    }

    @Override
    public final Object apply(Object obj) {
        NovelCacheManager novelCacheManager = this.store;
        ApiResult apiResult = (ApiResult) obj;
        novelCacheManager.refreshShelf(apiResult);
        return apiResult;
    }
}
