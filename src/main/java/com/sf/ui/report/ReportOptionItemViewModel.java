/*
 * Holds one selectable report reason for data binding. The observable name and selectedState feed
 * the layout, and setSelected keeps selectedState in step with the plain selected flag. Clicks are
 * forwarded to the ReportViewModel given through setReportViewModel, which decides the selection.
 */
package com.sf.ui.report;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;

public class ReportOptionItemViewModel extends BaseViewModel {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableBoolean selectedState = new ObservableBoolean();

    private boolean selected;
    private ReportViewModel reportViewModel;
    private String label;

    public ReportOptionItemViewModel(boolean selected, String name) {
        this.selected = selected;
        this.label = name;
        this.name.set(name);
        this.selectedState.set(selected);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        selectedState.set(selected);
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Does nothing until setReportViewModel has been called.
     */
    private void onItemClick(View view) {
        if (reportViewModel != null) {
            reportViewModel.selectOption(this);
        }
    }

    public View.OnClickListener clickListener = (v) -> onItemClick(v);

    public void setReportViewModel(ReportViewModel reportViewModel) {
        this.reportViewModel = reportViewModel;
    }

}
