/*
 * A stateless shared RxJava map step: each ApiResult goes to AppConfigManager2.cacheInviteBanner
 * and is then emitted unchanged.
 */
package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class CmtRefreshMapper implements Function {

    public static final CmtRefreshMapper instance = new CmtRefreshMapper();

    @Override
    public final Object apply(Object o) throws Exception {
        ApiResult result = (ApiResult) o;
        AppConfigManager2.cacheInviteBanner(result);
        return result;
    }

}
