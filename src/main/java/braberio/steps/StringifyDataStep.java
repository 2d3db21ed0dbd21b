/*
 * Stateless RxJava map step shared through INSTANCE. It casts each value to ApiResult, runs
 * NovelCommentModel.stringifyData on it and returns the same object.
 */
package braberio.steps;

import app.net.ApiResult;
import com.sf.view.activity.braberio.model.NovelCommentModel;
import io.reactivex.functions.Function;

public final class StringifyDataStep implements Function {
    public static final StringifyDataStep INSTANCE = new StringifyDataStep();

    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult result = (ApiResult) obj;
        NovelCommentModel.stringifyData(result);
        return result;
    }
}
