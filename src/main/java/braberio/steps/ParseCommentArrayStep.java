/*
 * Stateless RxJava map step shared through INSTANCE. It casts each value to ApiResult, runs
 * NovelCommentModel.parseCommentArray on it and returns that same result.
 */
package braberio.steps;

import app.net.ApiResult;
import com.sf.view.activity.braberio.model.NovelCommentModel;
import io.reactivex.functions.Function;

public final class ParseCommentArrayStep implements Function {
    public static final ParseCommentArrayStep INSTANCE = new ParseCommentArrayStep();

    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult result = (ApiResult) obj;
        NovelCommentModel.parseCommentArray(result);
        return result;
    }
}
