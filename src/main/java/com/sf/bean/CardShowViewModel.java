/*
 * Bindable state for one shown card. The count text starts as "1张", name and description start
 * null, and imagePath is a plain field that notifies no binding.
 */
package com.sf.bean;

import androidx.databinding.ObservableField;

import com.sf.ui.base.BaseViewModel;

public class CardShowViewModel extends BaseViewModel {
    public final ObservableField<String> cardCount = new ObservableField<>("1张");
    public final ObservableField<String> cardName = new ObservableField<>();
    public final ObservableField<String> cardDescription = new ObservableField<>();
    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
