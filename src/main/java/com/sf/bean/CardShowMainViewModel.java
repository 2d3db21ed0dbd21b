/*
 * Exposes a click listener for data binding; any click sends signal 0.
 */
package com.sf.bean;

import android.view.View;

import com.sf.ui.base.BaseViewModel;

public class CardShowMainViewModel extends BaseViewModel {
    public final View.OnClickListener clickListener = this::onViewClicked;

    private void onViewClicked(View v) {
        int sig = 0;
        sendSignal(sig);
    }

}
