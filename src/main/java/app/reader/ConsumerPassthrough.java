package app.reader;


import app.net.ApiResult;
import io.reactivex.functions.Function;

/**
 * Hands the result to the cache manager and passes it on unchanged.
 */
public final class ConsumerPassthrough implements Function {
    public final NovelCacheManager target;

    public ConsumerPassthrough(NovelCacheManager target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        NovelCacheManager instance = this.target;
        ApiResult result = (ApiResult) arg;
        // Called for its side effect; the same result object is returned unchanged.
        instance.handleResult(result);
        return result;
    }
}
