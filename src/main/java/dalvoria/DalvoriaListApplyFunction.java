package dalvoria;

import com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListViewModel;

import java.util.List;

import ok.b0;

import wk.o_2;

public final class DalvoriaListApplyFunction implements o_2 {
    public final b0 viewModel;

    public DalvoriaListApplyFunction(b0 observable) {
        this.viewModel = observable;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        b0 viewModel = this.viewModel;
        DalvoriaListViewModel.passThrough(viewModel, (List) obj);
        return viewModel;
    }
}
