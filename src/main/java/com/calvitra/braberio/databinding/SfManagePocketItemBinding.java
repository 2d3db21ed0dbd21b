/*
 * Declares the typed handle for the sf_manage_pocket_item layout: public fields for its seven
 * views, the bindable ManagePocketItemViewModel, and static factories. The factories either
 * inflate that layout or attach to a view already inflated from it, each casting the instance
 * returned by ViewDataBinding to this type. The abstract setViewModel is where a subclass applies
 * the model to the views.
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

public abstract class SfManagePocketItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout deletePocketIcon;
    @NonNull
    public final android.widget.RelativeLayout editPocketLayout;
    @NonNull
    public final android.widget.RelativeLayout exitPocketEditIcon;
    @NonNull
    public final android.widget.EditText pocketNameEditText;
    @NonNull
    public final android.widget.TextView pocketNameTextView;
    @NonNull
    public final android.widget.Button savePocketTypeBtn;
    @NonNull
    public final android.widget.RelativeLayout showPocketLayout;
    /**
     * Written by the subclass's setViewModel and returned as-is by getViewModel; it is null until
     * a model is set.
     */
    @Bindable
    public com.sf.ui.main.shelf.ManagePocketItemViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass will register; the seven views
     * are stored in the order given.
     */
    public SfManagePocketItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout deletePocketIcon
        , android.widget.RelativeLayout editPocketLayout
        , android.widget.RelativeLayout exitPocketEditIcon
        , android.widget.EditText pocketNameEditText
        , android.widget.TextView pocketNameTextView
        , android.widget.Button savePocketTypeBtn
        , android.widget.RelativeLayout showPocketLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deletePocketIcon = deletePocketIcon;
        this.editPocketLayout = editPocketLayout;
        this.exitPocketEditIcon = exitPocketEditIcon;
        this.pocketNameEditText = pocketNameEditText;
        this.pocketNameTextView = pocketNameTextView;
        this.savePocketTypeBtn = savePocketTypeBtn;
        this.showPocketLayout = showPocketLayout;
    }

    public abstract void setViewModel(@Nullable com.sf.ui.main.shelf.ManagePocketItemViewModel ViewModel);

    @Nullable
    public com.sf.ui.main.shelf.ManagePocketItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SfManagePocketItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and passes no parent, so the layout's root is neither
        // attached nor sized by a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SfManagePocketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SfManagePocketItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_manage_pocket_item, null, false, bindingComponent);
    }
    @NonNull
    public static SfManagePocketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SfManagePocketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SfManagePocketItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_manage_pocket_item, root, attachToRoot, bindingComponent);
    }
    public static SfManagePocketItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from sf_manage_pocket_item, using the default binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    public static SfManagePocketItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SfManagePocketItemBinding)bind(bindingComponent, view, R.layout.sf_manage_pocket_item);
    }
}
