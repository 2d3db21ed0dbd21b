/*
 * Declares the typed view fields and the view-model slot for the friend-search layout, plus static
 * helpers that either inflate that layout or bind an existing view tree. A concrete subclass
 * supplies the views through the constructor and implements setViewModel. Callers use inflateView
 * or bindView, which cast the binding the library builds for sf_activity_search_freiends to this
 * type.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.chat.novel.reader.SearchFriendsViewModel;
import com.sf.view.ui.ObserveScrollView;
import com.calvitra.braberio.R;
import com.calvitra.ui.SFClearEditText;
import com.calvitra.ui.SFTextView;

/**
 * All view fields are final and set once in the constructor, while mViewModel stays null until
 * setViewModel stores a model.
 */
public abstract class SfActivitySearchFreiendsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contactFriendsLayout;
    @NonNull
    public final RelativeLayout contactFriendsTitle;
    @NonNull
    public final RecyclerView friendsListView;
    @NonNull
    public final SFClearEditText inputSearch;
    @NonNull
    public final ImageView ivImageBlueIcon;
    @NonNull
    public final ImageView ivImageIcon;
    /**
     * Holds the binding of the included title layout, not a view, so its own views are reached
     * through it.
     */
    @NonNull
    public final SfLayoutSimpleTitleBinding layoutTitle;
    @NonNull
    public final RelativeLayout recentlyContactFriendsLayout;
    @NonNull
    public final RelativeLayout recentlyContactFriendsTitle;
    @NonNull
    public final RecyclerView recentlyListView;
    @NonNull
    public final ObserveScrollView scrollView;
    @NonNull
    public final SFTextView searchCancel;
    @NonNull
    public final RelativeLayout searchTopbar;
    @NonNull
    public final TextView title;
    @Bindable
    public SearchFriendsViewModel mViewModel;

    public SfActivitySearchFreiendsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contactFriendsLayout
        , RelativeLayout contactFriendsTitle
        , RecyclerView friendsListView
        , SFClearEditText inputSearch
        , ImageView ivImageBlueIcon
        , ImageView ivImageIcon
        , SfLayoutSimpleTitleBinding layoutTitle
        , RelativeLayout recentlyContactFriendsLayout
        , RelativeLayout recentlyContactFriendsTitle
        , RecyclerView recentlyListView
        , ObserveScrollView scrollView
        , SFTextView searchCancel
        , RelativeLayout searchTopbar
        , TextView title
    ) {
        // _localFieldCount sizes the superclass's table of observed objects. The subclass shown
        // passes 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactFriendsLayout = contactFriendsLayout;
        this.contactFriendsTitle = contactFriendsTitle;
        this.friendsListView = friendsListView;
        this.inputSearch = inputSearch;
        this.ivImageBlueIcon = ivImageBlueIcon;
        this.ivImageIcon = ivImageIcon;
        this.layoutTitle = layoutTitle;
        this.recentlyContactFriendsLayout = recentlyContactFriendsLayout;
        this.recentlyContactFriendsTitle = recentlyContactFriendsTitle;
        this.recentlyListView = recentlyListView;
        this.scrollView = scrollView;
        this.searchCancel = searchCancel;
        this.searchTopbar = searchTopbar;
        this.title = title;
    }

    /**
     * The subclass implementation also re-registers its observer on the model and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable SearchFriendsViewModel viewModel);

    @Nullable
    public SearchFriendsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SfActivitySearchFreiendsBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component when the caller gives none.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfActivitySearchFreiendsBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfActivitySearchFreiendsBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates the layout and builds its binding in one step. With attachToRoot false, root
        // only supplies layout parameters.
        return (SfActivitySearchFreiendsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_search_freiends, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SfActivitySearchFreiendsBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent is given, so the inflated view is detached and has no parent layout
        // parameters.
        return (SfActivitySearchFreiendsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_search_freiends, null, false, _bindingComponent);
    }

    public static SfActivitySearchFreiendsBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfActivitySearchFreiendsBinding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        // Builds the binding over an already existing view tree of this layout instead of
        // inflating a new one.
        return (SfActivitySearchFreiendsBinding)bind(_bindingComponent, view, R.layout.sf_activity_search_freiends);
    }
}
