/*
 * RxJava function that casts each value to String, hands it to the fragment's
 * flushAdapterUnchecked and emits it unchanged; a non-String value throws ClassCastException.
 */
package app.download3;

import com.sf.ui.main.shelf.download.SheetDownloadFragment;

import io.reactivex.functions.Function;

public final class ProgressMapper implements Function {
    public final SheetDownloadFragment fragment;

    public ProgressMapper(SheetDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object value) {
        this.fragment.flushAdapterUnchecked((String) value);
        return value;
    }
}
