/*
 * Stateless RxJava map step shared through INSTANCE. It casts each value to ApiResult, runs
 * NovelCommentModel.stringifyResult on it and returns the same object.
 */
package braberio.steps;

import app.net.ApiResult;
import com.sf.view.activity.braberio.model.NovelCommentModel;
import io.reactivex.functions.Function;

public final class StringifyResultStep implements Function {
    public static final StringifyResultStep INSTANCE = new StringifyResultStep();

    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult result = (ApiResult) obj;
        NovelCommentModel.stringifyResult(result);
        return result;
    }
}
