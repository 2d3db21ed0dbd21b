package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class ChapterDeleteMapper implements Function {
    public final long novelId;

    public ChapterDeleteMapper(long novelId) {
        this.novelId = novelId;
    }

    /**
     * Records the novel under the novel id fixed at construction as added to the pocket, then
     * returns the result unchanged.
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        long novelId = this.novelId;
        ApiResult apiResult = (ApiResult) obj;
        PocketManager.recordNovelAddedToPocket(novelId, apiResult);
        return apiResult;
    }
}
