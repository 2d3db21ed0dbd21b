/*
 * Binds each novel type item view model to the type item layout. Clicks are handled inside the
 * item view models over the event bus, so the adapter sets no listener.
 */
package com.sf.ui.my.novel;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfMynovelTypeItemBinding;

public class MyNovelTypeAdapter extends BaseBindingRecyclerViewAdapter<MyNovelTypeItemViewModel, SfMynovelTypeItemBinding> {

    public MyNovelTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(SfMynovelTypeItemBinding binding, MyNovelTypeItemViewModel item, int position) {
        binding.setViewModel(item);
    }

    @Override
    public int getLayoutId(int curItemViewType){
        return R.layout.sf_mynovel_type_item;
    }
}
