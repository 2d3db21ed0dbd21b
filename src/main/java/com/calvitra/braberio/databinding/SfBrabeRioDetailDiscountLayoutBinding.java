/*
 * Base type for the discount row layout: it keeps the layout's arrow icon, content container,
 * detail text and tips text along with the bindable view model. Every inflate and bind overload
 * goes to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.sf_chat_novel_detail_discount_layout. The subclass's setViewModel fills mViewModel and
 * drives the view updates.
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

import com.sf.ui.chat.novel.detail.BrabeRioDetailDiscountItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

/**
 * This class holds all of the expression properties for a layout file.
 */
public abstract class SfBrabeRioDetailDiscountLayoutBinding extends ViewDataBinding {
    @Bindable
    public BrabeRioDetailDiscountItemViewModel mViewModel;
    @NonNull
    public final IconTextView iconArrowRight;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView contentDetailText;
    @NonNull
    public final TextView tipsText;
    /**
     * Parameters map by position to fields with different names: itvIconArrowRight to
     * iconArrowRight, lltContentLayout to contentLayout, tvContentDetail to contentDetailText,
     * tvTips to tipsText.
     */
    public SfBrabeRioDetailDiscountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, IconTextView itvIconArrowRight,
        RelativeLayout lltContentLayout, TextView tvContentDetail, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconArrowRight = itvIconArrowRight;
        this.contentLayout = lltContentLayout;
        this.contentDetailText = tvContentDetail;
        this.tipsText = tvTips;
    }
    public abstract void setViewModel(@Nullable BrabeRioDetailDiscountItemViewModel viewModel);
    @Nullable
    public BrabeRioDetailDiscountItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SfBrabeRioDetailDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated row is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SfBrabeRioDetailDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SfBrabeRioDetailDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding class registered for this
        // layout id.
        return (SfBrabeRioDetailDiscountLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_chat_novel_detail_discount_layout, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SfBrabeRioDetailDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SfBrabeRioDetailDiscountLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_chat_novel_detail_discount_layout, root, attachToRoot, bindingComponent);
    }
    public static SfBrabeRioDetailDiscountLayoutBinding bind(@NonNull View view) {
        // Binds a view already inflated from the discount layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SfBrabeRioDetailDiscountLayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (SfBrabeRioDetailDiscountLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.sf_chat_novel_detail_discount_layout);
    }
}
