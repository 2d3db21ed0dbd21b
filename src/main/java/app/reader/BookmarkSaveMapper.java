/*
 * An RxJava map step that hands each ApiResult to saveBookmark on the NovelCacheManager given at
 * construction and emits it unchanged; input of any other type fails the cast.
 */
package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class BookmarkSaveMapper implements Function {
    public final NovelCacheManager store;

    public BookmarkSaveMapper(NovelCacheManager novelCacheManager) {
        this.store = novelCacheManager;
    }

    @Override
    public final Object apply(Object obj) {
        NovelCacheManager novelCacheManager = this.store;
        ApiResult apiResult = (ApiResult) obj;
        novelCacheManager.saveBookmark(apiResult);
        return apiResult;
    }
}
