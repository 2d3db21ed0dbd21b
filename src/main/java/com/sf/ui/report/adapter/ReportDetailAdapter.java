/*
 * Shows the images of a report as grid cells, where an item with an empty url is drawn as the add
 * slot and any other item loads its image through Glide at a fixed size. A delete click removes
 * the item from the adapter's list and refreshes every cell before it tells the delete listener.
 * An add click only forwards to the add listener. Both listeners are optional and are set after
 * construction.
 */
package com.sf.ui.report.adapter;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;


import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.report.entity.ReportDetailItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.BlbReportDetailActivityItemBinding;

public class ReportDetailAdapter extends BaseBindingRecyclerViewAdapter<ReportDetailItemViewModel, BlbReportDetailActivityItemBinding> {

    private OnClickDeleteListener deleteListener;
    private OnClickAddListener addListener;

    public ReportDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.blb_report_detail_activity_item;
    }

    @Override
    public void bindItem(BlbReportDetailActivityItemBinding binding, ReportDetailItemViewModel item, final int position) {

        final Context context = binding.getRoot().getContext();

        // An item without url is the "add image" slot
        if (TextUtils.isEmpty(item.url)) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.addImage.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.addImage.setVisibility(View.GONE);
            // The target width and height come from dimension resources, and the int cast drops
            // any fraction of a pixel; centerCrop fills that fixed box and the placeholder shows
            // while loading.
            Glide.with(context)
                    .load(item.url)
                    .override((int) context.getResources().getDimension(com.sf.login.R.dimen.sf_px_162), (int) context.getResources().getDimension(com.sf.login.R.dimen.sf_px_163))
                    .centerCrop()
                    .placeholder(R.drawable.loading_holder)
                    .into(binding.image);
        }
        // The position is the one captured at bind time, and notifyDataSetChanged rebinds every
        // cell so that the other cells pick up their shifted positions. The listener gets the
        // removed index after the list has already shrunk.
        binding.deleteImage.setOnClickListener(v -> {
            items.remove(position);
            ReportDetailAdapter.this.notifyDataSetChanged();
            if (deleteListener != null) {
                deleteListener.onDeleteClick(v, position);
            }
        });

        // The add slot changes no data itself; the listener decides what to add.
        binding.addImage.setOnClickListener(v -> {
            if (addListener != null) {
                addListener.onAddClick(v, position);
            }
        });
    }

    public interface OnClickAddListener{
        void onAddClick(View view, int position);
    }

    public void setOnClickAddListener(OnClickAddListener addListener) {
        this.addListener = addListener;
    }

    public interface OnClickDeleteListener{
        void onDeleteClick(View view, int position);
    }

    public void setOnClickDeleteListener(OnClickDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
