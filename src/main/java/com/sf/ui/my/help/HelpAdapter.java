/*
 * Adapter for the help-topic grid: every cell inflates the same help item layout, and its data
 * binding gets the row's HelpItemViewModel, which supplies the title, icon and click handling.
 */
package com.sf.ui.my.help;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfItemHelpBinding;

public class HelpAdapter extends BaseBindingRecyclerViewAdapter<HelpItemViewModel, SfItemHelpBinding> {

    public HelpAdapter(Context context) {
        super(context);
    }


    @Override
    public void bindItem(SfItemHelpBinding binding, HelpItemViewModel viewModel, int position) {
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_item_help;
    }
}
