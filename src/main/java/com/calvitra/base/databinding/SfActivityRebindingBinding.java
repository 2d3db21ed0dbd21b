/*
 * Declares typed handles for the views of the rebinding layout, including two EditText inputs, a
 * SwipeRefreshLayout and several TextViews, plus the static methods that produce a binding for it.
 * Every bind and inflate path ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.sf_activity_rebinding. The framework creates the concrete subclass, which the casts
 * here expect. That subclass implements setViewModel, and the mViewModel field is what
 * getViewModel returns.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.login.ReBindingViewModel;
import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class SfActivityRebindingBinding extends ViewDataBinding {
    @NonNull

    public final IconTextView backImg;
    @NonNull
    public final EditText etBindedTxt;
    @NonNull
    public final EditText etVerifyCodeTxt;
    @NonNull
    public final RelativeLayout layoutRecord;
    @NonNull
    public final View mystatebar;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final SFTextView titleTv;
    @NonNull
    public final TextView tvAudit;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final TextView tvRequestVerifyCode;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvVerifyCode;
    @NonNull
    public final TextView updateBtn;

    /**
     * The view arguments arrive in a fixed order that the concrete subclass must follow when it
     * calls this constructor. The lower-case argument swiperefreshlayout is stored in the field
     * swipeRefreshLayout.
     */
    public SfActivityRebindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         IconTextView backImg, EditText etBindedTxt, EditText etVerifyCodeTxt, RelativeLayout layoutRecord, View mystatebar, SwipeRefreshLayout swiperefreshlayout, SFTextView titleTv, TextView tvAudit, TextView tvRecord, TextView tvRequestVerifyCode, TextView tvTips, TextView tvVerifyCode, TextView updateBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.etBindedTxt = etBindedTxt;
        this.etVerifyCodeTxt = etVerifyCodeTxt;
        this.layoutRecord = layoutRecord;
        this.mystatebar = mystatebar;
        this.swipeRefreshLayout = swiperefreshlayout;
        this.titleTv = titleTv;
        this.tvAudit = tvAudit;
        this.tvRecord = tvRecord;
        this.tvRequestVerifyCode = tvRequestVerifyCode;
        this.tvTips = tvTips;
        this.tvVerifyCode = tvVerifyCode;
        this.updateBtn = updateBtn;
    }

    /**
     * Binds a tree that is already inflated from this layout, using the default component from
     * DataBindingUtil.
     */
    public static SfActivityRebindingBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfActivityRebindingBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes the framework returns this layout's concrete subclass for the given
        // view.
        return (SfActivityRebindingBinding) ViewDataBinding.bind(component, view, R.layout.sf_activity_rebinding);
    }

    @NonNull
    public static SfActivityRebindingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and yields a tree that is not attached to any
        // parent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfActivityRebindingBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component to the deprecated variant below, which does the actual
        // inflation.
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfActivityRebindingBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // A non-null root gives the inflated root view layout params from that parent even when
        // attachToRoot is false. Only when attachToRoot is true is the tree added to root.
        return (SfActivityRebindingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_rebinding, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SfActivityRebindingBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false leaves the caller to attach the returned root view.
        return (SfActivityRebindingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_rebinding, null, false, component);
    }

    /**
     * The generated subclass implements this and is responsible for writing mViewModel and
     * scheduling the rebind.
     */
    public abstract void setViewModel(@Nullable ReBindingViewModel viewModel);

    @Nullable
    public ReBindingViewModel getViewModel() {
        // Returns whatever model was last stored in mViewModel, which is null until a setter
        // writes it.
        return mViewModel;
    }

    @Bindable
    public ReBindingViewModel mViewModel;
}
