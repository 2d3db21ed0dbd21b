/*
 * Binds the editable image grid, one FeedBackEditPicItemViewModel per cell. Each cell's picture is
 * loaded from its local path with Glide, and the cell's flags are switched between the image and
 * the add button.
 */
package com.sf.ui.my.help.feedback;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.text.TextUtils;


import com.jph.takephoto.model.TImage;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.FeedBackEditPicItemBinding;

/**
 * 功能描述：图片编辑区域adapter
 */
public class FeedBackEditPicViewAdapter extends BaseBindingRecyclerViewAdapter<FeedBackEditPicItemViewModel, FeedBackEditPicItemBinding> {

    public FeedBackEditPicViewAdapter(Context context) {
        super(context);
    }

    //remove image
    public boolean removeImage(TImage image) {
        // Matches by reference, so it finds only the exact TImage object that a cell's delete
        // listener posted. The first match is removed and true is returned; false means no cell
        // held it.
        for (int i = 0; i < getItemCount(); i++) {
            FeedBackEditPicItemViewModel viewModel = getItem(i);
            if (viewModel != null && image == viewModel.getImage()) {
                removeItemAt(i);
                return true;
            }
        }
        return false;
    }

    @Override
    public void bindItem(FeedBackEditPicItemBinding binding, FeedBackEditPicItemViewModel item, int position) {
        binding.setViewModel(item);
        TImage image = item.getImage();
        // A cell whose image is null is left as it is, keeping its defaults of no image and the
        // add button shown.
        if (image != null) {
            String filePath = image.getPath();
            if (!TextUtils.isEmpty(filePath)) {
                Glide.with(binding.getRoot().getContext())
                        .load("file://" + "/" + filePath)
                        .into(binding.image);
                item.hasImage.set(true);
                item.showAddButton.set(false);
            } else {
                item.hasImage.set(false);
                item.showAddButton.set(true);
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_item_feedback_edit_pic;
    }
}
