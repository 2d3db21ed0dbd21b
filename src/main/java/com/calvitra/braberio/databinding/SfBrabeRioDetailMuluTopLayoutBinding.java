/*
 * Declares the typed handle for the mulu top layout. It holds three view references fixed at
 * construction, a bindable BrabeRioDetailMuluTopViewModel slot, and static factories that either
 * inflate the layout or wrap a view that is already inflated. Every factory passes the same layout
 * resource to ViewDataBinding, which returns the concrete subclass. Callers then hand a view model
 * to setViewModel, whose implementation decides when the views refresh.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.chat.novel.detail.BrabeRioDetailMuluTopViewModel;
import com.calvitra.braberio.R;

public abstract class SfBrabeRioDetailMuluTopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView muluCountTip;

    @NonNull
    public final ImageView muluSortIcon;

    @NonNull
    public final TextView muluUpdateTime;

    /**
     * getViewModel reads this field. The subclass's setViewModel stores into it and also registers
     * for change callbacks, so assigning the public field directly skips that registration and
     * requests no rebind.
     */
    @Bindable
    public BrabeRioDetailMuluTopViewModel viewModel;

    /**
     * _localFieldCount is the number of observable sources the subclass tracks. The view arguments
     * arrive already cast from the mapped view array and are stored once.
     */
    public SfBrabeRioDetailMuluTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    TextView muluCountTip, ImageView muluSortIcon, TextView muluUpdateTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.muluCountTip = muluCountTip;
        this.muluSortIcon = muluSortIcon;
        this.muluUpdateTime = muluUpdateTime;
    }

    public abstract void setViewModel(
            @Nullable
                    BrabeRioDetailMuluTopViewModel viewModel);

    @Nullable
    public BrabeRioDetailMuluTopViewModel getViewModel() {
        return viewModel;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the view is not
     * added to it.
     */
    @NonNull
    public static SfBrabeRioDetailMuluTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root,
                                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view has no layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static SfBrabeRioDetailMuluTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfBrabeRioDetailMuluTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root,
                                                                boolean attachToRoot,
                                                                @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding class tied to this layout
        // resource.
        return (SfBrabeRioDetailMuluTopLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_chat_novel_detail_mulu_top_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SfBrabeRioDetailMuluTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object bindingComponent) {
        return (SfBrabeRioDetailMuluTopLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_chat_novel_detail_mulu_top_layout, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from sf_chat_novel_detail_mulu_top_layout, using the default
     * binding component.
     */
    public static SfBrabeRioDetailMuluTopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfBrabeRioDetailMuluTopLayoutBinding bind(@NonNull View view,
                                                             @Nullable Object bindingComponent) {
        return (SfBrabeRioDetailMuluTopLayoutBinding)bind(bindingComponent, view, com.calvitra.braberio.R.layout.sf_chat_novel_detail_mulu_top_layout);
    }
}
