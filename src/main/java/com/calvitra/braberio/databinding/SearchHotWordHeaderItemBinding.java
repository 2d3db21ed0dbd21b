/*
 * Base binding for R.layout.search_hot_word_header. It holds the two views that have ids and the
 * bindable viewModel, and its static helpers either inflate that layout or bind an already
 * inflated view through ViewDataBinding. Each helper without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the variant that takes one, and the subclass supplies
 * setViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class SearchHotWordHeaderItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView searchHistoryIcon;
    @NonNull
    public final android.widget.LinearLayout searchHotLayoutSection;
    // variables
    @Bindable
    public com.sf.ui.search.SearchHotWordHeaderViewModel viewModel;

    /**
     * The ImageView arrives as seachHisIcon and is stored as searchHistoryIcon; _localFieldCount
     * is the number of observable slots the subclass registers.
     */
    public SearchHotWordHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView seachHisIcon
        , android.widget.LinearLayout searchHotLayoutSection
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchHistoryIcon = seachHisIcon;
        this.searchHotLayoutSection = searchHotLayoutSection;
    }
    public abstract void setViewModel(@Nullable com.sf.ui.search.SearchHotWordHeaderViewModel viewModel);
    @Nullable
    public com.sf.ui.search.SearchHotWordHeaderViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Inflates with no parent and without attaching, so the returned root gets no layout params
     * from a parent.
     */
    @NonNull
    public static SearchHotWordHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchHotWordHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchHotWordHeaderItemBinding inflateNoRoot(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SearchHotWordHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_hot_word_header, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SearchHotWordHeaderItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SearchHotWordHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_hot_word_header, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view already inflated from search_hot_word_header; the layout id is passed so the
     * library can look up the matching binding.
     */
    public static SearchHotWordHeaderItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchHotWordHeaderItemBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (SearchHotWordHeaderItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.search_hot_word_header);
    }
}
