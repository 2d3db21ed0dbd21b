/*
 * Holds the views of the sf_feed_lcmt_item layout: a title and content text, a nested novel-item
 * binding, ten numbered point icons, a point layout, and the bound DynamicsItemViewModel. The
 * static inflate and bind methods create the concrete binding through ViewDataBinding, and that
 * subclass implements setModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.dynamics.DynamicsItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfFeedLcmtItemBinding extends ViewDataBinding {

    /**
     * The bound model; getModel returns it and the subclass's setModel writes it.
     */
    @Bindable
    public DynamicsItemViewModel model;
    @NonNull
    public final TextView feedLcmtTitle;
    /**
     * Binding for the nested novel layout, created along with this one.
     */
    @NonNull
    public final SfFeedNovelItemBinding feedNovelItem;
    /**
     * Ten point icons, pointIcon1 through pointIcon10; each field holds the view passed for its
     * own number.
     */
    @NonNull
    public final ImageView pointIcon1;
    @NonNull
    public final ImageView pointIcon10;
    @NonNull
    public final ImageView pointIcon2;
    @NonNull
    public final ImageView pointIcon3;
    @NonNull
    public final ImageView pointIcon4;
    @NonNull
    public final ImageView pointIcon5;
    @NonNull
    public final ImageView pointIcon6;
    @NonNull
    public final ImageView pointIcon7;
    @NonNull
    public final ImageView pointIcon8;
    @NonNull
    public final ImageView pointIcon9;
    /**
     * The layout view named for the point icons.
     */
    @NonNull
    public final LinearLayout pointLayout;
    @NonNull
    public final TextView contentText;
    /**
     * The parameters come in the order 1, 10, 2, 3 through 9, so a caller passes the tenth icon
     * second; each is still stored under its own number, and tvContent becomes contentText.
     */
    public SfFeedLcmtItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView feedLcmtTitle
        , SfFeedNovelItemBinding feedNovelItem
        , ImageView ivPoint1
        , ImageView ivPoint10
        , ImageView ivPoint2
        , ImageView ivPoint3
        , ImageView ivPoint4
        , ImageView ivPoint5
        , ImageView ivPoint6
        , ImageView ivPoint7
        , ImageView ivPoint8
        , ImageView ivPoint9
        , LinearLayout pointLayout
        , TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedLcmtTitle = feedLcmtTitle;
        this.feedNovelItem = feedNovelItem;
        this.pointIcon1 = ivPoint1;
        this.pointIcon10 = ivPoint10;
        this.pointIcon2 = ivPoint2;
        this.pointIcon3 = ivPoint3;
        this.pointIcon4 = ivPoint4;
        this.pointIcon5 = ivPoint5;
        this.pointIcon6 = ivPoint6;
        this.pointIcon7 = ivPoint7;
        this.pointIcon8 = ivPoint8;
        this.pointIcon9 = ivPoint9;
        this.pointLayout = pointLayout;
        this.contentText = tvContent;
    }
    /**
     * Implemented by the concrete binding, which stores the model and schedules a rebind.
     */
    public abstract void setModel(@Nullable DynamicsItemViewModel model);
    @Nullable
    public DynamicsItemViewModel getModel() {
        return model;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static SfFeedLcmtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent view, so no parent layout params are applied.
     */
    @NonNull
    public static SfFeedLcmtItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SfFeedLcmtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Every inflate overload ends here or in the next method, both naming
        // R.layout.sf_feed_lcmt_item.
        return (SfFeedLcmtItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_feed_lcmt_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SfFeedLcmtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SfFeedLcmtItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_feed_lcmt_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from sf_feed_lcmt_item, using the default binding component.
     */
    public static SfFeedLcmtItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SfFeedLcmtItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SfFeedLcmtItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.sf_feed_lcmt_item);
    }
}
