/*
 * Holds one country row. setCountry fills the label as the name followed by the code in
 * parentheses. updateSelection marks the row when its name matches the user's country, ignoring
 * case. A click wraps this row in a CountryCodeHolder and posts it on the default EventBus, so
 * whichever subscriber handles the choice gets the code and name.
 */
package com.sf.login;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.event.model.CountryCodeHolder;

import app.login.ui.ServiceHolder;

import org.greenrobot.eventbus.EventBus;

public class CountryCodesItemViewModel extends LoginBaseViewModel {
    public final ObservableField<String> displayText = new ObservableField<>();
    public final ObservableField<String> countryName = new ObservableField<>();
    public final ObservableInt countryCode = new ObservableInt();
    public final ObservableBoolean selected = new ObservableBoolean(false);

    public View.OnClickListener clickListener;

    public CountryCodesItemViewModel() {
        clickListener = view -> onItemClick(view);

        this.loading.set(ServiceHolder.getInstance().getService().isReaderStyleEnabled());
    }


    private void onItemClick(View v) {
        CountryCodeHolder holder = new CountryCodeHolder(this);
        EventBus.getDefault().post(holder);

    }

    /**
     * Clears the mark first, so a row that matched before is unselected when the country changes.
     * An empty name on either side never matches.
     */
    public void updateSelection(String currentCountry) {
        selected.set(false);
        if (!TextUtils.isEmpty(currentCountry) && !TextUtils.isEmpty(countryName.get())
                && currentCountry.compareToIgnoreCase(countryName.get()) == 0) {
            selected.set(true);
        }
    }

    public void setCountry(int code, String name) {
        // Example: code 81 and name Japan give the label Japan(81).
        displayText.set(name + "(" + code + ")");
        countryName.set(name);
        countryCode.set(code);

    }
}
