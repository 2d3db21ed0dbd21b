package app.ui2;

import android.content.DialogInterface;

/**
 * One dialog shown by DialogManager: the dialog, the callback its buttons report to and the data
 * handed back on confirm. The main button confirms, the second cancels; each click closes the
 * dialog first.
 */
public class DialogActions {

    private final ConfirmDialog dialog;
    private final DialogCallback callback;
    private final Object data;

    DialogActions(ConfirmDialog dialog, DialogCallback callback, Object data) {
        this.dialog = dialog;
        this.callback = callback;
        this.data = data;
        dialog.setMainListener((d, which) -> {
            if (callback != null) callback.onConfirm(false, data);
        });
        dialog.setSecondListener((d, which) -> {
            if (callback != null) callback.onCancel(false, data);
        });
    }

    ConfirmDialog getDialog() {
        return dialog;
    }

    void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(d -> {
            listener.onDismiss(d);
            if (callback != null) callback.onDismiss(false);
        });
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Closes the dialog at once, without reporting a button. */
    public void dismissNow() {
        if (dialog.isShowing()) dialog.dismiss();
    }

    /** Closes the dialog as a cancel: the callback hears onCancel. */
    public void cancel() {
        if (!dialog.isShowing()) return;
        dialog.dismiss();
        if (callback != null) callback.onCancel(false, data);
    }

    /**
     * What a dialog reports. Callers override the names they use: each method by default hands on
     * to the next name for the same event, so confirm reaches onConfirm(checked, data), then
     * onConfirmWithData (with data) or onConfirm(checked) (without), onClick... and onResult or
     * onChecked last. checked is the "don't ask again" state, false for these dialogs.
     */
    public static class DialogCallback {

        public void onConfirm(boolean checked, Object data) {
            if (data != null) onConfirmWithData(checked, data);
            else onConfirm(checked);
        }

        public void onConfirmWithData(boolean checked, Object data) {
            onClickWithData(checked, data);
        }

        public void onClickWithData(boolean checked, Object data) {
            onResult(true, data);
        }

        public void onResult(boolean ok, Object data) {
        }

        public void onConfirm(boolean checked) {
            onClick(checked);
        }

        public void onClick(boolean checked) {
            onChecked(checked);
        }

        public void onChecked(boolean checked) {
        }

        public void onCancel(boolean checked, Object data) {
            onCancel(checked);
        }

        public void onCancel(boolean checked) {
        }

        public void onDismiss(boolean checked) {
        }
    }

    /** The short name some callers use for a DialogCallback. */
    public static class Callback extends DialogCallback {
    }
}
