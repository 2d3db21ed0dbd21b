/*
 * Stateless RxJava map step shared through INSTANCE. It casts the value to ApiResult, runs
 * BrabeRioModel.parseApplyStatus on it and returns the same object.
 */
package braberio.steps;

import app.net.ApiResult;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import io.reactivex.functions.Function;

public final class ParseApplyStatusStep implements Function {
    public static final ParseApplyStatusStep INSTANCE = new ParseApplyStatusStep();

    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult result = (ApiResult) obj;
        BrabeRioModel.parseApplyStatus(result);
        return result;
    }
}
