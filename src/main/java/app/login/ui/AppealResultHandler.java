/*
 * Stateless RxJava mapping step: it passes each ApiResult to
 * AccountAppealViewModel.extractFirstImage and then returns that same result object. INSTANCE is
 * the shared instance.
 */
package app.login.ui;

import com.sf.login.AccountAppealViewModel;

import io.reactivex.functions.Function;

import app.net.ApiResult;

public final class AppealResultHandler implements Function<ApiResult, ApiResult> {
    public static final AppealResultHandler INSTANCE = new AppealResultHandler();

    @Override
    public final ApiResult apply(ApiResult it) throws Exception {
        AccountAppealViewModel.extractFirstImage(it);
        return it;
    }
}
