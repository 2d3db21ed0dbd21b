/*
 * RxJava map step shaped like the chapter-list step but calling
 * BrabeRioModel.buildChapterListReversed with the stored novel and volume ids and the cast
 * ApiResult, then returning that same result object.
 */
package braberio.steps;

import app.net.ApiResult;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import io.reactivex.functions.Function;

public final class BuildChapterInfoReversedStep implements Function {
    public final long novelId;
    public final long volumeId;

    public BuildChapterInfoReversedStep(long novelId, long volumeId) {
        this.novelId = novelId;
        this.volumeId = volumeId;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult result = (ApiResult) obj;
        BrabeRioModel.buildChapterListReversed(this.novelId, this.volumeId, result);
        return result;
    }
}
