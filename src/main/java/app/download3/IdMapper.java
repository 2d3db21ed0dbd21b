package app.download3;

import com.sf.ui.main.shelf.download.SheetDownloadFragment;

import functional.Mapper;

public final class IdMapper implements Mapper {
    public final SheetDownloadFragment fragment;

    public IdMapper(SheetDownloadFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the value unchanged. An input that is not a Long throws ClassCastException.
     */
    @Override
    public final Object apply(Object value) {
        this.fragment.loadDownloadMapUnchecked((Long) value);
        return value;
    }
}
