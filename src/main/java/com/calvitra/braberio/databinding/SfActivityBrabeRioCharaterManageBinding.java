/*
 * Holds final references to the character-management screen's views, filled in by a concrete
 * subclass through the constructor. These include the title bar, tabs, refresh container, grid, a
 * ViewSwitcher, a bottom container, and the bindings of two included bottom layouts. The layout
 * used is sf_activity_chat_novel_charater_manage. Static factories fill in DataBindingUtil's
 * default component where none is passed and delegate to ViewDataBinding.inflateInternal or bind
 * with that layout id.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

public abstract class SfActivityBrabeRioCharaterManageBinding extends ViewDataBinding {
    @NonNull
    public final IconTextView backImg;
    @NonNull
    public final GridView gridView;
    @NonNull
    public final LinearLayout layoutBottom;
    /**
     * layoutBottom1 and layoutBottom2 are bindings of included layouts, not views. The subclass
     * forwards invalidation, lifecycle owner and pending checks to them, and reaches their views
     * through their own fields.
     */
    @NonNull
    public final LayoutBrabeRioManageBottom1Binding layoutBottom1;
    @NonNull
    public final LayoutBrabeRioManageBottom2Binding layoutBottom2;
    @NonNull
    public final RelativeLayout layoutTitle;
    @NonNull
    public final View mystatebar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final CheckBox rightImg;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CheckBox titleTv;
    @NonNull
    public final ViewSwitcher viewSwitcher;
    /**
     * The constructor only assigns fields. The subclass passes them from mapped slots in this
     * exact order; for example, viewSwitcher comes last and is read from slot 1.
     */
    public SfActivityBrabeRioCharaterManageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, IconTextView backImg, GridView gridView,
            LinearLayout layoutBottom, LayoutBrabeRioManageBottom1Binding layoutBottom1,
            LayoutBrabeRioManageBottom2Binding layoutBottom2, RelativeLayout layoutTitle,
            View mystatebar, SmartRefreshLayout refreshLayout, CheckBox rightImg,
            TabLayout tabLayout, CheckBox titleTv, ViewSwitcher viewSwitcher) {
        // _localFieldCount is 2 in the subclass, one observed field per included bottom binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.gridView = gridView;
        this.layoutBottom = layoutBottom;
        this.layoutBottom1 = layoutBottom1;
        this.layoutBottom2 = layoutBottom2;
        this.layoutTitle = layoutTitle;
        this.mystatebar = mystatebar;
        this.refreshLayout = refreshLayout;
        this.rightImg = rightImg;
        this.tabLayout = tabLayout;
        this.titleTv = titleTv;
        this.viewSwitcher = viewSwitcher;
    }
    @NonNull
    public static SfActivityBrabeRioCharaterManageBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates without a parent, via the component-taking overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SfActivityBrabeRioCharaterManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout params and the inflated tree is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SfActivityBrabeRioCharaterManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflating a different layout id here would make the result's type disagree with this
        // class and fail the cast.
        return ViewDataBinding.<SfActivityBrabeRioCharaterManageBinding>inflateInternal(inflater, R.layout.sf_activity_chat_novel_charater_manage, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SfActivityBrabeRioCharaterManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false flag mean no parent layout params are applied.
        return ViewDataBinding.<SfActivityBrabeRioCharaterManageBinding>inflateInternal(inflater, R.layout.sf_activity_chat_novel_charater_manage, null, false, component);
    }
    public static SfActivityBrabeRioCharaterManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SfActivityBrabeRioCharaterManageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from sf_activity_chat_novel_charater_manage,
        // since bind picks the binding type by that layout id.
        return (SfActivityBrabeRioCharaterManageBinding)bind(component, view, R.layout.sf_activity_chat_novel_charater_manage);
    }
}
