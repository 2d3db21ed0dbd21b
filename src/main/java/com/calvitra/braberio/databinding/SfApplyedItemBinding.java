/*
 * Declares the typed view fields and the bindable view model slot for the sf_applyed_item layout.
 * It also provides static helpers that inflate that layout or attach to a view already inflated
 * from it, while a subclass fills the fields and implements setViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.novel.manage.MyNovelApplyedItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfApplyedItemBinding extends ViewDataBinding {
    @NonNull
    public final View firstTopLine;
    @NonNull
    public final TextView myAddBtn;
    @NonNull
    public final TextView myChapter;
    @NonNull
    public final TextView myVolume;
    @NonNull
    public final IconTextView rightTxt;
    @NonNull
    public final TextView tvUpdateTips;
    /**
     * Read when bindings run and written by setViewModel, which also registers listeners and
     * schedules a rebind; assigning the field directly skips both.
     */
    @Bindable
    public MyNovelApplyedItemViewModel viewModel;

    /**
     * Takes views already resolved from the bindings array; _localFieldCount is the number of
     * observables the subclass watches.
     */
    public SfApplyedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View firstTopLine
        , TextView myAddBtn
        , TextView myChapter
        , TextView myVolume
        , IconTextView rightTxt
        , TextView tvUpdateTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTopLine = firstTopLine;
        this.myAddBtn = myAddBtn;
        this.myChapter = myChapter;
        this.myVolume = myVolume;
        this.rightTxt = rightTxt;
        this.tvUpdateTips = tvUpdateTips;
    }

    public abstract void setViewModel(@Nullable MyNovelApplyedItemViewModel viewModel);

    @Nullable
    public MyNovelApplyedItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Every inflate overload ends in inflateInternal with R.layout.sf_applyed_item. The short
     * forms pass the default component, and the overloads without a parent leave the view
     * unattached.
     */
    @NonNull
    public static SfApplyedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfApplyedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SfApplyedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sf_applyed_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SfApplyedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sf_applyed_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from sf_applyed_item; the cast assumes the binding returned
     * for that layout id is of this type.
     */
    public static SfApplyedItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfApplyedItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SfApplyedItemBinding)bind(component, view, R.layout.sf_applyed_item);
    }
}
