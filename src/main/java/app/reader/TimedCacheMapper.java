package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


/**
 * The repository and chapter id are fixed at construction, so every result is cached under that same
 * chapter id and then returned unchanged.
 */
public final class TimedCacheMapper implements Function {
    public final NovelRepository cache;
    public final long chapterId;

    public TimedCacheMapper(NovelRepository novelRepository, long chapterId) {
        this.cache = novelRepository;
        this.chapterId = chapterId;
    }

    @Override
    public final Object apply(Object obj) {
        NovelRepository novelRepository = this.cache;
        long chapterId = this.chapterId;
        ApiResult apiResult = (ApiResult) obj;
        novelRepository.cacheChatChapterSafely(chapterId, apiResult);
        return apiResult;
    }
}
