/*
 * Declares the typed surface of the list menu tab item. It exposes allLayout, hotTab and newTab,
 * plus the bindable mViewModel that the concrete subclass observes. The inflate and bind overloads
 * resolve to the sf_cn_reader_dalvoria_list_menu_tab_item layout, and those without a component
 * use DataBindingUtil's default component. setViewModel is abstract, so the subclass can register
 * the view model for change tracking before it schedules a rebind.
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

import com.sf.ui.chat.novel.reader.dalvoria.DalvoriaListMenuTabViewModel;
import com.calvitra.braberio.R;

/**
 * Binding for the dalvoria list menu tab item. The view model's observables drive the title text,
 * the night-mode colours and which tab is highlighted.
 */
public abstract class  SfCnReaderDalvoriaListMenuTabItemBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the mapped layout views, and never reassigned
     * afterwards.
     */
    @NonNull
    public final RelativeLayout allLayout;
    @NonNull
    public final TextView hotTab;
    @NonNull
    public final TextView newTab;

    /**
     * Written only through setViewModel in the subclass, so a direct assignment would skip the
     * observer registration and the rebind.
     */
    @Bindable
    public DalvoriaListMenuTabViewModel mViewModel;

    public  SfCnReaderDalvoriaListMenuTabItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout allLayout, TextView hotTab, TextView newTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allLayout = allLayout;
        this.hotTab = hotTab;
        this.newTab = newTab;
    }
    /**
     * Implementations must register the model for change notifications and mark the binding dirty,
     * otherwise the views keep their old values.
     */
    public abstract void setViewModel(@Nullable DalvoriaListMenuTabViewModel viewModel);
    @Nullable
    public DalvoriaListMenuTabViewModel getViewModel() {
        // Returns the last model passed to setViewModel, or null if none has been set.
        return mViewModel;
    }

    @NonNull
    public static SfCnReaderDalvoriaListMenuTabItemBinding  inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfCnReaderDalvoriaListMenuTabItemBinding  inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated view to root only when attachToRoot is true; otherwise root
        // supplies only layout parameters.
        return ViewDataBinding.<SfCnReaderDalvoriaListMenuTabItemBinding >inflateInternal(inflater, R.layout.sf_cn_reader_dalvoria_list_menu_tab_item, root, attachToRoot, component);
    }

    @NonNull
    public static SfCnReaderDalvoriaListMenuTabItemBinding  inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfCnReaderDalvoriaListMenuTabItemBinding  inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root view.
        return ViewDataBinding.<SfCnReaderDalvoriaListMenuTabItemBinding >inflateInternal(inflater, R.layout.sf_cn_reader_dalvoria_list_menu_tab_item, null, false, component);
    }

    public static SfCnReaderDalvoriaListMenuTabItemBinding  bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfCnReaderDalvoriaListMenuTabItemBinding  bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is valid only for a view inflated from this layout resource.
        return (SfCnReaderDalvoriaListMenuTabItemBinding ) bind(component, view, R.layout.sf_cn_reader_dalvoria_list_menu_tab_item);
    }
}
