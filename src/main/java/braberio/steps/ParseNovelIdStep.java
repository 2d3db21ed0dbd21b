/*
 * Stateless RxJava map step shared through INSTANCE. It casts each value to ApiResult, runs
 * BrabeRioModel.parseNovelId on it and returns the same object.
 */
package braberio.steps;

import app.net.ApiResult;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import io.reactivex.functions.Function;

public final class ParseNovelIdStep implements Function {
    public static final ParseNovelIdStep INSTANCE = new ParseNovelIdStep();

    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult result = (ApiResult) obj;
        BrabeRioModel.parseNovelId(result);
        return result;
    }
}
