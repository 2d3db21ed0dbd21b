package app.chat;

import com.sf.ui.chat.novel.reader.BrabeRioReaderActivity;

import io.reactivex.functions.Function;

public final class ActivityTitleFunction implements Function {
    public final BrabeRioReaderActivity activity;

    public ActivityTitleFunction(BrabeRioReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object object) {
        BrabeRioReaderActivity activity = this.activity;
        String string = (String) object;
        // Updates the title as a side effect and passes the same string on unchanged.
        activity.updateTitle(string);
        return string;
    }
}
