/*
 * Declares the views of the sf_base_fragment_one_order_manager layout as public final fields,
 * along with the bindable viewModel that a subclass fills in. Static helpers inflate that layout
 * or attach to an existing view of it. The short inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding.inflateInternal or bind
 * with the layout's resource id. Storing the view model and updating the views is left to the
 * abstract setViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.order.manager.BaseOneTextOrderManagerViewModel;

public abstract class BaseOneTextOrderManagerBinding extends ViewDataBinding {
    @NonNull
    public final TextView albumButton;
    @NonNull
    public final TextView comicButton;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final TextView novelButton;
    @NonNull
    public final LinearLayout topLayout;

    /**
     * Read by getViewModel and by the subclass's executeBindings; assigning it directly skips the
     * dirty-flag marking and rebind request that setViewModel performs.
     */
    @Bindable
    public BaseOneTextOrderManagerViewModel viewModel;

    /**
     * _localFieldCount is how many observables a subclass can register; the view passed as top is
     * stored as topLayout.
     */
    public BaseOneTextOrderManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView albumButton, TextView comicButton, FrameLayout containerLayout, TextView novelButton, LinearLayout top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumButton = albumButton;
        this.comicButton = comicButton;
        this.containerLayout = containerLayout;
        this.novelButton = novelButton;
        this.topLayout = top;
    }

    public abstract void setViewModel(@Nullable BaseOneTextOrderManagerViewModel viewModel);

    @Nullable
    public BaseOneTextOrderManagerViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BaseOneTextOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseOneTextOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated layout is not added to any view
        // group and gets no parent layout params.
        return (BaseOneTextOrderManagerBinding)ViewDataBinding.inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_base_fragment_one_order_manager, null, false, bindingComponent);
    }

    @NonNull
    public static BaseOneTextOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseOneTextOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the new layout is added to root; otherwise root only supplies
        // layout params.
        return (BaseOneTextOrderManagerBinding)ViewDataBinding.inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_base_fragment_one_order_manager, root, attachToRoot, bindingComponent);
    }

    public static BaseOneTextOrderManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseOneTextOrderManagerBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view has to be the root of this layout.
        return (BaseOneTextOrderManagerBinding)bind(bindingComponent, view, com.calvitra.braberio.R.layout.sf_base_fragment_one_order_manager);
    }
}
