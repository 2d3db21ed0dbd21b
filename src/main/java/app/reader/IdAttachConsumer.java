/*
 * RxJava map step that hands PocketManager.attachId the id given at construction together with
 * each ApiResult, then emits that result unchanged.
 */
package app.reader;


import app.net.ApiResult;
import io.reactivex.functions.Function;

public final class IdAttachConsumer implements Function {
    public final long id;

    public IdAttachConsumer(long id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult result = (ApiResult) obj;
        PocketManager.attachId(this.id, result);
        return result;
    }
}
