package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

import java.util.Objects;

/**
 * A sheet dialog that sits at the bottom of the screen; the chat novel editor creates one and
 * keeps it for its operations.
 */
public class ActionSheetDialog extends Dialog {

    public ActionSheetDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        Objects.requireNonNull(getWindow()).setGravity(Gravity.BOTTOM);
    }
}
