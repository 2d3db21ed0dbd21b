/*
 * Dialog that reports the reader's night-mode state through SharedValue posts. Showing it posts
 * SharedValue(3, 1) in night mode or (3, 0) in day mode. Stopping it passes notifyStyleChange to
 * StringUtils.postDelayed with 100. That method posts (3, 0) and, only after
 * setNextAlertNow(true), follows it with the current night state.
 */
package app.support;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.event.model.SharedValue;

import app.util3.StringUtils;

public class ReaderStyleAlertDialog extends Dialog {
    /**
     * Starts false in every constructor. When true, the delayed (3, 0) post is followed by a
     * second post. For example, with night mode on, onStop leads to (3, 0) and then (3, 1).
     */
    private boolean nextAlertNow;

    public ReaderStyleAlertDialog(@NonNull Context context) {
        super(context);
        this.nextAlertNow = false;
    }

    public ReaderStyleAlertDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.nextAlertNow = false;
    }

    public ReaderStyleAlertDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.nextAlertNow = false;
    }

    private void notifyStyleChange() {
        SharedValue.getInstance().post(new SharedValue(3, 0));
        if (this.nextAlertNow) {
            SharedValue.getInstance().post(new SharedValue(3, ReaderStyleSettings.isNightMode() ? 1 : 0));
        }
    }

    public void scheduleStyleUpdate() {
        StringUtils.postDelayed(100, () -> notifyStyleChange());
    }

    public void setNextAlertNow(boolean nextAlertNow) {
        this.nextAlertNow = nextAlertNow;
    }

    public void sendNightModeState() {
        SharedValue.getInstance().post(new SharedValue(3, ReaderStyleSettings.isNightMode() ? 1 : 0));
    }

    /**
     * Hook for a dialog that fills itself from its own data; empty here.
     */
    public void initData() {
    }

    @Override
    public void onStop() {
        super.onStop();
        scheduleStyleUpdate();
    }

    @Override
    public void show() {
        super.show();
        sendNightModeState();
    }
}
