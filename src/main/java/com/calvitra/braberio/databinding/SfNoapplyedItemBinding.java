/*
 * Holds typed references to the seven views of sf_noapplyed_item (one plain View, five TextViews
 * and one IconTextView) plus a slot for a MyNovelNoApplyedItemViewModel. Static inflate and bind
 * methods look up or create the binding for that layout id and cast it to this type, and the
 * overloads without a component use DataBindingUtil's default component. Subclasses implement
 * setViewModel to push view model data into these views.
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

import com.sf.ui.my.novel.apply.MyNovelNoApplyedItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfNoapplyedItemBinding extends ViewDataBinding {
    @NonNull
    public final View firstTopLine;
    @NonNull
    public final TextView myAddBtn;
    @NonNull
    public final TextView myChapter;
    @NonNull
    public final TextView myTipContent;
    @NonNull
    public final TextView myTipTitle;
    @NonNull
    public final TextView myVolume;
    @NonNull
    public final IconTextView rightTxt;
    /**
     * Written by setViewModel in a subclass; getViewModel returns whatever is stored, null before
     * the first set.
     */
    @Bindable
    public MyNovelNoApplyedItemViewModel mViewModel;
    /**
     * The constructor only stores the views it is handed, in order, after passing the slot count
     * to ViewDataBinding; it looks nothing up in the layout itself.
     */
    public SfNoapplyedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View firstTopLine, TextView myAddBtn, TextView myChapter, TextView myTipContent,
        TextView myTipTitle, TextView myVolume, IconTextView rightTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTopLine = firstTopLine;
        this.myAddBtn = myAddBtn;
        this.myChapter = myChapter;
        this.myTipContent = myTipContent;
        this.myTipTitle = myTipTitle;
        this.myVolume = myVolume;
        this.rightTxt = rightTxt;
    }
    public abstract void setViewModel(@Nullable MyNovelNoApplyedItemViewModel viewModel);
    @Nullable
    public MyNovelNoApplyedItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SfNoapplyedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SfNoapplyedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned root is not attached
        // anywhere.
        return (SfNoapplyedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_noapplyed_item, null, false, component);
    }
    @NonNull
    public static SfNoapplyedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SfNoapplyedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the inflated row is added to root during inflation.
        return (SfNoapplyedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_noapplyed_item, root, attachToRoot, component);
    }
    public static SfNoapplyedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SfNoapplyedItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds the binding for a view already inflated from sf_noapplyed_item and casts it to
        // this type.
        return (SfNoapplyedItemBinding)ViewDataBinding.bind(component, view, R.layout.sf_noapplyed_item);
    }
}
