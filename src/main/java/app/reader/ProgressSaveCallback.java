/*
 * RxJava Function that hands each ApiResult to NovelCacheManager.processResult and passes the same
 * object downstream unchanged.
 */
package app.reader;


import app.net.ApiResult;
import io.reactivex.functions.Function;

public final class ProgressSaveCallback implements Function {

    public final NovelCacheManager owner;

    public ProgressSaveCallback(NovelCacheManager obj) {
        this.owner = obj;
    }

    @Override
    public final Object apply(Object obj) {
        this.owner.processResult((ApiResult) obj);
        return obj;
    }
}
