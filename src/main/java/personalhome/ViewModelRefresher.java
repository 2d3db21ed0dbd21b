/*
 * A stateless RxJava map function, shared through INSTANCE. It casts each value to ApiResult,
 * passes it to PersonalHomePageViewModel.identityResult and emits the same result unchanged. A
 * value that is not an ApiResult throws ClassCastException.
 */
package personalhome;

import com.sf.ui.personal.PersonalHomePageViewModel;

import io.reactivex.functions.Function;

import app.net.ApiResult;

public final class ViewModelRefresher implements Function {
    public static final ViewModelRefresher INSTANCE = new ViewModelRefresher();

    @Override
    public final Object apply(Object o) throws Exception {
        ApiResult result = (ApiResult) o;
        PersonalHomePageViewModel.identityResult(result);
        return result;
    }
}
