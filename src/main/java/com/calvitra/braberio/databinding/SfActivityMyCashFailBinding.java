/*
 * Exposes the five id'd views of a failure layout together with one bindable String, errorTips,
 * that the layout shows as text. The concrete subclass implements setErrorTips to store the value
 * and schedule a rebind, while getErrorTips returns the stored field, so it gives the last value
 * set even before the view is refreshed. Factories match the other bindings: short overloads fill
 * in the default component and forward to the ones that take it.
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

import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityMyCashFailBinding extends ViewDataBinding {

    @NonNull
    public final IconTextView backImg;

    @NonNull
    public final View mystatebar;

    @NonNull
    public final TextView rightImg;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvMoneyBag;

    @Bindable public String mErrorTips;

    /**
     * Only views are passed in; mErrorTips starts unset and is filled later through setErrorTips.
     */
    public SfActivityMyCashFailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, IconTextView backImg, View mystatebar, TextView rightImg,
        TextView titleTv, TextView tvMoneyBag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.mystatebar = mystatebar;
        this.rightImg = rightImg;
        this.titleTv = titleTv;
        this.tvMoneyBag = tvMoneyBag;
    }

    /**
     * An implementation must store the value and flag it dirty so the next rebind copies it into
     * the view; null is accepted.
     */
    public abstract void setErrorTips(@Nullable String errorTips);

    @Nullable
    public String getErrorTips() {
        return mErrorTips;
    }

    /**
     * Returns an unattached root with no parent, so the caller must place it before it is shown.
     */
    @NonNull
    public static SfActivityMyCashFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SfActivityMyCashFailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<SfActivityMyCashFailBinding>inflateInternal(inflater, R.layout.sf_activity_my_cash_fail, null, false, dataBindingComponent);
    }

    /**
     * With attachToRoot true the inflated tree is also added to root; otherwise root only supplies
     * layout params.
     */
    @NonNull
    public static SfActivityMyCashFailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SfActivityMyCashFailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<SfActivityMyCashFailBinding>inflateInternal(inflater, R.layout.sf_activity_my_cash_fail, root, attachToRoot, dataBindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout so the caller can set errorTips on it.
     */
    public static SfActivityMyCashFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfActivityMyCashFailBinding bind(@NonNull View view,
        @Nullable Object dataBindingComponent) {
        // The cast relies on the library returning this type for this layout id.
        return (SfActivityMyCashFailBinding)bind(dataBindingComponent, view, com.calvitra.braberio.R.layout.sf_activity_my_cash_fail);
    }
}
