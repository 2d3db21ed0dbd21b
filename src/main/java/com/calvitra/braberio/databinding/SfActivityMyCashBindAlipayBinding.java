/*
 * Holds typed references to the nine id'd views of one layout, three EditText inputs among them,
 * so activity code can reach them without findViewById. Every static inflate and bind factory ends
 * in the data binding library, which inflates or maps the layout and returns an instance of this
 * type with the looked-up views passed to the constructor. The overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the deprecated overload that
 * takes one, so each path names the layout resource in one place.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityMyCashBindAlipayBinding extends ViewDataBinding {

    @NonNull
    public final IconTextView backImg;

    @NonNull
    public final EditText edAccount;

    @NonNull
    public final EditText edAccountName;

    @NonNull
    public final EditText edConfirmAccount;

    @NonNull
    public final View mystatebar;

    @NonNull
    public final TextView rightImg;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvBind;

    @NonNull
    public final TextView tvTips;

    /**
     * Subclasses call this with views already resolved from the layout; each is stored as given,
     * so the argument order must match the parameter list exactly, and _localFieldCount is the
     * number of observed fields the subclass tracks.
     */
    public SfActivityMyCashBindAlipayBinding(Object _bindingComponent, View _root,
        int _localFieldCount, IconTextView backImg, EditText edAccount, EditText edAccountName,
        EditText edConfirmAccount, View mystatebar, TextView rightImg, TextView titleTv,
        TextView tvBind, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.edAccount = edAccount;
        this.edAccountName = edAccountName;
        this.edConfirmAccount = edConfirmAccount;
        this.mystatebar = mystatebar;
        this.rightImg = rightImg;
        this.titleTv = titleTv;
        this.tvBind = tvBind;
        this.tvTips = tvTips;
    }

    /**
     * The null parent and attachToRoot false mean the returned root is not attached anywhere, so
     * the caller must add it, for example with setContentView(binding.getRoot()).
     */
    @NonNull
    public static SfActivityMyCashBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SfActivityMyCashBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<SfActivityMyCashBindAlipayBinding>inflateInternal(inflater, R.layout.sf_activity_my_cash_bind_alipay, null, false, dataBindingComponent);
    }

    /**
     * When root is given its layout params shape the inflated tree, and with attachToRoot true the
     * tree is added to root before returning.
     */
    @NonNull
    public static SfActivityMyCashBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SfActivityMyCashBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<SfActivityMyCashBindAlipayBinding>inflateInternal(inflater, R.layout.sf_activity_my_cash_bind_alipay, root, attachToRoot, dataBindingComponent);
    }

    /**
     * Use on a view already inflated from this layout to reach its children without inflating
     * again.
     */
    public static SfActivityMyCashBindAlipayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfActivityMyCashBindAlipayBinding bind(@NonNull View view,
        @Nullable Object dataBindingComponent) {
        // The cast assumes the library returns this type for this layout id.
        return (SfActivityMyCashBindAlipayBinding)bind(dataBindingComponent, view, com.calvitra.braberio.R.layout.sf_activity_my_cash_bind_alipay);
    }
}
