/*
 * Abstract binding for the last sign-in day row. It holds the seven view references and the
 * bindable SignItemViewModel, and its static factories inflate or bind
 * R.layout.item_welfare_last_sign_day_layout through ViewDataBinding. A generated subclass fills
 * these fields from the mapped views and implements setViewModel. Each overload without a
 * component forwards to its component-taking counterpart, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.main.mine.welfare.SignItemViewModel;
import com.calvitra.braberio.R;

public abstract class ItemWelfareLastSignDayLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView dayNum;

    @NonNull
    public final ImageView rewardImg0;

    @NonNull
    public final ImageView rewardImg1;

    @NonNull
    public final RelativeLayout rewardLayout0;

    @NonNull
    public final RelativeLayout rewardLayout1;

    @NonNull
    public final TextView rewardName0;

    @NonNull
    public final TextView rewardName1;

    @Bindable
    public SignItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class tracks for listener
     * registration. The concrete subclass passes 3.
     */
    public ItemWelfareLastSignDayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dayNum
        , ImageView rewardImg0
        , ImageView rewardImg1
        , RelativeLayout rewardLayout0
        , RelativeLayout rewardLayout1
        , TextView rewardName0
        , TextView rewardName1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayNum = dayNum;
        this.rewardImg0 = rewardImg0;
        this.rewardImg1 = rewardImg1;
        this.rewardLayout0 = rewardLayout0;
        this.rewardLayout1 = rewardLayout1;
        this.rewardName0 = rewardName0;
        this.rewardName1 = rewardName1;
    }

    public abstract void setViewModel(@Nullable SignItemViewModel viewModel);

    @Nullable
    public SignItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemWelfareLastSignDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareLastSignDayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWelfareLastSignDayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it. The cast
        // depends on this layout producing a binding of this type.
        return (ItemWelfareLastSignDayLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare_last_sign_day_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemWelfareLastSignDayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemWelfareLastSignDayLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare_last_sign_day_layout, null, false, component);
    }

    public static ItemWelfareLastSignDayLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWelfareLastSignDayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout rather than inflating a new one.
        return (ItemWelfareLastSignDayLayoutBinding)bind(component, view, R.layout.item_welfare_last_sign_day_layout);
    }
}
