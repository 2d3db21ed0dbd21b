/*
 * Binds the layout sf_activity_email_register to an EmailRegisterViewModel. It exposes the email,
 * nickname, password and confirm-password inputs, the error text and its icon, and the back icon,
 * status bar and title as typed fields. Static factories inflate the layout or wrap an existing
 * view through the data binding runtime, always with this layout's id. The runtime provides the
 * subclass that fills the fields, implements setViewModel and drives the error views from the
 * model.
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

import com.sf.login.EmailRegisterViewModel;
import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFEditText;
import com.calvitra.ui.SFTextView;

public abstract class SfActivityEmailRegisterBinding extends ViewDataBinding {



    /**
     * Holds the current model. The subclass assigns it in setViewModel and getViewModel returns it
     * unchanged, so it stays null until set.
     */
    @Bindable
    public EmailRegisterViewModel mViewModel;

        @NonNull
        public final IconTextView backImg;
        @NonNull
        public final TextView errorTipView;
        @NonNull
        public final IconTextView errorTipIcon;
        @NonNull
        public final SFEditText emailInput;
        @NonNull
        public final SFEditText nickInput;
        @NonNull
        public final SFEditText passwordInput;
        @NonNull
        public final SFEditText confirmPasswordInput;
        @NonNull
        public final View statusBar;
        @NonNull
        public final SFTextView titleView;

    /**
     * Parameters arrive in the order the subclass casts them from its bindings array. Fields are
     * renamed from the layout ids, for example etSurePassword becomes confirmPasswordInput and
     * mystatebar becomes statusBar. Keep this order in step with the subclass, or fields will hold
     * the wrong views.
     */
    public SfActivityEmailRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IconTextView backImg, TextView errorTip, IconTextView errorTipIcon, SFEditText etEmail, SFEditText etNick,
        SFEditText etPassword, SFEditText etSurePassword, View mystatebar, SFTextView titleTv) {
            super(_bindingComponent, _root, _localFieldCount);
            this.backImg = backImg;
            this.errorTipView = errorTip;
            this.errorTipIcon = errorTipIcon;
            this.emailInput = etEmail;
            this.nickInput = etNick;
            this.passwordInput = etPassword;
            this.confirmPasswordInput = etSurePassword;
            this.statusBar = mystatebar;
            this.titleView = titleTv;
    }

    public abstract void setViewModel(@Nullable EmailRegisterViewModel viewmodel);

    @Nullable
    public EmailRegisterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SfActivityEmailRegisterBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view, so the layout's root layout parameters are ignored and
        // nothing is attached.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static SfActivityEmailRegisterBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfActivityEmailRegisterBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths reach inflateInternal with this layout's id. This one also forwards
        // the parent and the attach flag.
        return (SfActivityEmailRegisterBinding)inflateInternal(inflater, R.layout.sf_activity_email_register, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SfActivityEmailRegisterBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (SfActivityEmailRegisterBinding)inflateInternal(inflater, R.layout.sf_activity_email_register, null, false, component);
    }

    @Deprecated
    public static SfActivityEmailRegisterBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (SfActivityEmailRegisterBinding)bind(component, view, R.layout.sf_activity_email_register);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default binding component.
     */
    public static SfActivityEmailRegisterBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
