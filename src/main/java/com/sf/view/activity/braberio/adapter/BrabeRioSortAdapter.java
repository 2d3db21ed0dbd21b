/*
 * Lists chapter view models for reordering, each showing a title and a "chars字/rows条" total. When
 * showOrigin is on, the title becomes the new place in the list and the chapter's own title moves
 * into a second line.
 */
package com.sf.view.activity.braberio.adapter;

import android.content.Context;
import android.view.View;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.view.activity.braberio.viewmodel.BrabeRioInfoViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityBrabeRioSortItemBinding;

import app.util3.StringUtils;

public class BrabeRioSortAdapter extends BaseBindingRecyclerViewAdapter<BrabeRioInfoViewModel, SfActivityBrabeRioSortItemBinding> {
    private boolean showOrigin = false;

    public boolean isShowOrigin() {
        return showOrigin;
    }

    public BrabeRioSortAdapter(Context context) {
        super(context);

    }

    @Override
    public void bindItem(SfActivityBrabeRioSortItemBinding binding, BrabeRioInfoViewModel item, int position) {
        binding.tvTitle.setText(item.myChapter.getTitle());
        binding.tvTotal.setText(item.myChapter.getCharCount() + "字/" + item.myChapter.getRowNum() + "条");
        // Position 2 gives "第3话", and the stored title is shown after "原". setShowOrigin does not
        // refresh the list, so rows change only when they are next bound.
        if (showOrigin) {
            binding.tvTitle.setText(StringUtils.formatText("第" + (position + 1) + "话"));
            binding.tvOriginalSort.setText(StringUtils.formatText("原" + item.myChapter.getTitle()));
            binding.tvOriginalSort.setVisibility(View.VISIBLE);
        } else {
            binding.tvOriginalSort.setVisibility(View.GONE);
        }
    }

    public void setShowOrigin(boolean showOrigin) {
        this.showOrigin = showOrigin;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.sf_activity_chat_novel_sort_item;
    }
}
