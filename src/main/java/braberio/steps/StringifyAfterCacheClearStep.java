/*
 * RxJava map step that casts each value to ApiResult, calls
 * NovelCommentModel.stringifyAfterCacheClear with the novel id given at construction, and returns
 * the same result object downstream.
 */
package braberio.steps;

import app.net.ApiResult;
import com.sf.view.activity.braberio.model.NovelCommentModel;
import io.reactivex.functions.Function;

public final class StringifyAfterCacheClearStep implements Function {
    public final long novelId;

    public StringifyAfterCacheClearStep(long novelId) {
        this.novelId = novelId;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult result = (ApiResult) obj;
        NovelCommentModel.stringifyAfterCacheClear(this.novelId, result);
        return result;
    }
}
