/*
 * Declares the views and the inflate and bind entry points for a list item bound to
 * DetailListGatherItemViewModel, leaving setViewModel to a concrete subclass. Each inflate
 * overload supplies the default DataBindingComponent when none is given and ends in
 * inflateInternal with the sf_detail_list_gather_item layout.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.record.DetailListGatherItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfDetailListGatherItemBinding extends ViewDataBinding {

    @NonNull
    public final View ivPoint;
    @NonNull
    public final RelativeLayout rltContent;
    @NonNull
    public final TextView secondTitle;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvYaLiCounts;

    /**
     * Returned by getViewModel; null until a model has been assigned.
     */
    @Bindable
    public DetailListGatherItemViewModel mViewModel;

    /**
     * Stores the views passed in by the subclass; _localFieldCount sizes the base class's slots
     * for observed fields.
     */
    public SfDetailListGatherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View ivPoint, RelativeLayout rltContent, TextView secondTitle, TextView tvTime,
        TextView tvTitle, TextView tvYaLiCounts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPoint = ivPoint;
        this.rltContent = rltContent;
        this.secondTitle = secondTitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvYaLiCounts = tvYaLiCounts;
    }

    public abstract void setViewModel(@Nullable DetailListGatherItemViewModel viewModel);

    @Nullable
    public DetailListGatherItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container.
     */
    @NonNull
    public static SfDetailListGatherItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; either way the result is the
     * binding for the item layout.
     */
    @NonNull
    public static SfDetailListGatherItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfDetailListGatherItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SfDetailListGatherItemBinding>inflateInternal(inflater, R.layout.sf_detail_list_gather_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SfDetailListGatherItemBinding inflate(@NonNull LayoutInflater inflater,
@Nullable Object component) {
        return ViewDataBinding.<SfDetailListGatherItemBinding>inflateInternal(inflater, R.layout.sf_detail_list_gather_item, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from sf_detail_list_gather_item, using the
     * default component.
     */
    public static SfDetailListGatherItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfDetailListGatherItemBinding bind(@NonNull View view,
@Nullable Object component) {
        return (SfDetailListGatherItemBinding)bind(component, view, R.layout.sf_detail_list_gather_item);
    }
}
