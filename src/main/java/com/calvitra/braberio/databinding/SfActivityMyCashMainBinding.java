/*
 * Gives typed access to the eleven id'd views of a main screen layout: title bar parts, an amount
 * text, a detail container, an ImageView, record and apply actions, a tips text and a
 * CustomGridView. Callers get an instance only through the static factories, which pass the work
 * to the data binding library and receive the looked-up views through the constructor. The
 * overloads lacking a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated ones that take it, so each factory path names the layout resource once.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;
import com.calvitra.ui.CustomGridView;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityMyCashMainBinding extends ViewDataBinding {

    @NonNull
    public final IconTextView backImg;

    @NonNull
    public final CustomGridView customGridView;

    @NonNull
    public final FrameLayout layoutMoneyDetail;

    @NonNull
    public final View mystatebar;

    @NonNull
    public final TextView rightImg;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ImageView topJianbian;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvTips;

    /**
     * The concrete binding calls this with views found in the layout; each is stored unchecked, so
     * the arguments must match the parameters one for one, and _localFieldCount is the number of
     * observed fields the subclass tracks.
     */
    public SfActivityMyCashMainBinding(Object _bindingComponent, View _root,
        int _localFieldCount, IconTextView backImg, CustomGridView customGridView,
        FrameLayout layoutMoneyDetail, View mystatebar, TextView rightImg, TextView titleTv,
        ImageView topJianbian, TextView tvApply, TextView tvMoney, TextView tvRecord,
        TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.customGridView = customGridView;
        this.layoutMoneyDetail = layoutMoneyDetail;
        this.mystatebar = mystatebar;
        this.rightImg = rightImg;
        this.titleTv = titleTv;
        this.topJianbian = topJianbian;
        this.tvApply = tvApply;
        this.tvMoney = tvMoney;
        this.tvRecord = tvRecord;
        this.tvTips = tvTips;
    }

    /**
     * No parent is given and nothing is attached, so the caller must place the returned root, for
     * example as activity content.
     */
    @NonNull
    public static SfActivityMyCashMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SfActivityMyCashMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<SfActivityMyCashMainBinding>inflateInternal(inflater, R.layout.sf_activity_my_cash_main, null, false, dataBindingComponent);
    }

    /**
     * root supplies layout params for the inflated tree; with attachToRoot true the tree is added
     * to root before return.
     */
    @NonNull
    public static SfActivityMyCashMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SfActivityMyCashMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<SfActivityMyCashMainBinding>inflateInternal(inflater, R.layout.sf_activity_my_cash_main, root, attachToRoot, dataBindingComponent);
    }

    /**
     * For a tree already inflated from this layout, this binds to it without inflating a second
     * copy.
     */
    public static SfActivityMyCashMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfActivityMyCashMainBinding bind(@NonNull View view,
        @Nullable Object dataBindingComponent) {
        // The cast relies on the library returning this type for this layout id.
        return (SfActivityMyCashMainBinding)bind(dataBindingComponent, view, com.calvitra.braberio.R.layout.sf_activity_my_cash_main);
    }
}
