/*
 * Stateless RxJava map step shared through INSTANCE. It casts each value to ApiResult, runs
 * BrabeRioModel.parseCharId on it and emits it again.
 */
package braberio.steps;

import app.net.ApiResult;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import io.reactivex.functions.Function;

public final class ParseCharIdStep implements Function {
    public static final ParseCharIdStep INSTANCE = new ParseCharIdStep();

    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult result = (ApiResult) obj;
        BrabeRioModel.parseCharId(result);
        return result;
    }
}
