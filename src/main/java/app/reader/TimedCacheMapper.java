package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


/**
 * The repository and timestamp are fixed at construction, so every result is cached with that same
 * timestamp and then returned unchanged.
 */
public final class TimedCacheMapper implements Function {
    public final NovelRepository cache;
    public final long timestamp;

    public TimedCacheMapper(NovelRepository novelRepository, long j) {
        this.cache = novelRepository;
        this.timestamp = j;
    }

    @Override
    public final Object apply(Object obj) {
        NovelRepository novelRepository = this.cache;
        long j = this.timestamp;
        ApiResult apiResult = (ApiResult) obj;
        novelRepository.cacheChatChapterSafely(j, apiResult);
        return apiResult;
    }
}
