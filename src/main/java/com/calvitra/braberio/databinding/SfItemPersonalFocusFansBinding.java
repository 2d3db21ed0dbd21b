/*
 * Declares the views and the view-model variable of a follow/fans list row, with factories that
 * inflate or bind layout sf_item_personal_focus_fans. A concrete subclass supplies setViewModel
 * and the logic that writes view-model values to these views. All factory paths end in
 * ViewDataBinding.inflateInternal or bind, with the default DataBindingComponent unless one is
 * given.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.personal.PersonalFocusFansItemViewModel;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;
import com.calvitra.ui.SFTextView;

public abstract class SfItemPersonalFocusFansBinding extends ViewDataBinding {

    @NonNull
    public final View bottomShortLine;

    @NonNull
    public final RelativeLayout layoutRight;

    // variables
    @Bindable
    public PersonalFocusFansItemViewModel mViewModel;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final TextView introText;

    @NonNull
    public final VerifyImageView userHeadView;

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final SFTextView vipTipView;

    /**
     * Parameter names differ from the field names: mianLayout is stored in mainLayout, tvInstro in
     * introText, userHeadLayout in userHeadView, userName in userNameText and vipTip in
     * vipTipView. The parent receives only the component, the root and the local field count.
     */
    public SfItemPersonalFocusFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          View bottomShortLine, RelativeLayout layoutRight, RelativeLayout mianLayout,
                                          TextView tvInstro, VerifyImageView userHeadLayout, TextView userName,
                                          SFTextView vipTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomShortLine = bottomShortLine;
        this.layoutRight = layoutRight;
        this.mainLayout = mianLayout;
        this.introText = tvInstro;
        this.userHeadView = userHeadLayout;
        this.userNameText = userName;
        this.vipTipView = vipTip;
    }

    /**
     * Implemented by the concrete binding, which stores the model in mViewModel; getViewModel
     * returns it, and it is null until assigned.
     */
    public abstract void setViewModel(@Nullable PersonalFocusFansItemViewModel viewModel);

    @Nullable
    public PersonalFocusFansItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters
     * and the row is not added to it.
     */
    @NonNull
    public static SfItemPersonalFocusFansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the row gets no parent layout parameters.
     */
    @NonNull
    public static SfItemPersonalFocusFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SfItemPersonalFocusFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SfItemPersonalFocusFansBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_item_personal_focus_fans, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SfItemPersonalFocusFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SfItemPersonalFocusFansBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_item_personal_focus_fans, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static SfItemPersonalFocusFansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SfItemPersonalFocusFansBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SfItemPersonalFocusFansBinding)bind(bindingComponent, view, R.layout.sf_item_personal_focus_fans);
    }
}
