/*
 * RxJava mapping step that casts the emitted value to ApiResult and passes it to
 * MyNovelDetailEditModel.parseRejectReason. It then emits the same result unchanged; any other
 * type throws ClassCastException.
 */
package novel.edit;

import com.sf.ui.my.novel.manage.MyNovelDetailEditModel;

import io.reactivex.functions.Function;

import app.net.ApiResult;

public final class NovelDetailSecondStep implements Function {
    public static final NovelDetailSecondStep INSTANCE = new NovelDetailSecondStep();

    @Override
    public final Object apply(Object o) throws Exception {
        ApiResult apiResult = (ApiResult) o;
        MyNovelDetailEditModel.parseRejectReason(apiResult);
        return apiResult;
    }
}
