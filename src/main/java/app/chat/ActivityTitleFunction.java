package app.chat;

import com.sf.ui.chat.novel.reader.BrabeRioReaderActivity;

import io.reactivex.functions.Function;

public final class ActivityTitleFunction implements Function {
    public final BrabeRioReaderActivity activity;

    public ActivityTitleFunction(BrabeRioReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object object) throws Exception {
        BrabeRioReaderActivity activity = this.activity;
        String string = (String) object;
        // Refreshes the footer as a side effect and passes the same string on unchanged.
        activity.refreshFooter(string);
        return string;
    }
}
