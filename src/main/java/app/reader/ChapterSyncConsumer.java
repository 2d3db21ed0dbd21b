/*
 * A stateless shared RxJava map function that passes each ApiResult to
 * DynamicsRepository.refreshFocusList and emits the same result.
 */
package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class ChapterSyncConsumer implements Function {
    public static final ChapterSyncConsumer INSTANCE = new ChapterSyncConsumer();

    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult apiResult = (ApiResult) obj;
        DynamicsRepository.refreshFocusList(apiResult);
        return apiResult;
    }
}
