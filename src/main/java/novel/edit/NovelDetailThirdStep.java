/*
 * RxJava mapping step that casts the emitted value to ApiResult and passes it to
 * MyNovelDetailEditModel.sendCreateSuccess. It then emits the same result unchanged; any other
 * type throws ClassCastException.
 */
package novel.edit;

import com.sf.ui.my.novel.manage.MyNovelDetailEditModel;

import io.reactivex.functions.Function;

import app.net.ApiResult;

public final class NovelDetailThirdStep implements Function {
    public static final NovelDetailThirdStep INSTANCE = new NovelDetailThirdStep();

    @Override
    public final Object apply(Object o) throws Exception {
        ApiResult apiResult = (ApiResult) o;
        MyNovelDetailEditModel.sendCreateSuccess(apiResult);
        return apiResult;
    }
}
