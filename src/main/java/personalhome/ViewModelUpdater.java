/*
 * An RxJava map function bound to one view model and one entity id. Each ApiResult goes to
 * cacheNovelsAndReturn with that id, and the original result, not that method's return value, is
 * emitted downstream. A value that is not an ApiResult throws ClassCastException.
 */
package personalhome;

import com.sf.ui.personal.PersonalHomePageViewModel;

import io.reactivex.functions.Function;

import app.net.ApiResult;

public final class ViewModelUpdater implements Function {
    public final PersonalHomePageViewModel viewModel;
    public final long entityId;

    public ViewModelUpdater(PersonalHomePageViewModel viewModel, long entityId) {
        this.viewModel = viewModel;
        this.entityId = entityId;
    }

    @Override
    public final Object apply(Object o) {
        ApiResult result = (ApiResult) o;
        this.viewModel.cacheNovelsAndReturn(this.entityId, result);
        return result;
    }
}
