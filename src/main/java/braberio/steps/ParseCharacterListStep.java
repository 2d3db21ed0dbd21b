/*
 * RxJava map step holding one BrabeRioModel. Each ApiResult passing through goes to that
 * instance's parseCharacterGroups and is then emitted again as the same object.
 */
package braberio.steps;

import app.net.ApiResult;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import io.reactivex.functions.Function;

public final class ParseCharacterListStep implements Function {
    public final BrabeRioModel model;

    public ParseCharacterListStep(BrabeRioModel model) {
        this.model = model;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult result = (ApiResult) obj;
        this.model.parseCharacterGroups(result);
        return result;
    }
}
