/*
 * Supplies one row layout for every position and binds a row by passing its
 * CountryCodesItemViewModel to the generated row binding, so each row's label and selection come
 * from that view model.
 */
package com.sf.login;

import android.content.Context;

import com.sf.login.databinding.SfLoginItemCountryCodeBinding;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;

public class CountryCodesAdapter extends BaseBindingRecyclerViewAdapter<CountryCodesItemViewModel, SfLoginItemCountryCodeBinding> {


    public CountryCodesAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.sf_login_item_country_code;
    }

    @Override
    public void bindItem(SfLoginItemCountryCodeBinding binding, CountryCodesItemViewModel vm, int position) {
        binding.setViewModel(vm);
    }
}
