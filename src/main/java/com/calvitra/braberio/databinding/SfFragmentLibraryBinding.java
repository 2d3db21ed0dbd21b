/*
 * Gives typed access to fifteen views of the sf_fragment_library layout, plus factories that
 * inflate the layout or bind an existing view of it. The layout has no bound variables: there is
 * no model field or setter, so callers only use the public final fields. The static methods pass
 * the layout id to ViewDataBinding, which creates the concrete binding whose constructor fills
 * every field.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.main.novel.widget.AnnouncementView;
import com.calvitra.braberio.R;

public abstract class SfFragmentLibraryBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so this handle offers no widget-specific methods; blurStatusBar is
     * typed the same way.
     */
    @NonNull
    public final View actionMystatebar;

    @NonNull
    public final AnnouncementView announcementView;

    @NonNull
    public final View blurStatusBar;

    @NonNull
    public final ImageView ivStackroomHistory;

    @NonNull
    public final RelativeLayout readerHistoryIcon;

    /**
     * The layout's root; the concrete binding takes it from index 0 of its bindings array.
     */
    @NonNull
    public final RelativeLayout rltAllLayout;

    @NonNull
    public final RelativeLayout rltSpaceLayout1;

    @NonNull
    public final RelativeLayout rltTitle;

    @NonNull
    public final ImageView searchImg;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final ImageView searchLayoutShadow;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView tvSearchTip;

    @NonNull
    public final FrameLayout vpContent;

    @NonNull
    public final LinearLayout whiteMarginLayout;

    /**
     * Every view argument is stored as given; the concrete binding passes 0 for _localFieldCount
     * because nothing in this layout is observed.
     */
    public SfFragmentLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount, View actionMystatebar, AnnouncementView announcementView, View blurStatusBar, ImageView ivStackroomHistory, RelativeLayout readerHistoryIcon, RelativeLayout rltAllLayout, RelativeLayout rltSpaceLayout1, RelativeLayout rltTitle, ImageView searchImg, LinearLayout searchLayout, ImageView searchLayoutShadow, LinearLayout titleLayout, TextView tvSearchTip, FrameLayout vpContent, LinearLayout whiteMarginLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionMystatebar = actionMystatebar;
        this.announcementView = announcementView;
        this.blurStatusBar = blurStatusBar;
        this.ivStackroomHistory = ivStackroomHistory;
        this.readerHistoryIcon = readerHistoryIcon;
        this.rltAllLayout = rltAllLayout;
        this.rltSpaceLayout1 = rltSpaceLayout1;
        this.rltTitle = rltTitle;
        this.searchImg = searchImg;
        this.searchLayout = searchLayout;
        this.searchLayoutShadow = searchLayoutShadow;
        this.titleLayout = titleLayout;
        this.tvSearchTip = tvSearchTip;
        this.vpContent = vpContent;
        this.whiteMarginLayout = whiteMarginLayout;
    }

    @NonNull
    public static SfFragmentLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true the inflated root is added
        // to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfFragmentLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SfFragmentLibraryBinding>inflateInternal(inflater, R.layout.sf_fragment_library, root, attachToRoot, component);
    }

    @NonNull
    public static SfFragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the returned root view is not added to any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfFragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SfFragmentLibraryBinding>inflateInternal(inflater, R.layout.sf_fragment_library, null, false, component);
    }

    public static SfFragmentLibraryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfFragmentLibraryBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view already inflated from this layout instead of inflating a
        // new one.
        return (SfFragmentLibraryBinding)bind(component, view, R.layout.sf_fragment_library);
    }
}
