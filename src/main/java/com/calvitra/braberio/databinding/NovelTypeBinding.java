/*
 * Declares the view references and view-model slot for the sf_fragment_novel_type layout and
 * provides factories that inflate or bind that layout. Subclasses supply setViewModel. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the same layout
 * id, filling in DataBindingUtil's default component when none is given.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.sf.ui.main.novel.type.NovelTypeViewModel;
import com.calvitra.braberio.R;

@SuppressWarnings("unchecked")
public abstract class NovelTypeBinding extends ViewDataBinding {


    /**
     * getViewModel returns this as is; it stays null until a subclass's setViewModel assigns it.
     */
    @Bindable
    public NovelTypeViewModel mViewModel;

    /**
     * Stores the grid, tab layout and pager that the subclass takes from its mapped view array;
     * _localFieldCount is the number of observable slots the subclass reserves.
     */
    public NovelTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridView gltTypeName
        , XTabLayout tlTab
        , ViewPager vpContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gltTypeName = gltTypeName;
        this.tlTab = tlTab;
        this.vpContent = vpContent;
    }
    public abstract void setViewModel(@Nullable NovelTypeViewModel viewModel);

    @Nullable
    public NovelTypeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final GridView gltTypeName;
    @NonNull
    public final XTabLayout tlTab;
    @NonNull
    public final ViewPager vpContent;
    @NonNull
    public static NovelTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NovelTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: root is null and attachToRoot false, so no parent layout
        // params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NovelTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NovelTypeBinding>inflateInternal(inflater, R.layout.sf_fragment_novel_type, null, false, component);
    }
    @Deprecated
    @NonNull
    public static NovelTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NovelTypeBinding>inflateInternal(inflater, R.layout.sf_fragment_novel_type, root, attachToRoot, component);
    }
    public static NovelTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NovelTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding by this layout id and the result is cast, so view must be the
        // root of sf_fragment_novel_type.
        return (NovelTypeBinding)bind(component, view, R.layout.sf_fragment_novel_type);
    }
}
