/*
 * Holds one card-type choice for a data-bound grid: its carrier name, a checked flag and an icon
 * picked in the constructor.
 */
package com.sf.ui.pay.phone;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;

import app.util3.ResourceUtils;

public class PayProductPhoneCardTypeItemViewModel extends BaseViewModel {
    public final ObservableBoolean checked = new ObservableBoolean(false);
    public final ObservableField<Drawable> icon = new ObservableField<>();
    private String typeName = "中国移动";

    public PayProductPhoneCardTypeItemViewModel(String typeName) {
        this.typeName = typeName;

        // Icons are matched by exact name for the three carriers; any other name leaves icon null.
        if (TextUtils.equals(typeName, "中国移动")) {
            icon.set(ResourceUtils.getDrawable(R.drawable.icon_cmccard));
        } else if (TextUtils.equals(typeName, "中国联通")) {
            icon.set(ResourceUtils.getDrawable(R.drawable.icon_unicomcard));
        } else if (TextUtils.equals(typeName, "中国电信")) {
            icon.set(ResourceUtils.getDrawable(R.drawable.icon_telcard));
        }

    }

    public String getTypeName() {
        return this.typeName;
    }
}
