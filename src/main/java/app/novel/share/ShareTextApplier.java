/*
 * RxJava mapping function that shows the share activity's wait dialog with the incoming string as
 * its message (and false as the second argument), then emits that same string downstream
 * unchanged.
 */
package app.novel.share;

import com.sf.ui.chat.novel.share.BrabeRioShareActivity;

import io.reactivex.functions.Function;

/**
 * Shows a wait indicator via showWaitDialog, passing the input string through unchanged.
 */
public final class ShareTextApplier implements Function {
    /**
     * Activity supplied at construction; apply calls showWaitDialog on it every time a value
     * passes through.
     */
    public final BrabeRioShareActivity activity;

    public ShareTextApplier(BrabeRioShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object obj) {
        BrabeRioShareActivity activity = this.activity;
        String message = (String) obj;
        activity.showWaitDialog(message, false);
        return message;
    }
}
