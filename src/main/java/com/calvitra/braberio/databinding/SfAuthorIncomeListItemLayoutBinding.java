/*
 * Declares the binding type for the income list item layout. It holds that layout's two text views
 * and a bindable AuthorIncomeListItemViewModel. The static inflate and bind methods build an
 * instance from R.layout.sf_author_income_list_item_layout, and a subclass supplies setViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class SfAuthorIncomeListItemLayoutBinding extends ViewDataBinding {

    /**
     * Set through the abstract setViewModel and read back by getViewModel; it is null until a
     * model is set.
     */
    @Bindable
    public com.sf.ui.my.novel.AuthorIncomeListItemViewModel viewModel;
    @NonNull
    public final TextView noticeTimeView;
    @NonNull
    public final TextView noticeTitleView;

    /**
     * A subclass passes in the views it located and the number of observables it tracks.
     */
    public SfAuthorIncomeListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView noticeTime, TextView noticeTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeTimeView = noticeTime;
        this.noticeTitleView = noticeTitle;
    }

    public abstract void setViewModel(@Nullable com.sf.ui.my.novel.AuthorIncomeListItemViewModel viewModel);

    @Nullable
    public com.sf.ui.my.novel.AuthorIncomeListItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SfAuthorIncomeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component so callers need not supply one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static SfAuthorIncomeListItemLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and left unattached; the caller decides where to
        // place it.
        return (SfAuthorIncomeListItemLayoutBinding)ViewDataBinding.inflateInternal(
          inflater,
            R.layout.sf_author_income_list_item_layout,
          null,
          false,
          component);
    }
    @NonNull
    public static SfAuthorIncomeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SfAuthorIncomeListItemLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        return (SfAuthorIncomeListItemLayoutBinding)ViewDataBinding.inflateInternal(
          inflater,
            R.layout.sf_author_income_list_item_layout,
          root,
          attachToRoot,
          component);
    }
    /**
     * Binds a view already inflated from this item layout instead of inflating a new one.
     */
    public static SfAuthorIncomeListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SfAuthorIncomeListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (SfAuthorIncomeListItemLayoutBinding)bind(component, view, R.layout.sf_author_income_list_item_layout);
    }
}
