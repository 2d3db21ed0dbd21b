/*
 * Holds one recommended account for the grid. setUserOpenInfo copies the nick name and verify info
 * into observable fields for data binding, and the click listener flips the selected flag. Items
 * start selected, so a freshly built list follows every shown account unless the user deselects
 * some.
 */
package com.sf.ui.my.register;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.bean.UserOpenInfo;
import com.sf.ui.base.viewmodel.BaseViewModel;

/**
 * 关注推荐ViewModel
 */
public class FocusRecommendItemViewModel extends BaseViewModel {

    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> nickName = new ObservableField<>();
    public final ObservableField<String> verifyInfo = new ObservableField<>();

    public final ObservableBoolean selected = new ObservableBoolean(true);

    public View.OnClickListener onClickListener = view -> onItemClick(view);

    private UserOpenInfo userOpenInfo;

    /**
     * Clicks are ignored until user info has been set.
     */
    private void onItemClick(View view) {
        if (userOpenInfo != null)
            selected.set(!selected.get());
    }

    public UserOpenInfo getUserOpenInfo() {
        return userOpenInfo;
    }

    /**
     * A null info leaves the earlier field values in place.
     */
    public void setUserOpenInfo(UserOpenInfo userOpenInfo) {
        this.userOpenInfo = userOpenInfo;
        if (userOpenInfo != null) {
            nickName.set(userOpenInfo.getNickName());
            verifyInfo.set(userOpenInfo.getVerifyInfo());
        }
    }

}
