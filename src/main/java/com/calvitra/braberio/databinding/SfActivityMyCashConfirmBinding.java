/*
 * Gives typed access to the nine id'd views of a confirmation layout: title bar parts, four text
 * fields showing account, name, amount and tips, and a confirm action. Callers obtain an instance
 * only through the static inflate and bind factories, which delegate to the data binding library
 * and receive the views through the constructor. The short overloads supply DataBindingUtil's
 * default component and forward to the deprecated overloads that accept one explicitly.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityMyCashConfirmBinding extends ViewDataBinding {

    @NonNull
    public final IconTextView backImg;

    @NonNull
    public final View mystatebar;

    @NonNull
    public final TextView rightImg;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTips;

    /**
     * Called by the concrete binding with views resolved from the layout; values are stored
     * unchecked, so each argument must land in the parameter of the same name, and
     * _localFieldCount gives the number of observed fields the subclass watches.
     */
    public SfActivityMyCashConfirmBinding(Object _bindingComponent, View _root,
        int _localFieldCount, IconTextView backImg, View mystatebar, TextView rightImg,
        TextView titleTv, TextView tvAccount, TextView tvConfirm, TextView tvMoney, TextView tvName,
        TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.mystatebar = mystatebar;
        this.rightImg = rightImg;
        this.titleTv = titleTv;
        this.tvAccount = tvAccount;
        this.tvConfirm = tvConfirm;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvTips = tvTips;
    }

    /**
     * Inflates without a parent and without attaching, leaving the caller to place the returned
     * root, usually as the activity content.
     */
    @NonNull
    public static SfActivityMyCashConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SfActivityMyCashConfirmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<SfActivityMyCashConfirmBinding>inflateInternal(inflater, R.layout.sf_activity_my_cash_confirm, null, false, dataBindingComponent);
    }

    /**
     * Pass the future parent as root so its layout params apply; attachToRoot true also adds the
     * tree to it.
     */
    @NonNull
    public static SfActivityMyCashConfirmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SfActivityMyCashConfirmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<SfActivityMyCashConfirmBinding>inflateInternal(inflater, R.layout.sf_activity_my_cash_confirm, root, attachToRoot, dataBindingComponent);
    }

    /**
     * For a view tree already inflated from this layout, this returns a binding over it instead of
     * inflating a second copy.
     */
    public static SfActivityMyCashConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfActivityMyCashConfirmBinding bind(@NonNull View view,
        @Nullable Object dataBindingComponent) {
        // The cast relies on the library returning this type for this layout id.
        return (SfActivityMyCashConfirmBinding)bind(dataBindingComponent, view, com.calvitra.braberio.R.layout.sf_activity_my_cash_confirm);
    }
}
