/*
 * Passes each ApiResult to NovelRepository.handleChapterListSafely together with the timestamp
 * fixed at construction, then returns the same result, so it works as a side-effecting map step in
 * an RxJava chain.
 */
package app.reader;


import app.net.ApiResult;
import io.reactivex.functions.Function;

/**
 * Hands the result to the repository and passes it on unchanged.
 */
public final class ReadingTimeCallback implements Function {
    public final NovelRepository target;
    public final long timestamp;
    public ReadingTimeCallback(NovelRepository target, long timestamp) {
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object arg) {
        NovelRepository instance = this.target;
        long timestamp = this.timestamp;
        ApiResult result = (ApiResult) arg;
        instance.handleChapterListSafely(timestamp, result);
        return result;
    }

}
