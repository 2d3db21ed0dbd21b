/*
 * Gives a layout two click listeners: confirm sends signal 0 and cancel sends signal 1 through
 * BaseViewModel.sendSignal. Whatever observes those signals decides what happens next.
 */
package com.sf.login;

import android.view.View;

import com.sf.ui.base.BaseViewModel;

public class UpdateVersionViewModel extends BaseViewModel {

    public View.OnClickListener confirmClickListener = view -> onConfirmClick(view);
    public View.OnClickListener cancelClickListener = view -> onCancelClick(view);

    private void onConfirmClick(View view) {
        sendSignal(0);
    }

    private void onCancelClick(View view) {
        sendSignal(1);
    }
}
