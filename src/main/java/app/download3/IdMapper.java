/*
 * RxJava function that hands each incoming Long to the fragment's loadDownloadMapUnchecked and
 * passes the same value on unchanged, as a side-effect step.
 */
package app.download3;

import com.sf.ui.main.shelf.download.SheetDownloadFragment;

import io.reactivex.functions.Function;

public final class IdMapper implements Function {
    public final SheetDownloadFragment fragment;

    public IdMapper(SheetDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object value) {
        this.fragment.loadDownloadMapUnchecked((Long) value);
        return value;
    }
}
