/*
 * A shared, stateless RxJava mapping step. It passes each ApiResult to
 * NovelCacheManager.cacheResult and returns the same object unchanged.
 */
package app.reader;


import app.net.ApiResult;
import io.reactivex.functions.Function;

public final class NovelStoreMapper implements Function {

    public static final NovelStoreMapper INSTANCE = new NovelStoreMapper();

    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult result = (ApiResult) obj;
        NovelCacheManager.cacheResult(result);
        return result;
    }
}
