/*
 * Base binding for R.layout.search_hot_word_item. It exposes the item's LinearLayout, which has an
 * id, and the bindable viewModel. The static inflate and bind helpers go through ViewDataBinding,
 * using the default component unless one is given, and setViewModel is left to the subclass.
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

public abstract class SearchHotWordItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout searchHotWordItemLayout;
    // variables
    @Bindable
    public com.sf.ui.search.SearchHotWordItemViewModel viewModel;

    /**
     * _localFieldCount sets how many observable slots the base class allocates for the subclass's
     * registrations.
     */
    public SearchHotWordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout searchHotWordItemLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchHotWordItemLayout = searchHotWordItemLayout;
    }
    public abstract void setViewModel(@Nullable com.sf.ui.search.SearchHotWordItemViewModel viewModel);
    @Nullable
    public com.sf.ui.search.SearchHotWordItemViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static SearchHotWordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies the layout params for the inflated view and, when attachToRoot is true, also
     * becomes its parent.
     */
    @NonNull
    public static SearchHotWordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchHotWordItemBinding inflateNoRoot(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SearchHotWordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_hot_word_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SearchHotWordItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SearchHotWordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_hot_word_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from search_hot_word_item, using the default
     * component.
     */
    public static SearchHotWordItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchHotWordItemBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (SearchHotWordItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.search_hot_word_item);
    }
}
