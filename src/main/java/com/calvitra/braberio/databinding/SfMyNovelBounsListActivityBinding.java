/*
 * Declares the typed binding for the list screen layout. It holds final references to the title
 * bar, back icon, status bar view, refresh layout, RecyclerView and EmptyLayout, plus the bindable
 * BaseListViewModel that drives them. A subclass implements setViewModel, and callers obtain an
 * instance through the static inflate and bind factories, all of which resolve to the
 * sf_my_novel_bouns_list_activity layout.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.base.BaseListViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public abstract class SfMyNovelBounsListActivityBinding extends ViewDataBinding {
    @NonNull
    public final IconTextView backImg;
    @NonNull
    public final LinearLayout bgLayout;
    @NonNull
    public final RecyclerView baseListView;
    @NonNull
    public final EmptyLayout errorLayout;
    @NonNull
    public final View statusBar;
    @NonNull
    public final SFSmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout titleBarLayout;
    @NonNull
    public final SFTextView titleTv;
    /**
     * This holds the current view model for getViewModel. The subclass's setViewModel writes it,
     * and it stays null until one is set.
     */
    @Bindable
    public BaseListViewModel mViewModel;

    /**
     * Several parameter names differ from the fields they fill: baseListActivityBgLayout goes to
     * bgLayout, mystatebar to statusBar, and swiperefreshlayout to refreshLayout.
     */
    public SfMyNovelBounsListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IconTextView backImg
        , LinearLayout baseListActivityBgLayout
        , RecyclerView baseListView
        , EmptyLayout errorLayout
        , View mystatebar
        , SFSmartRefreshLayout swiperefreshlayout
        , RelativeLayout titleBarLayout
        , SFTextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.bgLayout = baseListActivityBgLayout;
        this.baseListView = baseListView;
        this.errorLayout = errorLayout;
        this.statusBar = mystatebar;
        this.refreshLayout = swiperefreshlayout;
        this.titleBarLayout = titleBarLayout;
        this.titleTv = titleTv;
    }
    public abstract void setViewModel(@Nullable BaseListViewModel ViewModel);
    @Nullable
    public BaseListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SfMyNovelBounsListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses the process-wide default DataBindingComponent, which is null when none has
        // been installed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SfMyNovelBounsListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SfMyNovelBounsListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SfMyNovelBounsListActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sf_my_novel_bouns_list_activity, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static SfMyNovelBounsListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and without attaching, so the root's layout
        // attributes from the XML are not applied until the caller adds the view to a container.
        return (SfMyNovelBounsListActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sf_my_novel_bouns_list_activity, null, false, component);
    }
    public static SfMyNovelBounsListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SfMyNovelBounsListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the cast relies on that layout id mapping to
        // this binding class.
        return (SfMyNovelBounsListActivityBinding)bind(component, view, R.layout.sf_my_novel_bouns_list_activity);
    }
}
