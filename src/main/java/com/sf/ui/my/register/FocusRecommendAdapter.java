/*
 * Binds each FocusRecommendItemViewModel to the single item layout. The item becomes the binding's
 * view model and the avatar image is loaded from its user info, so every bound item must carry a
 * non-null UserOpenInfo.
 */
package com.sf.ui.my.register;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfItemFocusRecommendBinding;

public class FocusRecommendAdapter extends BaseBindingRecyclerViewAdapter<FocusRecommendItemViewModel, SfItemFocusRecommendBinding> {

    public FocusRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(SfItemFocusRecommendBinding binding, FocusRecommendItemViewModel item, int position) {
        binding.setViewModel(item);
        binding.userHead.setImageURI(item.getUserOpenInfo().getAvatar());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_item_focus_recommend;
    }


}
