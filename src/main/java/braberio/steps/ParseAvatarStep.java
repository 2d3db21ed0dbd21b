/*
 * Stateless RxJava map step shared through INSTANCE. It casts each value to ApiResult, runs
 * BrabeRioModel.parseAvatar on it and emits it again.
 */
package braberio.steps;

import app.net.ApiResult;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import io.reactivex.functions.Function;

public final class ParseAvatarStep implements Function {
    public static final ParseAvatarStep INSTANCE = new ParseAvatarStep();

    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult result = (ApiResult) obj;
        BrabeRioModel.parseAvatar(result);
        return result;
    }
}
