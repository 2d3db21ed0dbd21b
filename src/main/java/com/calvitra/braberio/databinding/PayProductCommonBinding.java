/*
 * Declares the view fields and factory methods for the binding of layout
 * sf_activity_pay_product_common; a subclass supplies setViewModel and the binding logic. The
 * inflate and bind overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the result.
 * The constructor only stores the views it is given.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.pay.common.PayProductCommonViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

/**
 * Each public view field is final and is assigned once by the constructor from the subclass's slot
 * mapping.
 */
public abstract class PayProductCommonBinding extends ViewDataBinding {
    @NonNull
    public final IconTextView backImg;
    @NonNull
    public final TextView editTitle;
    @NonNull
    public final EditText etInputUserName;
    @NonNull
    public final ImageView ivAvater;
    @NonNull
    public final RelativeLayout pagerTitleLayout;
    @NonNull
    public final LinearLayout payVipTip;
    @NonNull
    public final RelativeLayout rlltConfirmLayout;
    @NonNull
    public final RelativeLayout rltListLayout;
    @NonNull
    public final RelativeLayout rltUeserInfoTop;
    @NonNull
    public final RelativeLayout rltUnallowedLayout;
    @NonNull
    public final RecyclerView rvPayProductList;
    @NonNull
    public final View spaceLine;
    @NonNull
    public final View topStatusBar;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvUserName;
    /**
     * Current model; it is written through setViewModel, read by getViewModel, and may be null.
     */
    @Bindable
    public PayProductCommonViewModel viewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes the observable registration
     * slots the subclass uses. The view arguments must come in the declared order, because each is
     * assigned to the field of the same name.
     */
    public PayProductCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , IconTextView backImg
            , TextView editTitle
            , EditText etInputUserName
            , ImageView ivAvater
            , RelativeLayout pagerTitleLayout
            , LinearLayout payVipTip
            , RelativeLayout rlltConfirmLayout
            , RelativeLayout rltListLayout
            , RelativeLayout rltUeserInfoTop
            , RelativeLayout rltUnallowedLayout
            , RecyclerView rvPayProductList
            , View spaceLine
            , View topStatusBar
            , TextView tvTips
            , TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.editTitle = editTitle;
        this.etInputUserName = etInputUserName;
        this.ivAvater = ivAvater;
        this.pagerTitleLayout = pagerTitleLayout;
        this.payVipTip = payVipTip;
        this.rlltConfirmLayout = rlltConfirmLayout;
        this.rltListLayout = rltListLayout;
        this.rltUeserInfoTop = rltUeserInfoTop;
        this.rltUnallowedLayout = rltUnallowedLayout;
        this.rvPayProductList = rvPayProductList;
        this.spaceLine = spaceLine;
        this.topStatusBar = topStatusBar;
        this.tvTips = tvTips;
        this.tvUserName = tvUserName;
    }

    @Nullable
    public PayProductCommonViewModel getViewModel() {
        return viewModel;
    }

    /**
     * PayProductCommonBindingImpl stores the model here, registers it for change tracking and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable PayProductCommonViewModel viewModel);

    /**
     * Inflates under root, attaching only when attachToRoot is true, using the default binding
     * component.
     */
    @NonNull
    public static PayProductCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static PayProductCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static PayProductCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null. The cast relies on inflateInternal producing a binding for this
     * layout.
     */
    @Deprecated
    @NonNull
    public static PayProductCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PayProductCommonBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_pay_product_common, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PayProductCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PayProductCommonBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_pay_product_common, null, false, component);
    }

    /**
     * Binds view against this layout id and casts the result to this type.
     */
    @Deprecated
    public static PayProductCommonBinding bind(@NonNull View view, @Nullable Object component) {
        return (PayProductCommonBinding) ViewDataBinding.bind(component, view, R.layout.sf_activity_pay_product_common);
    }
}
