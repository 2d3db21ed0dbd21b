/*
 * Tracks which of three tabs (0, 1 or 2) is selected for data binding. A click on a tab that is
 * not already selected stores its index and sends a signal whose last argument is that index.
 */
package com.sf.ui.order.manager;

import android.view.View;

import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;

public class BaseOneTextOrderManagerViewModel extends BaseViewModel {

    public final ObservableInt selectedTab = new ObservableInt(0);
    public final View.OnClickListener tab0ClickListener = v -> selectTab0(v);
    public final View.OnClickListener tab1ClickListener = v -> selectTab1(v);
    public final View.OnClickListener tab2ClickListener = v -> selectTab2(v);

    private void selectTab0(View v) {
        if(selectedTab.get()==0){
            return;
        }
        // Tab 0 sends its signal before updating selectedTab, so a receiver that reads selectedTab
        // at this point still sees the previous tab.
        sendSignal(0,-1,0);
        selectedTab.set(0);

    }

    private  void selectTab1(View v){
        if(selectedTab.get()==1){
            return;
        }
        selectedTab.set(1);
        sendSignal(0,-1,1);
    }

    private  void selectTab2(View v){
        if(selectedTab.get()==2){
            return;
        }
        selectedTab.set(2);
        sendSignal(0,-1,2);
    }
}
