package app.reader;

import app.net.ApiResult;

import wk.o_2;

public final class BookmarkSaveMapper implements o_2 {
    public final NovelCacheManager store;

    public BookmarkSaveMapper(NovelCacheManager novelCacheManager) {
        this.store = novelCacheManager;
    }

    /**
     * Saves a bookmark from each result through the held NovelCacheManager, then returns the
     * result unchanged.
     */
    @Override
    public final Object apply(Object obj) {
        NovelCacheManager novelCacheManager = this.store;
        ApiResult apiResult = (ApiResult) obj;
        novelCacheManager.saveBookmark(apiResult);
        return apiResult;
    }
}
