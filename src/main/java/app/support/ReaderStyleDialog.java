/*
 * Gives the same show and stop sequence as ReaderStyleAlertDialog, without the initData hook. show
 * posts SharedValue(3, 1) at night or (3, 0) by day. onStop queues notifyStyleChange through
 * StringUtils.postDelayed with 100.
 */
package app.support;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.event.model.SharedValue;

import app.util3.StringUtils;

public class ReaderStyleDialog extends Dialog {
    /**
     * False in every constructor. Only when it is set does the delayed (3, 0) post get a follow-up
     * post of the current night state. So a day-mode stop with the flag set posts (3, 0) twice.
     */
    private boolean nextAlertNow;

    public ReaderStyleDialog(@NonNull Context context) {
        super(context);
        this.nextAlertNow = false;
    }

    public ReaderStyleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.nextAlertNow = false;
    }

    public ReaderStyleDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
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
