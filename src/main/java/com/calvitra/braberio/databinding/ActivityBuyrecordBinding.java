/*
 * Holds typed references to the views of the activity_buyrecord layout, together with the bound
 * ConsSubscriptionViewModel. It offers static inflate and bind factories that resolve a concrete
 * binding for that layout. Subclasses supply setViewModel, and getViewModel simply returns the
 * mViewModel field.
 */
package com.calvitra.braberio.databinding;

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

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.my.record.ConsSubscriptionViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class ActivityBuyrecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView baseListView;
    @NonNull
    public final EmptyLayout errorLayout;
    @NonNull
    public final IconTextView backIcon;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final RelativeLayout novelLayout;
    @NonNull
    public final RelativeLayout pagerTitleLayout;
    @NonNull
    public final SFSmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final SFTextView titleText;
    /**
     * getViewModel returns this field as it stands, so it is null until a model is assigned.
     */
    @Bindable
    public ConsSubscriptionViewModel mViewModel;

    /**
     * Parameter names differ from the field names: backImg feeds backIcon, mystatebar feeds
     * statusBarView, swiperefreshlayout feeds swipeRefreshLayout and titleTv feeds titleText.
     * Callers must pass the views in this order.
     */
    public ActivityBuyrecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IconTextView backImg, RecyclerView baseListView, EmptyLayout errorLayout
        , View mystatebar
        , RelativeLayout novelLayout, RelativeLayout pagerTitleLayout
        , SFSmartRefreshLayout swiperefreshlayout, SFTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseListView = baseListView;
        this.errorLayout = errorLayout;

        this.backIcon = backImg;
        this.statusBarView = mystatebar;
        this.novelLayout = novelLayout;
        this.pagerTitleLayout = pagerTitleLayout;
        this.swipeRefreshLayout = swiperefreshlayout;
        this.titleText = titleTv;
    }

    public abstract void setViewModel(@Nullable ConsSubscriptionViewModel viewModel);

    @Nullable
    public ConsSubscriptionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBuyrecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component from DataBindingUtil, with no parent and no
        // attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBuyrecordBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBuyrecordBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_buyrecord, adding it to root only when attachToRoot is true;
        // root may still be used to size the layout.
        return ViewDataBinding.<ActivityBuyrecordBinding>inflateInternal(inflater, R.layout.activity_buyrecord, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBuyrecordBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<ActivityBuyrecordBinding>inflateInternal(inflater, R.layout.activity_buyrecord, null, false, component);
    }

    public static ActivityBuyrecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBuyrecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_buyrecord, casting the result to
        // this type.
        return (ActivityBuyrecordBinding)bind(component, view, R.layout.activity_buyrecord);
    }
}
