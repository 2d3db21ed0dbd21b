/*
 * RxJava Function for operators such as flatMap. Each apply call passes the stored observable and
 * the incoming list to DalvoriaListViewModel.passThrough and then returns that same observable.
 */
package dalvoria;

import com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListViewModel;

import java.util.List;

import app.net.ApiResult;
import io.reactivex.Observable;

import io.reactivex.functions.Function;

public final class DalvoriaListApplyFunction implements Function<List, Observable<ApiResult>> {
    /**
     * Every apply returns this one instance, so all incoming lists map to the same observable.
     */
    public final Observable<ApiResult> viewModel;

    public DalvoriaListApplyFunction(Observable<ApiResult> observable) {
        this.viewModel = observable;
    }

    @Override
    public final Observable<ApiResult> apply(List obj) throws Exception {
        Observable<ApiResult> viewModel = this.viewModel;
        DalvoriaListViewModel.passThrough(viewModel, obj);
        return viewModel;
    }
}
