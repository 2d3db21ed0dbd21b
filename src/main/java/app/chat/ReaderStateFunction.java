/*
 * An RxJava mapping step that saves the incoming Boolean through the view model under the fixed
 * id, then emits the same value unchanged.
 */
package app.chat;

import com.sf.ui.chat.novel.reader.BrabeRioReaderViewModel;

import io.reactivex.functions.Function;

public final class ReaderStateFunction implements Function {
    public final BrabeRioReaderViewModel viewModel;

    public final long id;

    public ReaderStateFunction(BrabeRioReaderViewModel viewModel, long id) {
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final Object apply(Object object) throws Exception {
        BrabeRioReaderViewModel viewModel = this.viewModel;
        long id = this.id;
        Boolean aConst = (Boolean) object;
        // The flag is stored before it is passed on, so later stages see it already saved.
        viewModel.saveBranchFlag(id, aConst);
        return aConst;
    }
}
