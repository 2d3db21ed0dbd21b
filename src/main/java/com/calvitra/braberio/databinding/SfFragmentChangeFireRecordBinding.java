package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.my.novel.ChangeFireRecordViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

/**
 * Layout 即 “sf_fragment_change_fire_record”
 */
public abstract class SfFragmentChangeFireRecordBinding extends ViewDataBinding {
    /**
     * Assigning this field directly skips registration and rebinding. Only setViewModel refreshes
     * the views.
     */
    @Bindable
    public ChangeFireRecordViewModel mViewModel;

    @NonNull
    public final RecyclerView baseListView;

    @NonNull
    public final EmptyLayout errorLayout;

    @NonNull
    public final RelativeLayout novelLayout;

    @NonNull
    public final SFSmartRefreshLayout swipeRefreshLayout;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass will register. The
     * four view arguments come from the mapped layout.
     */
    public SfFragmentChangeFireRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             @NonNull RecyclerView baseListView, @NonNull EmptyLayout errorLayout,
                                             @NonNull RelativeLayout novelLayout,
                                             @NonNull SFSmartRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseListView = baseListView;
        this.errorLayout = errorLayout;
        this.novelLayout = novelLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Binds an already inflated view with the default binding component.
     *
     * @param view View
     * @return bound SfFragmentChangeFireRecordBinding
     */
    public static SfFragmentChangeFireRecordBinding bindFromView(@NonNull View view) {
        return bindFromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view with the given binding component.
     *
     * @param view      View
     * @param component DataBindingComponent
     * @return bound SfFragmentChangeFireRecordBinding
     */
    @Deprecated
    public static SfFragmentChangeFireRecordBinding bindFromViewWithComponent(@NonNull View view,
                                                                              @Nullable Object component) {
        // The cast assumes the view was inflated from sf_fragment_change_fire_record.
        return (SfFragmentChangeFireRecordBinding) ViewDataBinding.bind(component, view,
                R.layout.sf_fragment_change_fire_record);
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     *
     * @param inflater LayoutInflater
     * @return SfFragmentChangeFireRecordBinding
     */
    @NonNull
    public static SfFragmentChangeFireRecordBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view's layout parameters are not resolved against
        // any container.
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout for the given parent, using the default binding component.
     *
     * @param inflater     LayoutInflater
     * @param root         ViewGroup
     * @param attachToRoot whether to attach the layout to root
     * @return SfFragmentChangeFireRecordBinding
     */
    @NonNull
    public static SfFragmentChangeFireRecordBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout for the given parent, using the given binding component.
     *
     * @param inflater     LayoutInflater
     * @param root         ViewGroup
     * @param attachToRoot whether to attach the layout to root
     * @param component    DataBindingComponent
     * @return SfFragmentChangeFireRecordBinding
     */
    @Deprecated
    @NonNull
    public static SfFragmentChangeFireRecordBinding inflateLayoutAttachedWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate variant ends here or in the overload below, always with this layout id.
        return (SfFragmentChangeFireRecordBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.sf_fragment_change_fire_record, root, attachToRoot, component);
    }

    /**
     * Inflates the layout without a parent, using the given binding component.
     *
     * @param inflater  LayoutInflater
     * @param component DataBindingComponent
     * @return SfFragmentChangeFireRecordBinding
     */
    @Deprecated
    @NonNull
    public static SfFragmentChangeFireRecordBinding inflateLayoutWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot set to false, the caller has to add the returned
        // root view to a container.
        return (SfFragmentChangeFireRecordBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.sf_fragment_change_fire_record, null, false, component);
    }

    /**
     * Return ViewModel
     *
     * @return ChangeFireRecordViewModel
     */
    @Nullable
    public ChangeFireRecordViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    /**
     * Set ViewModel in Layout, this will be used in DataBinding framework.
     *
     * @param viewModel ChangeFireRecordViewModel
     */
    public abstract void setViewModel(@Nullable ChangeFireRecordViewModel viewModel);
}
