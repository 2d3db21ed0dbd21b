/*
 * RxJava mapping step that calls a static CreateCustomTagActivity method on each ApiResult and
 * passes that same object downstream, so the call only adds a side effect.
 */
package app.chat.callback;

import com.sf.view.activity.braberio.CreateCustomTagActivity;

import io.reactivex.functions.Function;

import app.net.ApiResult;

/**
 * Passes the result through CreateCustomTagActivity.parseAvatar and returns it.
 */
public final class CreateCustomTagMapper implements Function<ApiResult, ApiResult> {

    public static final CreateCustomTagMapper INSTANCE = new CreateCustomTagMapper();

    public CreateCustomTagMapper() {
    }

    @Override
    public final ApiResult apply(ApiResult result) throws Exception {
        CreateCustomTagActivity.parseAvatar(result);
        return result;
    }

}
