package app.reader;

import wk.o_2;

import app.net.ApiResult;

public final class ChapterSyncCallback implements o_2 {

    public final NovelCacheManager owner;

    public final int couponCount;

    public ChapterSyncCallback(NovelCacheManager fragment, int couponCount) {
        this.owner = fragment;
        this.couponCount = couponCount;
    }

    /**
     * Passes the couponCount captured at construction, with the result, to the owner; returns the
     * result unchanged.
     */
    @Override
    public final Object apply(Object obj2) {
        owner.processCountedResult(
                couponCount,
                (ApiResult)obj2
        );

        return obj2;
    }
}
