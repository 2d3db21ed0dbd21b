/*
 * Backs the custom tag picker. It owns observable flags and a counter for the layout, and fills
 * the adapter passed to the constructor from CustomTag beans. The click listener only turns
 * editing off.
 */
package com.sf.view.activity.braberio.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.bean.CustomTag;
import com.sf.ui.base.BaseViewModel;
import com.sf.view.activity.braberio.adapter.BrabeRioCommonChooseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CreateCustomTagViewModel extends BaseViewModel {
    public final ObservableBoolean visible = new ObservableBoolean(true);
    public final ObservableBoolean isEditing = new ObservableBoolean(false);
    public final ObservableInt selectedCount = new ObservableInt(0);
    public final ObservableField<String> tagInput = new ObservableField<>("");
    public final ObservableBoolean isCustomTag = new ObservableBoolean(false);
    private BrabeRioCommonChooseAdapter tagAdapter;

    public View.OnClickListener clickListener = v -> dismissEditing(v);

    public CreateCustomTagViewModel(BrabeRioCommonChooseAdapter tagAdapter) {
        this.tagAdapter = tagAdapter;
    }

    /**
     * Clears the adapter first, so this replaces the tags rather than appending. A null or empty
     * list leaves the adapter empty. Otherwise each tag becomes one item carrying its id and name.
     */
    public void loadCustomTags(ArrayList<CustomTag> customTags) {
        tagAdapter.clear();
        if (customTags != null && customTags.size() > 0) {
            List<BrabeRioCommonItemViewModel> models = new ArrayList<>();
            for (CustomTag tag : customTags) {
                BrabeRioCommonItemViewModel viewModel = new BrabeRioCommonItemViewModel(tag.getCustomTagID(), tag.getTagName());
                models.add(viewModel);
            }
            tagAdapter.addAll(models);
        }
    }

    private void dismissEditing(View v) {
        isEditing.set(false);
    }
}
