package dalvoria;

import com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListViewModel;

import java.util.List;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

public final class DalvoriaListApplyFunction implements Function {
    public final Observable viewModel;

    public DalvoriaListApplyFunction(Observable observable) {
        this.viewModel = observable;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        Observable viewModel = this.viewModel;
        DalvoriaListViewModel.passThrough(viewModel, (List) obj);
        return viewModel;
    }
}
