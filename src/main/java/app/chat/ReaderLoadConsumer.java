/*
 * Connects an RxJava Consumer to the reader view model, so a subscriber can route an ApiResult
 * into onOrderResult.
 */
package app.chat;

import com.sf.ui.chat.novel.reader.BrabeRioReaderViewModel;

import io.reactivex.functions.Consumer;

import app.net.ApiResult;

/**
 * Carries fixed arguments to the view model's onOrderResult when a result arrives.
 */
public final class ReaderLoadConsumer implements Consumer {
    public final BrabeRioReaderViewModel viewModel;

    public final long idA;

    public final long idB;

    public final boolean flagA;

    public final boolean flagB;

    public final long idC;

    public ReaderLoadConsumer(BrabeRioReaderViewModel viewModel, long idA, long idB, boolean flagA, boolean flagB, long idC) {
        this.viewModel = viewModel;
        this.idA = idA;
        this.idB = idB;
        this.flagA = flagA;
        this.flagB = flagB;
        this.idC = idC;
    }

    @Override
    public final void accept(Object object) throws Exception {
        // The arguments are passed in constructor order, and the incoming item must be an
        // ApiResult or the cast throws.
        viewModel.onOrderResult(idA, idB, flagA, flagB, idC, (ApiResult) object);
    }
}
