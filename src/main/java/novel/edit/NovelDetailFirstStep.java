/*
 * RxJava mapping step that casts the emitted value to ApiResult and passes it to
 * MyNovelDetailEditModel.parseApplyStatus. It then emits the same result unchanged; any other type
 * throws ClassCastException.
 */
package novel.edit;

import com.sf.ui.my.novel.manage.MyNovelDetailEditModel;

import io.reactivex.functions.Function;

import app.net.ApiResult;

public final class NovelDetailFirstStep implements Function {
    public static final NovelDetailFirstStep INSTANCE = new NovelDetailFirstStep();

    @Override
    public final Object apply(Object o) throws Exception {
        ApiResult apiResult = (ApiResult) o;
        MyNovelDetailEditModel.parseApplyStatus(apiResult);
        return apiResult;
    }
}
