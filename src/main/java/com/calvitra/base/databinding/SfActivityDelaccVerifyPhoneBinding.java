/*
 * Binds the layout sf_activity_delacc_verify_phone to a DelAccVerifyPhoneModel. It exposes the
 * back icon, status bar, title, the error, success and phone-number texts, the timer text and a
 * VerifyCodeView as typed fields. Static factories inflate the layout or wrap an existing view
 * through the data binding runtime. The runtime supplies the concrete subclass that fills the
 * fields and implements setViewModel, and getViewModel reads back the stored reference.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.login.DelAccVerifyPhoneModel;
import com.sf.login.widget.VerifyCodeView;
import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class SfActivityDelaccVerifyPhoneBinding extends ViewDataBinding {



    /**
     * Holds the current model. The subclass assigns it and getViewModel returns it as is, so it
     * stays null until one is set.
     */
    @Bindable
    public DelAccVerifyPhoneModel mViewModel;

        @NonNull
        public final IconTextView backImg;
        @NonNull
        public final View statusBar;
        @NonNull
        public final SFTextView titleView;
        @NonNull
        public final TextView errorTipsView;
        @NonNull
        public final TextView phoneNumView;
        @NonNull
        public final TextView successTipsView;
        @NonNull
        public final TextView timeView;
        @NonNull
        public final VerifyCodeView verifyCodeView;

    /**
     * The subclass passes views in this order, and the order differs from the layout's slot
     * numbering. For example, tvErrorTips arrives fourth here but comes from slot 8. Keep this
     * order in step with the subclass's casts, or fields will hold the wrong views.
     */
    public SfActivityDelaccVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IconTextView backImg, View mystatebar, SFTextView titleTv, TextView tvErrorTips, TextView tvPhoneNum,
        TextView tvSuccessTips, TextView tvTime, VerifyCodeView verifyCodeView) {
            super(_bindingComponent, _root, _localFieldCount);
            this.backImg = backImg;
            this.statusBar = mystatebar;
            this.titleView = titleTv;
            this.errorTipsView = tvErrorTips;
            this.phoneNumView = tvPhoneNum;
            this.successTipsView = tvSuccessTips;
            this.timeView = tvTime;
            this.verifyCodeView = verifyCodeView;
    }

    public abstract void setViewModel(@Nullable DelAccVerifyPhoneModel viewmodel);

    @Nullable
    public DelAccVerifyPhoneModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SfActivityDelaccVerifyPhoneBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view, so the layout's root layout parameters are ignored and
        // nothing is attached.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static SfActivityDelaccVerifyPhoneBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfActivityDelaccVerifyPhoneBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end in inflateInternal with this layout's id. Only this one passes a
        // parent and the attach flag through.
        return (SfActivityDelaccVerifyPhoneBinding)inflateInternal(inflater, R.layout.sf_activity_delacc_verify_phone, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SfActivityDelaccVerifyPhoneBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (SfActivityDelaccVerifyPhoneBinding)inflateInternal(inflater, R.layout.sf_activity_delacc_verify_phone, null, false, component);
    }

    @Deprecated
    public static SfActivityDelaccVerifyPhoneBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (SfActivityDelaccVerifyPhoneBinding)bind(component, view, R.layout.sf_activity_delacc_verify_phone);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating a new one, using the
     * default binding component.
     */
    public static SfActivityDelaccVerifyPhoneBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
