package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class ChapterDeleteMapper implements Function {
    public final long bookId;

    public ChapterDeleteMapper(long j) {
        this.bookId = j;
    }

    /**
     * Records the novel under the book id fixed at construction as added to the pocket, then
     * returns the result unchanged.
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        long bookId = this.bookId;
        ApiResult apiResult = (ApiResult) obj;
        PocketManager.recordNovelAddedToPocket(bookId, apiResult);
        return apiResult;
    }
}
