/*
 * Declares the views of one record item layout, an image view and three text views, as final
 * fields and holds its BounsRecordItemViewModel. Static inflate and bind entry points return a
 * binding typed for R.layout.sf_bouns_record_item. setViewModel is left to a subclass, which
 * decides how the view model reaches these views.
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

import com.sf.view.activity.BounsRecordItemViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

public abstract class SfBounsRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final VerifyImageView ivUserHead;
    @NonNull
    public final TextView tvFireMoney;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUserNick;
    /**
     * Bindable slot for the item's view model. getViewModel returns it, so it is null until
     * something stores a value here.
     */
    @Bindable
    public BounsRecordItemViewModel mViewModel;;
    /**
     * _localFieldCount is how many observable slots the concrete binding registers. The views are
     * stored exactly as they are passed in.
     */
    public SfBounsRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
         , VerifyImageView ivUserHead
         , TextView tvFireMoney
         , TextView tvTime
         , TextView tvUserNick
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserHead = ivUserHead;
        this.tvFireMoney = tvFireMoney;
        this.tvTime = tvTime;
        this.tvUserNick = tvUserNick;
    }


    @NonNull
    public static SfBounsRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null. When attachToRoot is
        // false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SfBounsRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SfBounsRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_bouns_record_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SfBounsRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SfBounsRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller, such as a list adapter,
        // must place the returned root view.
        return (SfBounsRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_bouns_record_item, null, false, bindingComponent);
    }
    public static SfBounsRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SfBounsRecordItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast assumes that the view came from
        // sf_bouns_record_item.
        return (SfBounsRecordItemBinding)bind(bindingComponent, view, com.calvitra.braberio.R.layout.sf_bouns_record_item);
    }
    public abstract void setViewModel(@Nullable BounsRecordItemViewModel viewModel);

    @Nullable
    public BounsRecordItemViewModel getViewModel() {
        return mViewModel;
    }
}
