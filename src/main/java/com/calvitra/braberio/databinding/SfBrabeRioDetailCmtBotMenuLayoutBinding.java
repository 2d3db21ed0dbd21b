/*
 * Declares the abstract binding for the comment bottom-menu layout. It holds the
 * BrabeRioDetailCmtBotMenuViewModel reference and offers inflate and bind factories that all end
 * in ViewDataBinding.inflateInternal or bind with layout sf_chat_novel_detail_cmt_bot_menu_layout.
 * setViewModel and the view updates are left to a subclass.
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

import com.sf.ui.chat.novel.detail.BrabeRioDetailCmtBotMenuViewModel;
import com.calvitra.braberio.R;

public abstract class SfBrabeRioDetailCmtBotMenuLayoutBinding extends ViewDataBinding {
    @Bindable
    public BrabeRioDetailCmtBotMenuViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass tracks, and the base class sizes its
     * listener slots from it.
     */
    public SfBrabeRioDetailCmtBotMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable BrabeRioDetailCmtBotMenuViewModel viewModel);

    @Nullable
    public BrabeRioDetailCmtBotMenuViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SfBrabeRioDetailCmtBotMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component from DataBindingUtil, ending in the
        // parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfBrabeRioDetailCmtBotMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SfBrabeRioDetailCmtBotMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SfBrabeRioDetailCmtBotMenuLayoutBinding>inflateInternal(inflater, R.layout.sf_chat_novel_detail_cmt_bot_menu_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static SfBrabeRioDetailCmtBotMenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view is not attached to any
        // container.
        return ViewDataBinding.<SfBrabeRioDetailCmtBotMenuLayoutBinding>inflateInternal(inflater, R.layout.sf_chat_novel_detail_cmt_bot_menu_layout, null, false, component);
    }

    public static SfBrabeRioDetailCmtBotMenuLayoutBinding bind(@NonNull View view) {
        // Binds views already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SfBrabeRioDetailCmtBotMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind picks the binding class for the given layout id, and the result is cast to
        // this type.
        return (SfBrabeRioDetailCmtBotMenuLayoutBinding)bind(component, view, R.layout.sf_chat_novel_detail_cmt_bot_menu_layout);
    }
}
