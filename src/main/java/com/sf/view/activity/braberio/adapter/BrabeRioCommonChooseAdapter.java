/*
 * Shows choosable items, each bound through data binding to a BrabeRioCommonItemViewModel, with
 * single selection by id. A click first reports the item to the registered listener. It then
 * writes that item's topicID as the selected id into every item and rebinds all rows, so each row
 * can compare its own id with the shared selected id.
 */
package com.sf.view.activity.braberio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.view.activity.braberio.viewmodel.BrabeRioCommonItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.CommonItemViewModelBinding;

public class BrabeRioCommonChooseAdapter extends BaseBindingRecyclerViewAdapter<BrabeRioCommonItemViewModel,
        CommonItemViewModelBinding> {
    public interface OnItemSelectedListener {
        void onItemSelected(BrabeRioCommonItemViewModel item, int pos);
    }
    private OnItemSelectedListener listener;
    /**
     * Both sizes are raw layout-param values, so they are in pixels. The setters below only take
     * effect when rows are next bound.
     */
    private int itemWidth = 60;
    private int itemHeight = 117;

    public BrabeRioCommonChooseAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_activity_chat_novel_common_choose_item;
    }

    @Override
    public void bindItem(CommonItemViewModelBinding binding, BrabeRioCommonItemViewModel item, int pos) {
        binding.setViewModel(item);
        binding.getRoot().getLayoutParams().height = itemHeight;
        ViewGroup.LayoutParams layoutParams = binding.selectedImageView.getLayoutParams();
        // The selection image is kept square, with both sides set to itemWidth.
        layoutParams.width = layoutParams.height = itemWidth;
        binding.selectedImageView.setLayoutParams(layoutParams);
        binding.getRoot().setOnClickListener(v -> onItemClick(item, pos, v));
    }


    private void onItemClick(BrabeRioCommonItemViewModel item, int pos, View v) {
        // With no listener set, the click is ignored entirely and the selection is not updated
        // either.
        if (null != listener) {
            listener.onItemSelected(item, pos);
            // 刷新数据, 更新选择的ID
            this.setSelectedIdForAll(item.topicID.get());
            notifyDataSetChanged();
        }
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    /**
     * 设置选择点击监听事件
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    /**
     * 更新所有条目的选中ID
     */
    public void setSelectedIdForAll(int type) {
        // Writes the same id into every item but does not redraw them. Callers must call
        // notifyDataSetChanged afterwards, as onItemClick does.
        for (int i=0; i<items.size(); i++) {
            items.get(i).setSelectedId(type);
        }
    }
}
