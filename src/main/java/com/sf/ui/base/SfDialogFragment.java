/*
 * Reports a dialog's presence through SharedValue type-3 events. onStart posts 1 in night mode and
 * 0 otherwise. onStop waits 100 ms on the main thread, then posts 0 and, if nextAlertNow is set,
 * posts the current night-mode state again.
 */
package com.sf.ui.base;

import androidx.fragment.app.DialogFragment;

import app.event.model.SharedValue;

import app.support.ReaderStyleSettings;

import app.util3.StringUtils;

public class SfDialogFragment extends DialogFragment {
    /**
     * 表示当前弹窗结束时使用的第一弹窗的日夜模式
     */
    private boolean nextAlertNow = false;


    private void postAlertEvent( ) {
        SharedValue.getInstance().post(new SharedValue(3, 0));
        if (nextAlertNow) {
            SharedValue.getInstance().post(new SharedValue(3, ReaderStyleSettings.isNightMode() ? 1 : 0));
        }
    }

    public void postAlertEventDelayed( ) {
        StringUtils.runOnMainThreadDelayed(100, () -> postAlertEvent());
    }

    public void setNextAlertNow(boolean nextAlertNow) {
        this.nextAlertNow = nextAlertNow;
    }

    public void postCurrentAlertState( ) {
        SharedValue.getInstance().post(new SharedValue(3, ReaderStyleSettings.isNightMode() ? 1 : 0));
    }

    @Override
    public void onStart( ) {
        super.onStart();
        postCurrentAlertState();
    }

    @Override
    public void onStop( ) {
        super.onStop();
        postAlertEventDelayed();
    }
}
