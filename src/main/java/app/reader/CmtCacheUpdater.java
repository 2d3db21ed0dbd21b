/*
 * Adapts an RxJava map step: casts each item to ApiResult, hands it to the owner's
 * applyConfigSafely, then emits that same result downstream.
 */
package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class CmtCacheUpdater implements Function {

    public final AppConfigManager owner;

    public CmtCacheUpdater(AppConfigManager owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        ApiResult result = (ApiResult) o;
        owner.applyConfigSafely(result);
        return result;
    }

}
