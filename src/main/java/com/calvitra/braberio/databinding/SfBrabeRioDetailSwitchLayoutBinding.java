/*
 * Factories either inflate sf_chat_novel_detail_switch_layout or wrap a view already inflated from
 * it, and all of them pass that layout resource to ViewDataBinding. The returned object keeps its
 * two text views fixed from construction and holds a view model slot that the caller fills through
 * setViewModel.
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

import com.sf.ui.chat.novel.detail.BrabeRioDetailSwitchViewModel;
import com.calvitra.braberio.R;

/**
 * Base type for the switch layout. It exposes detailTv and muluTv and the bound
 * BrabeRioDetailSwitchViewModel. The binding logic lives in the concrete subclass.
 */
public abstract class SfBrabeRioDetailSwitchLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView detailTv;

    @NonNull
    public final TextView muluTv;

    /**
     * getViewModel returns this field. Assigning it directly bypasses setViewModel, so no
     * registration happens and no rebind is requested.
     */
    @Bindable
    public BrabeRioDetailSwitchViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable sources the subclass tracks. The
     * two views are stored once and never replaced.
     */
    public SfBrabeRioDetailSwitchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   TextView detailTv, TextView muluTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailTv = detailTv;
        this.muluTv = muluTv;
    }

    /**
     * Abstract here; the concrete class decides how a new view model reaches the views.
     */
    public abstract void setViewModel(
            @Nullable
                    BrabeRioDetailSwitchViewModel viewModel);

    @Nullable
    public BrabeRioDetailSwitchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SfBrabeRioDetailSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfBrabeRioDetailSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfBrabeRioDetailSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root,
                                                               boolean attachToRoot,
                                                               @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding class tied to this layout
        // resource.
        return (SfBrabeRioDetailSwitchLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_chat_novel_detail_switch_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SfBrabeRioDetailSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned root has no layout parameters until it is added
        // to a container.
        return (SfBrabeRioDetailSwitchLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_chat_novel_detail_switch_layout, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from sf_chat_novel_detail_switch_layout instead of inflating a
     * new one.
     */
    public static SfBrabeRioDetailSwitchLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfBrabeRioDetailSwitchLayoutBinding bind(@NonNull View view,
                                                            @Nullable Object bindingComponent) {
        // The cast relies on the base bind building the class tied to this layout id.
        return (SfBrabeRioDetailSwitchLayoutBinding)bind(bindingComponent, view, com.calvitra.braberio.R.layout.sf_chat_novel_detail_switch_layout);
    }
}
