/*
 * Abstract binding for the focus-recommend layout. It keeps public references to the back button,
 * complete-registration button, status-bar view, RecyclerView and title views, plus the bound
 * FocusRecommendViewModel. Every static inflate and bind method goes through ViewDataBinding with
 * R.layout.sf_activity_focus_recommend, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract and left to a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.my.register.FocusRecommendViewModel;

public abstract class SfActivityFocusRecommendBinding extends ViewDataBinding {
    @NonNull
    public final com.calvitra.ui.IconTextView backImg;
    @NonNull
    public final TextView btnCompleteRegister;
    @NonNull
    public final View mystatebar;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final RelativeLayout titleTip;
    @NonNull
    public final com.calvitra.ui.SFTextView titleTv;
    /**
     * Returned by getViewModel. This class never assigns it, so it stays null until something sets
     * it.
     */
    @Bindable
    public FocusRecommendViewModel mViewModel;

    /**
     * Stores the views supplied by the caller. _localFieldCount is passed on to ViewDataBinding as
     * the number of observable slots.
     */
    public SfActivityFocusRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.calvitra.ui.IconTextView backImg
        , TextView btnCompleteRegister
        , View mystatebar
        , RecyclerView recycleView
        , RelativeLayout titleTip
        , com.calvitra.ui.SFTextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.btnCompleteRegister = btnCompleteRegister;
        this.mystatebar = mystatebar;
        this.recycleView = recycleView;
        this.titleTip = titleTip;
        this.titleTv = titleTv;
    }
    public abstract void setViewModel(@Nullable FocusRecommendViewModel viewModel);
    @Nullable
    public FocusRecommendViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and without attaching, through the overload that takes a component.
     */
    @NonNull
    public static SfActivityFocusRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies the parent for layout parameters, and attachToRoot decides whether the
     * inflated view is added to it.
     */
    @NonNull
    public static SfActivityFocusRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SfActivityFocusRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SfActivityFocusRecommendBinding>inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_activity_focus_recommend, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static SfActivityFocusRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SfActivityFocusRecommendBinding>inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_activity_focus_recommend, null, false, component);
    }
    /**
     * Wraps a view already inflated from sf_activity_focus_recommend. The cast assumes the view
     * came from that layout.
     */
    public static SfActivityFocusRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SfActivityFocusRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        return (SfActivityFocusRecommendBinding)bind(component, view, com.calvitra.braberio.R.layout.sf_activity_focus_recommend);
    }
}
