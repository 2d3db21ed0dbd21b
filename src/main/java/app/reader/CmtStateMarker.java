/*
 * A stateless shared RxJava map step: each ApiResult goes to DynamicsRepository.cacheUserInfos and
 * is then emitted unchanged.
 */
package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class CmtStateMarker implements Function {

    public static final CmtStateMarker instance = new CmtStateMarker();

    @Override
    public final Object apply(Object o) throws Exception {
        ApiResult result = (ApiResult) o;
        DynamicsRepository.cacheUserInfos(result);
        return result;
    }

}
