/*
 * Base type for the comment top-menu layout: it holds the layout's four views with ids and the
 * bindable viewModel, and sends every inflate and bind overload to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.sf_chat_novel_detail_cmt_top_menu_layout. The subclass
 * decides how setViewModel stores the model and refreshes the views. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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

import com.sf.ui.chat.novel.detail.BrabeRioDetailCmtTopMenuViewModel;
import com.calvitra.braberio.R;

/**
 * This class holds all of the expression properties for a layout file.
 */
public abstract class SfBrabeRioDetailCmtTopMenuLayoutBinding extends ViewDataBinding {
    @Bindable
    public BrabeRioDetailCmtTopMenuViewModel viewModel;
    @NonNull
    public final TextView chatDetailCmtText;
    @NonNull
    public final TextView chatDetailLcmtText;
    @NonNull
    public final TextView writeCmtsBtn;
    @NonNull
    public final ImageView writeCmtsIcon;
    /**
     * The views arrive already located by the subclass; _localFieldCount is how many observables
     * the subclass will watch.
     */
    public SfBrabeRioDetailCmtTopMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chatDetailCmtText,
        TextView chatDetailLcmtText, TextView writeCmtsBtn, ImageView writeCmtsIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatDetailCmtText = chatDetailCmtText;
        this.chatDetailLcmtText = chatDetailLcmtText;
        this.writeCmtsBtn = writeCmtsBtn;
        this.writeCmtsIcon = writeCmtsIcon;
    }
    public abstract void setViewModel(@Nullable BrabeRioDetailCmtTopMenuViewModel viewModel);
    @Nullable
    public BrabeRioDetailCmtTopMenuViewModel getViewModel() {
        // Returns the stored reference as it is, which may be null.
        return viewModel;
    }
    @NonNull
    public static SfBrabeRioDetailCmtTopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with it false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SfBrabeRioDetailCmtTopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SfBrabeRioDetailCmtTopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal returns the binding class registered for this
        // layout id.
        return (SfBrabeRioDetailCmtTopMenuLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_chat_novel_detail_cmt_top_menu_layout, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SfBrabeRioDetailCmtTopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SfBrabeRioDetailCmtTopMenuLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_chat_novel_detail_cmt_top_menu_layout, root, attachToRoot, bindingComponent);
    }
    public static SfBrabeRioDetailCmtTopMenuLayoutBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the binding is looked up by the layout id
        // passed below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SfBrabeRioDetailCmtTopMenuLayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (SfBrabeRioDetailCmtTopMenuLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.sf_chat_novel_detail_cmt_top_menu_layout);
    }
}
