/*
 * Wraps one JSON item as a list entry. The constructor reads chapId and title, which stay 0 and
 * empty when the item is null, and getId returns chapId.
 */
package com.sf.view.activity.braberio.viewmodel;

import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;

import org.json.JSONObject;

public class ContainBranchesChapDraftViewModel extends BaseViewModel {
    private long chapId;
    public ObservableField<String> title = new ObservableField<String>("");

    public ContainBranchesChapDraftViewModel(JSONObject item) {
        if (item != null) {
            this.chapId = item.optLong("chapId");
            this.title.set(item.optString("title"));
        }
    }

    @Override
    public long getId() {
        return chapId;
    }
}
