/*
 * RxJava map step that casts each value to ApiResult, calls BrabeRioModel.saveVolumes with the
 * novel id fixed at construction, then emits that same result object.
 */
package braberio.steps;

import app.net.ApiResult;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import io.reactivex.functions.Function;

public final class SaveVolumesStep implements Function {
    public final long novelId;

    public SaveVolumesStep(long novelId) {
        this.novelId = novelId;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult result = (ApiResult) obj;
        BrabeRioModel.saveVolumes(this.novelId, result);
        return result;
    }
}
