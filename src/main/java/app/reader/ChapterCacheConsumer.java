/*
 * A stateless shared RxJava map function that passes each ApiResult to
 * AccountManager.postOrderCount and returns that same result.
 */
package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class ChapterCacheConsumer implements Function {
    public static final ChapterCacheConsumer INSTANCE = new ChapterCacheConsumer();

    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult apiResult = (ApiResult) obj;
        AccountManager.postOrderCount(apiResult);
        return apiResult;
    }
}
