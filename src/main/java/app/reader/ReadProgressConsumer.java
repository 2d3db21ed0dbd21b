/*
 * A stateless shared RxJava map function that passes each ApiResult to SupportApi.saveTtsConfig
 * and returns the same result.
 */
package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class ReadProgressConsumer implements Function {
    public static final ReadProgressConsumer INSTANCE = new ReadProgressConsumer();

    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult apiResult = (ApiResult) obj;
        SupportApi.saveTtsConfig(apiResult);
        return apiResult;
    }
}
