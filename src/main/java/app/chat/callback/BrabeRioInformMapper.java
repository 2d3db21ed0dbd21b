/*
 * RxJava mapping step that hands each ApiResult to a static BrabeRioInformActivity method and
 * emits the same object unchanged, so the stream keeps its type and value.
 */
package app.chat.callback;

import com.sf.view.activity.braberio.BrabeRioInformActivity;

import io.reactivex.functions.Function;

import app.net.ApiResult;

/**
 * Passes the result through BrabeRioInformActivity.passThrough and returns it.
 */
public final class BrabeRioInformMapper implements Function<ApiResult, ApiResult> {

    public static final BrabeRioInformMapper INSTANCE = new BrabeRioInformMapper();

    public BrabeRioInformMapper() {
    }

    @Override
    public final ApiResult apply(ApiResult result) throws Exception {
        BrabeRioInformActivity.passThrough(result);
        return result;
    }

}
