/*
 * RxJava map step that hands PocketManager.bind the id given at construction together with each
 * ApiResult, then emits that result unchanged.
 */
package app.reader;


import app.net.ApiResult;
import io.reactivex.functions.Function;

public final class IdBindConsumer implements Function {
    public final long id;

    public IdBindConsumer(long id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult result = (ApiResult) obj;
        PocketManager.bind(this.id, result);
        return result;
    }
}
