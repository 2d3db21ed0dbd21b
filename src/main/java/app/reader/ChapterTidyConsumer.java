/*
 * A stateless shared RxJava map function that passes each ApiResult to
 * CmtRepository.clearLcmtCache and returns the same result.
 */
package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class ChapterTidyConsumer implements Function {
    public static final ChapterTidyConsumer INSTANCE = new ChapterTidyConsumer();

    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult apiResult = (ApiResult) obj;
        CmtRepository.clearLcmtCache(apiResult);
        return apiResult;
    }
}
