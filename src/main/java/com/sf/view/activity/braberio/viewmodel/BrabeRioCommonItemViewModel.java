/*
 * Data-binding item holding a title and topic id set by the constructor, plus a selected id
 * changed afterwards through setSelectedId; the getters unwrap the observable values.
 */
package com.sf.view.activity.braberio.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.model.INotProguard;
import com.sf.ui.base.BaseViewModel;

/**
 * 描    述:集合common模型
 */
public class BrabeRioCommonItemViewModel extends BaseViewModel implements INotProguard {
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * Starts at -1 and stays there until setSelectedId is called, because the constructor leaves
     * it alone.
     */
    public final ObservableInt selectId = new ObservableInt(-1);
    public final ObservableInt topicID = new ObservableInt(0);

    public BrabeRioCommonItemViewModel(int id, String title) {
        this.title.set(title);
        this.topicID.set(id);
    }

    public int getTopicID() {
        return this.topicID.get();
    }

    public int getSelectId() {
        return this.selectId.get();
    }

    public String getTitle() {
        return this.title.get();
    }

    public void setSelectedId(int id) {
        this.selectId.set(id);
    }

}
