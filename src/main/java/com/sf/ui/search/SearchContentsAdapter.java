/*
 * Backs a search results list that mixes novel rows, tag rows, a header for each of the two
 * groups, a no-data placeholder and an empty-page placeholder. getItemViewType maps each item's
 * class, and its isHeader flag, to one of six private codes. getLayoutId turns that code into a
 * layout, and bindItem casts the inflated binding by the same rules before giving it the model.
 * Novel content rows also get their cover loaded here. addNovelItems and addTagItems append to the
 * shared items list and skip any item already present by equals.
 */
package com.sf.ui.search;

import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.sf.login.R;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.databinding.SfSearchNovelContentsItemBinding;
import com.calvitra.braberio.databinding.SfSearchPageNovelTitleItemBinding;
import com.calvitra.braberio.databinding.SfSearchPageTagTitleItemBinding;
import com.calvitra.braberio.databinding.SfSearchTagContentsItemBinding;

import app.reader2.RoundedCornersTransform;
import app.util3.UiUtils;

import java.util.List;

public class SearchContentsAdapter extends BaseBindingRecyclerViewAdapter<BaseViewModel, ViewDataBinding> {

    /**
     * These codes link getItemViewType to getLayoutId, so a new row kind needs a code in both.
     * They are final and set from constants, so they can serve as switch labels.
     */
    private final int viewTypeNovelContents = 0x1;
    private final int viewTypeNovelTitle = 0x2;
    private final int viewTypeTagContents = 0x3;
    private final int viewTypeTagTitle = 0x4;
    private final int viewTypeNoData = 0x5;
    private final int viewTypeEmpty = 0x6;


    public SearchContentsAdapter(Context context) {
        super(context);
    }

    /**
     * Shows the cover with all four corners rounded by the sf_px_10 dimension. The same default
     * cover is used as placeholder and error image, so a missing or failing URL still shows it.
     * Glide decides the disk caching.
     */
    private void loadCover(Context context, String url, ImageView cover) {
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, UiUtils.getDimension(R.dimen.sf_px_10));
        roundedCornersTransform.setCorners(true, true, true, true);
        RequestOptions requestOptions = new RequestOptions().placeholder(com.calvitra.braberio.R.drawable.default_main_cover).transform(roundedCornersTransform);
        Glide.with(context).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(com.calvitra.braberio.R.drawable.default_main_cover)
                .error(com.calvitra.braberio.R.drawable.default_main_cover).apply(requestOptions).into(cover);
    }


    @Override
    public int getItemViewType(int position) {
        // For both novel and tag models the header flag is checked first, so one model class
        // yields two layouts.
        BaseViewModel model = getItem(position);
        if (model instanceof SearchNovelContentsItemViewModel) {
            if (((SearchNovelContentsItemViewModel) model).isHeader.get()) {
                return viewTypeNovelTitle;
            }
            return viewTypeNovelContents;
        }
        if (model instanceof SearchTagContentsItemViewModel) {
            if (((SearchTagContentsItemViewModel) model).isHeader.get()) {
                return viewTypeTagTitle;
            }
            return viewTypeTagContents;
        }
        if (model instanceof EmptyPageViewModel) {
            return viewTypeEmpty;
        }
        if (model instanceof TagOrNovelNoDataViewModel) {
            return viewTypeNoData;
        }
        // An unknown model gets -1, which getLayoutId maps to 0 through its default branch.
        return -1;
    }

    public void addNovelItems(List<SearchNovelContentsItemViewModel> list) {
        for (SearchNovelContentsItemViewModel newItem : list) {
            // contains relies on equals. For novel models this compares novelId only, so a second
            // result with the same id is dropped. Each check scans the whole list.
            if (!this.items.contains(newItem)) {
                items.add(newItem);
            }
        }
    }

    public void addTagItems(List<SearchTagContentsItemViewModel> list) {
        for (SearchTagContentsItemViewModel newItem : list) {
            if (!this.items.contains(newItem)) {
                items.add(newItem);
            }
        }
    }

    @Override
    public void bindItem(final ViewDataBinding binding, BaseViewModel model, int position) {
        if (model instanceof SearchNovelContentsItemViewModel) {
            SearchNovelContentsItemViewModel itemViewModel = (SearchNovelContentsItemViewModel) model;
            // This branch has to match the header test in getItemViewType. Otherwise the binding
            // would be cast to the wrong generated class and throw ClassCastException.
            if (itemViewModel.isHeader.get()) {
                ((SfSearchPageNovelTitleItemBinding) binding).setViewModel(itemViewModel);
            } else {
                SfSearchNovelContentsItemBinding contentitemBinding = (SfSearchNovelContentsItemBinding) binding;
                contentitemBinding.setViewModel(itemViewModel);
                // The cover is loaded with the row view's own context, not the adapter's.
                loadCover(binding.getRoot().getContext(), itemViewModel.getCoverUrl(), contentitemBinding.cover);
            }
        } else if (model instanceof SearchTagContentsItemViewModel) {
            SearchTagContentsItemViewModel itemViewModel = (SearchTagContentsItemViewModel) model;
            if (itemViewModel.isHeader.get()) {
                ((SfSearchPageTagTitleItemBinding) binding).setViewModel(itemViewModel);
            } else {
                ((SfSearchTagContentsItemBinding) binding).setViewModel(itemViewModel);
            }
        }
        // Applies the new values at once, so a recycled row does not show the previous item's data
        // before the next frame.
        binding.executePendingBindings();
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case viewTypeNovelContents:
                return com.calvitra.braberio.R.layout.sf_search_novel_contents_item;
            case viewTypeNovelTitle:
                return com.calvitra.braberio.R.layout.sf_search_page_novel_title_item;
            case viewTypeTagContents:
                return com.calvitra.braberio.R.layout.sf_search_tag_contents_item;
            case viewTypeTagTitle:
                return com.calvitra.braberio.R.layout.sf_search_page_tag_title_item;
            case viewTypeNoData:
                return com.calvitra.braberio.R.layout.sf_chat_novel_search_page_anyone_no_data;
            case viewTypeEmpty:
                return com.calvitra.braberio.R.layout.sf_chat_novel_search_page_empty_item;
            default:
                return 0;
        }
    }

    /**
     * Marker model with no data; getItemViewType maps it to the empty-page layout.
     */
    static public class EmptyPageViewModel extends BaseViewModel {
    }

    /**
     * Marker model with no data; getItemViewType maps it to the no-data layout.
     */
    public static class TagOrNovelNoDataViewModel extends BaseViewModel {

    }
}
