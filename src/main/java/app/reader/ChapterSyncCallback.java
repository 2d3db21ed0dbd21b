/*
 * RxJava Function that passes each ApiResult, together with the coupon count fixed at
 * construction, to NovelCacheManager.processCountedResult, then returns the same object unchanged
 * to the stream.
 */
package app.reader;


import app.net.ApiResult;
import io.reactivex.functions.Function;

public final class ChapterSyncCallback implements Function {

    public final NovelCacheManager owner;

    public final int couponCount;

    public ChapterSyncCallback(NovelCacheManager fragment, int couponCount) {
        this.owner = fragment;
        this.couponCount = couponCount;
    }

    @Override
    public final Object apply(Object obj2) {
        // The cast throws ClassCastException for anything other than an ApiResult, which becomes a
        // stream error.
        owner.processCountedResult(
                couponCount,
                (ApiResult)obj2
        );

        return obj2;
    }
}
