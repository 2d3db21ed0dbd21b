/*
 * An RxJava map step that casts each item to ApiResult, lets the owner's applyCmtFlags act on it,
 * and emits it unchanged.
 */
package app.reader;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class CmtFlagApplier implements Function {

    public final NovelCacheManager owner;

    public CmtFlagApplier(NovelCacheManager owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        ApiResult result = (ApiResult) o;
        owner.applyCmtFlags(result);
        return result;
    }

}
