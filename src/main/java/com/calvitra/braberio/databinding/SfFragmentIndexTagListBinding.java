/*
 * Declares the typed view handles and entry points for the sf_fragment_index_tag_list layout. The
 * inflate and bind factories hand the layout id to ViewDataBinding, which builds the concrete
 * binding whose constructor fills these final fields. Callers then supply an IndexTagListViewModel
 * through setViewModel. The model is kept in mViewModel and read back by getViewModel, while
 * applying it to the views is left to the subclass.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.main.tags.IndexTagListViewModel;
import com.sf.view.ui.CustomRecycleView;
import com.calvitra.braberio.R;

public abstract class SfFragmentIndexTagListBinding extends ViewDataBinding {

    @Bindable
    public IndexTagListViewModel mViewModel;

    @NonNull
    public final CustomRecycleView rvIpTags;

    @NonNull
    public final CustomRecycleView rvSysTags;

    @NonNull
    public final SFSmartRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvIpTitle;

    @NonNull
    public final TextView tvSysTitle;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
     * the view arguments arrive already cast from the mapped layout.
     */
    public SfFragmentIndexTagListBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomRecycleView rvIpTags, CustomRecycleView rvSysTags, SFSmartRefreshLayout swipeRefreshLayout, TextView tvIpTitle, TextView tvSysTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvIpTags = rvIpTags;
        this.rvSysTags = rvSysTags;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvIpTitle = tvIpTitle;
        this.tvSysTitle = tvSysTitle;
    }

    public abstract void setViewModel(@Nullable IndexTagListViewModel viewModel);

    @Nullable
    public IndexTagListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SfFragmentIndexTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload it calls is marked deprecated for
        // callers but still does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfFragmentIndexTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SfFragmentIndexTagListBinding>inflateInternal(inflater, R.layout.sf_fragment_index_tag_list, root, attachToRoot, component);
    }

    @NonNull
    public static SfFragmentIndexTagListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false for attaching, so the returned root is not added to any
        // container and its layout params are not resolved against one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfFragmentIndexTagListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SfFragmentIndexTagListBinding>inflateInternal(inflater, R.layout.sf_fragment_index_tag_list, null, false, component);
    }

    public static SfFragmentIndexTagListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfFragmentIndexTagListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from sf_fragment_index_tag_list; the binding is created for that
        // layout id and cast to this type.
        return (SfFragmentIndexTagListBinding)bind(component, view, R.layout.sf_fragment_index_tag_list);
    }
}
