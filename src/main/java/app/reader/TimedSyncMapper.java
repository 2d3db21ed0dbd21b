package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


/**
 * Removes the draft with the id fixed at construction, then passes the same result
 * downstream.
 */
public final class TimedSyncMapper implements Function {
    public final NovelRepository sync;
    public final long draftId;

    public TimedSyncMapper(NovelRepository novelRepository, long draftId) {
        this.sync = novelRepository;
        this.draftId = draftId;
    }

    @Override
    public final Object apply(Object obj) {
        NovelRepository novelRepository = this.sync;
        long draftId = this.draftId;
        ApiResult apiResult = (ApiResult) obj;
        novelRepository.removeDraftSafely(draftId, apiResult);
        return apiResult;
    }
}
