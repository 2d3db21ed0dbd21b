/*
 * Shows the record list for one tab. It maps the tab index to a record type, builds a
 * CashRecordViewModel for it, binds the model and sets the empty-state image and message. initData
 * wires the swipe-refresh layout, the list view and the error layout into the base list fragment.
 */
package com.sf.ui.my.cash;

import android.content.Context;

import com.sf.ui.base.BaseListFragment;
import com.sf.ui.my.cash.viewmodel.CashRecordViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfCashRecordBinding;

import app.util3.StringUtils;

public class CashRecordFragment extends BaseListFragment<CashRecordViewModel, SfCashRecordBinding> {

    @Override
    public void initWithArguments(Context context, String pageTitle, int catalog) {
        int mType;
        // Index 1 maps to type 0, index 2 to type 1, and index 0 or any other value to -1, the
        // same values as the activity's tabTypes.
        switch (catalog) {
            case 1:
                mType = 0;
                break;
            case 2:
                mType = 1;
                break;
            default:
                mType = -1;

        }
        //3个fragment对应的ViewModel的初始化
        viewModel = new CashRecordViewModel(context, pageTitle, mType);
        binding.setViewModel(viewModel);
        binding.errorLayout.setEmptyImage(R.drawable.ic_cash_record_empty);
        binding.errorLayout.setErrorMessage(StringUtils.localize("空荡荡的，要加油呀～"));
    }

    @Override
    public void initData() {
        setupList(binding.swipeRefreshLayout, binding.baseListView,
                binding.errorLayout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sf_cash_record;
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onVisible() {

    }

}
