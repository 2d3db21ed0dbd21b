/*
 * Backs a no-comment placeholder whose click asks the switch interface to open comment writing,
 * passing the clicked view's context; with no interface the click does nothing.
 */
package com.sf.ui.chat.novel.detail;

import app.detail.SwitchInterface;

import android.view.View;

import com.sf.ui.base.viewmodel.BaseViewModel;

public class BrabeRioDetailNoCmtViewModel extends BaseViewModel {
    public SwitchInterface switchInterface;

    public View.OnClickListener clickListener = view -> onSwitchClick(view);


    public BrabeRioDetailNoCmtViewModel(SwitchInterface switchInterface) {
        this.switchInterface = switchInterface;
    }

    private void onSwitchClick(View view) {
        if (switchInterface != null){
            switchInterface.onWriteCmtClick(view.getContext());
        }
    }
}
