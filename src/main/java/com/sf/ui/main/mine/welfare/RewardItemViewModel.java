/*
 * Holds one reward entry's name and image for binding, plus its prize type for code that reads it.
 */
package com.sf.ui.main.mine.welfare;

import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;

import org.json.JSONObject;

public class RewardItemViewModel extends BaseViewModel {

    public final ObservableField<String> prizeName = new ObservableField<>("");
    public final ObservableField<String> imageUrl = new ObservableField<>("");
    private int prizeType;

    /**
     * The JSON must not be null, since it is read without a check; a missing prizeType reads as 0.
     */
    public RewardItemViewModel(JSONObject jsonObject) {
        prizeName.set(jsonObject.optString("prizeName"));
        imageUrl.set(jsonObject.optString("image"));
        prizeType = jsonObject.optInt("prizeType");
    }

    public int getPrizeType() {
        return prizeType;
    }
}
