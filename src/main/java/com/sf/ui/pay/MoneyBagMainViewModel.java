/*
 * Binding model for the money-bag screen, with two visibility flags that start false and a click
 * listener that routes clicks to refresh().
 */
package com.sf.ui.pay;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.sf.ui.base.viewmodel.BaseViewModel;

public class MoneyBagMainViewModel extends BaseViewModel {

    public final ObservableBoolean isShowGuidTip = new ObservableBoolean(false);
    public final ObservableBoolean isShowTab = new ObservableBoolean(false);
    public View.OnClickListener clickListener = v -> this.onViewClicked(v);

    private void onViewClicked(View v) {
        refresh();
    }

    public void refresh() {

    }
}
