/*
 * Binds rows of storyline search results and emphasizes the search term. Each row gets its view
 * model and a circle-cropped head image: the item's avatar when charId is non-zero, otherwise a
 * built-in narration icon. When a keyword is set and occurs in the content, the first match is
 * colored. A click on a row passes its view model to the listener.
 */
package com.sf.view.activity.braberio;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.bumptech.glide.Glide;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ItemStorylineSearchContentBinding;

import app.util3.StringUtils;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class BrabeRioStorylineSearchAdapter extends BaseBindingRecyclerViewAdapter<CreateBrabeRioMainViewModel, ItemStorylineSearchContentBinding> {
    /**
     * Empty by default, which turns highlighting off; changing it affects only rows bound
     * afterwards.
     */
    private String keyword = "";
    private ItemClickListener listener;

    public BrabeRioStorylineSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_storyline_search_content;
    }

    @Override
    public void bindItem(ItemStorylineSearchContentBinding binding, CreateBrabeRioMainViewModel viewModel, int position) {
        if (binding == null || viewModel == null) {
            return;
        }
        binding.setViewModel(viewModel);
        // A charId of 0 marks a row with no character, so the fixed narration icon is shown
        // instead of an avatar.
        if (viewModel.charId != 0) {
            Glide.with(binding.getRoot()).load(viewModel.avatar).transform(new CircleCrop()).into(binding.characterHeadImg);
        } else {
            Glide.with(binding.getRoot()).load(StringUtils.getDrawable(R.drawable.icon_narration_head_logo)).transform(new CircleCrop()).into(binding.characterHeadImg);
        }
        // Only the first, case-sensitive match is colored: content "abcab" with keyword "ab" gets
        // a span over [0, 2). Without a match the text stays as the view model binding set it.
        if (!TextUtils.isEmpty(keyword)) {
            String src = viewModel.content;
            int startIndex = src.indexOf(keyword);
            if (startIndex != -1) {
                SpannableStringBuilder builder = new SpannableStringBuilder(src);
                ForegroundColorSpan span = new ForegroundColorSpan(StringUtils.getColor(com.calvitra.base.R.color.color_FFBA26));
                builder.setSpan(span, startIndex, keyword.length() + startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.storylineContent.setText(builder);
            }
        }

        // The listener field is read at click time, so one set after binding still receives
        // clicks.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(viewModel);
                }
            }
        });
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(CreateBrabeRioMainViewModel item);
    }
}
