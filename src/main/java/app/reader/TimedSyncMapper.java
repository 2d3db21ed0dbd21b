package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


/**
 * Removes the draft tied to the timestamp fixed at construction, then passes the same result
 * downstream.
 */
public final class TimedSyncMapper implements Function {
    public final NovelRepository sync;
    public final long timestamp;

    public TimedSyncMapper(NovelRepository novelRepository, long j) {
        this.sync = novelRepository;
        this.timestamp = j;
    }

    @Override
    public final Object apply(Object obj) {
        NovelRepository novelRepository = this.sync;
        long j = this.timestamp;
        ApiResult apiResult = (ApiResult) obj;
        novelRepository.removeDraftSafely(j, apiResult);
        return apiResult;
    }
}
