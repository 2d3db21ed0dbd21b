/*
 * Declares the views of item_welfare_task_layout as public fields, holds the TaskItemViewModel the
 * row shows, and offers static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_welfare_task_layout, and bind hands the same
 * layout id to the base class, casting the result to this type. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). Storing mViewModel and refreshing the views is left
 * to a subclass through the abstract setViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.main.mine.welfare.TaskItemViewModel;
import com.calvitra.braberio.R;

public abstract class ItemWelfareTaskLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView addTaskReward;

    @NonNull
    public final ImageView bonusImg;

    @NonNull
    public final TextView maxProgressText;

    @NonNull
    public final TextView progressCurrentText;

    @NonNull
    public final TextView progressSplit;

    @NonNull
    public final RelativeLayout rewardLayout;

    @NonNull
    public final RelativeLayout taskActionBtn;

    @NonNull
    public final TextView taskActionDesc;

    @NonNull
    public final TextView taskDesc;

    @NonNull
    public final ProgressBar taskProgress;

    @NonNull
    public final LinearLayout taskProgressTextLayout;

    @NonNull
    public final ImageView taskTypeImg;

    /**
     * Written by the subclass's setViewModel; getViewModel returns it and it is null until a model
     * is set.
     */
    @Bindable
    public TaskItemViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the base class reserves for this binding. The
     * views are stored exactly as passed, so subclass constructors must supply them in this
     * parameter order.
     */
    public ItemWelfareTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addTaskReward, ImageView bonusImg, TextView maxProgressText, TextView progressCurrentText
        , TextView progressSplit, RelativeLayout rewardLayout, RelativeLayout taskActionBtn, TextView taskActionDesc
        , TextView taskDesc, ProgressBar taskProgress, LinearLayout taskProgressTextLayout
        , ImageView taskTypeImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTaskReward = addTaskReward;
        this.bonusImg = bonusImg;
        this.maxProgressText = maxProgressText;
        this.progressCurrentText = progressCurrentText;
        this.progressSplit = progressSplit;
        this.rewardLayout = rewardLayout;
        this.taskActionBtn = taskActionBtn;
        this.taskActionDesc = taskActionDesc;
        this.taskDesc = taskDesc;
        this.taskProgress = taskProgress;
        this.taskProgressTextLayout = taskProgressTextLayout;
        this.taskTypeImg = taskTypeImg;
    }

    /**
     * ItemWelfareTaskLayoutBindingImpl implements this by storing the model, listening to it and
     * requesting a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable TaskItemViewModel viewModel);

    @Nullable
    public TaskItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemWelfareTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWelfareTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated root comes back detached and the
        // caller must add it to a container.
        return (ItemWelfareTaskLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_welfare_task_layout, null, false, bindingComponent);
    }

    @NonNull
    public static ItemWelfareTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWelfareTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is given but attachToRoot is false, root only supplies layout parameters, as
        // with LayoutInflater.inflate.
        return (ItemWelfareTaskLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_welfare_task_layout, root, attachToRoot, bindingComponent);
    }

    public static ItemWelfareTaskLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWelfareTaskLayoutBinding bind(@NonNull View view,
                                           @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to build for a view already inflated
        // from this layout.
        return (ItemWelfareTaskLayoutBinding)bind(bindingComponent, view, R.layout.item_welfare_task_layout);
    }
}
