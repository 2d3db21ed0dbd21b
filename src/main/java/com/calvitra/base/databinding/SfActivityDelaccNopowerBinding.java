/*
 * Binds the layout sf_activity_delacc_nopower to a DelAccNoPowerViewModel and exposes its back
 * icon, list, status bar view, title bar and title text as typed fields. Static factories either
 * inflate the layout or wrap a view that was already inflated. Both routes go through the data
 * binding runtime, which builds the concrete subclass that fills these fields and implements
 * setViewModel. The model reference is kept in mViewModel and read back through getViewModel.
 */
package com.calvitra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.login.DelAccNoPowerViewModel;
import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class SfActivityDelaccNopowerBinding extends ViewDataBinding {



    /**
     * Holds the current view model. The subclass assigns it in setViewModel and getViewModel
     * returns it unchanged, so it stays null until a model is set.
     */
    @Bindable
    public DelAccNoPowerViewModel mViewModel;

        @NonNull
        public final IconTextView backImg;
        @NonNull
        public final RecyclerView baseListView;
        @NonNull
        public final View statusBar;
        @NonNull
        public final RelativeLayout titleLayout;
        @NonNull
        public final SFTextView titleView;

    /**
     * The subclass passes views in this order, casting each one from its bindings array.
     * Reordering parameters here without changing those casts would store the wrong view in each
     * field.
     */
    public SfActivityDelaccNopowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IconTextView backImg, RecyclerView baseListView, View mystatebar, RelativeLayout pagerTitleLayout,
        SFTextView titleTv) {
            super(_bindingComponent, _root, _localFieldCount);
            this.backImg = backImg;
            this.baseListView = baseListView;
            this.statusBar = mystatebar;
            this.titleLayout = pagerTitleLayout;
            this.titleView = titleTv;
    }

    public abstract void setViewModel(@Nullable DelAccNoPowerViewModel viewmodel);

    @Nullable
    public DelAccNoPowerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SfActivityDelaccNopowerBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view, so the layout's root layout parameters are not applied and
        // nothing is attached.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static SfActivityDelaccNopowerBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfActivityDelaccNopowerBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in inflateWithComponent, and both pass this layout's id
        // to the runtime.
        return (SfActivityDelaccNopowerBinding)inflateInternal(inflater, R.layout.sf_activity_delacc_nopower, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SfActivityDelaccNopowerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (SfActivityDelaccNopowerBinding)inflateInternal(inflater, R.layout.sf_activity_delacc_nopower, null, false, component);
    }

    @Deprecated
    public static SfActivityDelaccNopowerBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (SfActivityDelaccNopowerBinding)bind(component, view, R.layout.sf_activity_delacc_nopower);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one,
     * using the default binding component.
     */
    public static SfActivityDelaccNopowerBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
