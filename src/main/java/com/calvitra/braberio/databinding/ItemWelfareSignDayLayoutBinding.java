/*
 * Abstract binding for a regular sign-in day row. It holds the content layout, day number, reward
 * image and reward text views along with the bindable SignItemViewModel, and its static factories
 * inflate or bind R.layout.item_welfare_sign_day_layout through ViewDataBinding. A generated
 * subclass implements setViewModel and supplies the views. Each overload without a component
 * forwards to its component-taking counterpart using DataBindingUtil.getDefaultComponent().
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

public abstract class ItemWelfareSignDayLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView dayNum;

    @NonNull
    public final ImageView rewardImg;

    @NonNull
    public final TextView signReward;

    @Bindable
    public SignItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track. The four views
     * must be passed in the subclass's declared order.
     */
    public ItemWelfareSignDayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout contentLayout
        , TextView dayNum
        , ImageView rewardImg
        , TextView signReward
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.dayNum = dayNum;
        this.rewardImg = rewardImg;
        this.signReward = signReward;
    }

    public abstract void setViewModel(@Nullable SignItemViewModel viewModel);

    @Nullable
    public SignItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemWelfareSignDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareSignDayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWelfareSignDayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast depends on inflateInternal returning the binding generated for this layout
        // resource.
        return (ItemWelfareSignDayLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare_sign_day_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemWelfareSignDayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemWelfareSignDayLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare_sign_day_layout, null, false, component);
    }

    public static ItemWelfareSignDayLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWelfareSignDayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that was inflated from this layout, instead of inflating a new
        // one.
        return (ItemWelfareSignDayLayoutBinding)bind(component, view, R.layout.item_welfare_sign_day_layout);
    }
}
