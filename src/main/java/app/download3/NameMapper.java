/*
 * RxJava function that casts each value to String, hands it to the fragment's
 * notifyAdapterUnchecked and emits it unchanged; a non-String value throws ClassCastException.
 */
package app.download3;

import com.sf.ui.main.shelf.download.SheetDownloadFragment;

import io.reactivex.functions.Function;

public final class NameMapper implements Function {
    public final SheetDownloadFragment fragment;

    public NameMapper(SheetDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object value) {
        this.fragment.notifyAdapterUnchecked((String) value);
        return value;
    }
}
