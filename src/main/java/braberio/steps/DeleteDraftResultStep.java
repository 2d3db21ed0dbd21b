/*
 * RxJava map step bound to one BrabeRioModel and one ChatLinesDraftViewModel. On each emission it
 * casts the value to ApiResult, calls the model's deleteDraftOnResult with the view model and that
 * result, then returns the result itself.
 */
package braberio.steps;

import app.net.ApiResult;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.sf.view.activity.braberio.viewmodel.ChatLinesDraftViewModel;
import io.reactivex.functions.Function;

public final class DeleteDraftResultStep implements Function {
    public final BrabeRioModel model;
    public final ChatLinesDraftViewModel draftViewModel;

    public DeleteDraftResultStep(BrabeRioModel model, ChatLinesDraftViewModel draftViewModel) {
        this.model = model;
        this.draftViewModel = draftViewModel;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ApiResult result = (ApiResult) obj;
        this.model.deleteDraftOnResult(this.draftViewModel, result);
        return result;
    }
}
