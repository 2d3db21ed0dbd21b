/*
 * Holds typed references to the views of the money-bag main layout and a nullable
 * MoneyBagMainViewModel variable. It also offers static factories that either inflate that layout
 * or bind a view tree already inflated from it. A subclass implements setViewModel and passes
 * every view reference in through the constructor, so each final field is set once. The
 * non-deprecated factories pass the default binding component from DataBindingUtil.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.sf.ui.pay.MoneyBagMainViewModel;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class SfActivityMoneybagMainBinding extends ViewDataBinding {
    @NonNull
    public final IconTextView backImg;

    @NonNull
    public final View statusBar;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final SFTextView titleTv;

    @NonNull
    public final XTabLayout tabLayout;

    @NonNull
    public final ImageView topBgView;

    /**
     * Stays null until setViewModel is called; getViewModel returns it as is.
     */
    @Bindable
    public MoneyBagMainViewModel mViewModel;

    /**
     * The parameters mystatebar, rl and tlTab are stored as statusBar, rootLayout and tabLayout.
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    public SfActivityMoneybagMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IconTextView backImg, View mystatebar, ViewPager pager, RelativeLayout rl, SFTextView titleTv,
            XTabLayout tlTab, ImageView topBgView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.statusBar = mystatebar;
        this.pager = pager;
        this.rootLayout = rl;
        this.titleTv = titleTv;
        this.tabLayout = tlTab;
        this.topBgView = topBgView;
    }

    /**
     * Abstract so the subclass can register the model for change callbacks and schedule a rebind
     * before the views show it.
     */
    public abstract void setViewModel(@Nullable MoneyBagMainViewModel viewModel);

    @Nullable
    public MoneyBagMainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SfActivityMoneybagMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view tree that was already inflated from sf_activity_moneybag_main instead of
     * inflating a new one.
     */
    public static SfActivityMoneybagMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfActivityMoneybagMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfActivityMoneybagMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (SfActivityMoneybagMainBinding)bind(component, view, com.calvitra.braberio.R.layout.sf_activity_moneybag_main);
    }

    @Deprecated
    @NonNull
    public static SfActivityMoneybagMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only to build layout parameters for the
        // inflated view.
        return (SfActivityMoneybagMainBinding)inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_activity_moneybag_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SfActivityMoneybagMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SfActivityMoneybagMainBinding)inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_activity_moneybag_main, null, false, component);
    }
}
