/*
 * An RxJava mapping step that hands each ApiResult to ComicRepository.storeTimestamped with the
 * timestamp fixed at construction, then passes the same result downstream unchanged.
 */
package app.reader;


import app.net.ApiResult;
import io.reactivex.functions.Function;

public final class TimestampedStoreMapper implements Function {
    public final ComicRepository repository;
    public final long timestamp;

    public TimestampedStoreMapper(ComicRepository repository, long timestamp) {
        this.repository = repository;
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object result) {
        ApiResult apiResult = (ApiResult) result;
        repository.storeTimestamped(timestamp, apiResult);
        return apiResult;
    }
}
