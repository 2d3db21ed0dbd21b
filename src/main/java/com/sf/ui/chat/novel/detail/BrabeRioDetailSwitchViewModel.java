/*
 * Tracks which of two tabs is selected: the table tab, which is page 0, or the detail tab, which
 * is page 1, starting on the table tab. A click on the tab that is already selected returns early,
 * so page changes and analytics events happen only when the selection actually changes. The
 * interface call is skipped when no interface was given.
 */
package com.sf.ui.chat.novel.detail;

import app.detail.SwitchInterface;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import app.util3.AnalyticsUtils;

import com.sf.ui.base.viewmodel.BaseViewModel;

public class BrabeRioDetailSwitchViewModel extends BaseViewModel {
    public final ObservableBoolean isTableTab = new ObservableBoolean(true);
    public SwitchInterface switchInterface;

    public View.OnClickListener tableTabClick = view -> onTableTabClick(view);
    public View.OnClickListener detailTabClick = view -> onDetailTabClick(view);


    public BrabeRioDetailSwitchViewModel(SwitchInterface switchInterface) {
        this.switchInterface = switchInterface;
    }

    private void onTableTabClick(View v) {
        if (isTableTab.get()) {
            return;
        }
        // The flag is set before the interface is notified, so a listener that reads it sees the
        // new tab.
        isTableTab.set(true);
        if (switchInterface != null){
            switchInterface.onPageSelected(0);
        }
        AnalyticsUtils.onEventWithStat(v.getContext(), "count_chat_fiction_detail_table_tab");
    }

    private void onDetailTabClick(View v) {
        if (!isTableTab.get()) {
            return;
        }
        isTableTab.set(false);
        if (switchInterface != null){
            switchInterface.onPageSelected(1);
        }
        AnalyticsUtils.onEventWithStat(v.getContext(), "count_chat_fiction_detail_detail_tab");

    }
}
