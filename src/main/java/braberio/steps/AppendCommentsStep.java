/*
 * RxJava map step that casts each emitted value to ApiResult, passes it with the list fixed at
 * construction to NovelCommentModel.appendComments, then emits the same result object.
 */
package braberio.steps;

import app.net.ApiResult;
import com.sf.view.activity.braberio.model.NovelCommentModel;
import io.reactivex.functions.Function;

import java.util.List;

public final class AppendCommentsStep implements Function {
    public final List comments;

    public AppendCommentsStep(List comments) {
        this.comments = comments;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult result = (ApiResult) obj;
        NovelCommentModel.appendComments(this.comments, result);
        return result;
    }
}
