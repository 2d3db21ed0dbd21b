/*
 * Declares typed handles for the views of the nickname-editing layout, plus static entry points
 * that create or attach a binding for it. Every bind and inflate path ends in ViewDataBinding with
 * R.layout.sf_activity_modify_nickname, so the data binding framework builds the matching concrete
 * subclass and the result is cast back to this type. The concrete subclass implements setViewModel
 * and the rebinding logic. This class only holds the view references and the bindable viewModel
 * field that getViewModel reads.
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

import com.sf.login.UserInfoModifyNicknameViewModel;
import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFEditText;
import com.calvitra.ui.SFTextView;

public abstract class SfActivityModifyNicknameBinding extends ViewDataBinding {
    @NonNull

    public final IconTextView backImg;
    @NonNull
    public final SFEditText etnick;
    @NonNull
    public final TextView modifyNotifyTitle;
    @NonNull
    public final View mystatebar;
    @NonNull
    public final SFTextView saveTv;
    @NonNull
    public final SFTextView titleTv;

    /**
     * Each view is stored once in a final field. _localFieldCount is the number of observable
     * slots the base class sets aside for this binding's tracked objects.
     */
    public SfActivityModifyNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              IconTextView backImg, SFEditText etnick, TextView modifyNotifyTitle, View mystatebar, SFTextView saveTv, SFTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.etnick = etnick;
        this.modifyNotifyTitle = modifyNotifyTitle;
        this.mystatebar = mystatebar;
        this.saveTv = saveTv;
        this.titleTv = titleTv;
    }

    /**
     * Binds a view tree that is already inflated from this layout, using the default component
     * held by DataBindingUtil.
     */
    public static SfActivityModifyNicknameBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfActivityModifyNicknameBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from sf_activity_modify_nickname, so that the
        // framework returns this binding's subclass.
        return (SfActivityModifyNicknameBinding) ViewDataBinding.bind(component, view, R.layout.sf_activity_modify_nickname);
    }

    @NonNull
    public static SfActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfActivityModifyNicknameBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfActivityModifyNicknameBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        return (SfActivityModifyNicknameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_modify_nickname, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SfActivityModifyNicknameBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached tree whose root view has no parent-derived
        // layout params.
        return (SfActivityModifyNicknameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_modify_nickname, null, false, component);
    }

    /**
     * Implemented by the generated subclass, which registers the model for change callbacks, marks
     * it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable UserInfoModifyNicknameViewModel viewModel);

    @Nullable
    public UserInfoModifyNicknameViewModel getViewModel() {
        return viewModel;
    }

    @Bindable
    public UserInfoModifyNicknameViewModel viewModel;
}
