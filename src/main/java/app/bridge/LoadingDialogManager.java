/*
 * Shows at most one LoadingDialog at a time from a lazily created singleton. showLoading and
 * dismissLoading hand their work to StringUtils.runOnUiThread. showDialog always dismisses the
 * previous dialog before it creates a new one for the given Activity. releaseDialog dismisses on
 * the calling thread instead.
 */
package app.bridge;

import android.app.Activity;

import com.calvitra.braberio.R;

import app.chat.ui.LoadingDialog;

import app.util3.StringUtils;

public class LoadingDialogManager {

    private static LoadingDialogManager instance = null;

    /**
     * The single live dialog, or null when none is showing.
     */
    private LoadingDialog dialog;

    private LoadingDialogManager() {
    }

    public static LoadingDialogManager getInstance() {
        if (instance == null) {
            synchronized (LoadingDialogManager.class) {
                if (instance == null) {
                    instance = new LoadingDialogManager();
                }
            }
        }
        return instance;
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismissSafely();
            dialog = null;
        }
    }

    /**
     * Each show dismisses any earlier dialog, then creates a new one and replaces the reference.
     */
    private void showDialog(Activity activity) {
        // Dismissing first ensures that a repeated show never leaves an older dialog on screen.
        dismissDialog();
        //show
        dialog = new LoadingDialog(
                activity, activity.getString(R.string.loading_text), true, 0);

        dialog.setMessage(activity.getString(R.string.loading_text));

        dialog.showSafely();
    }

    public void dismissLoading() {
        StringUtils.runOnUiThread(this::dismissDialog);
    }

    public void releaseDialog() {
        // Unlike dismissLoading, this runs directly on the calling thread.
        if (this.dialog != null) {
            this.dialog.dismissSafely();
            this.dialog = null;
        }
    }

    public void showLoading(Activity context) {
        StringUtils.runOnUiThread(() -> {
            showDialog(context);
        });
    }
}
