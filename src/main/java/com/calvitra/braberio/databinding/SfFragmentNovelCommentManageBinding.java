/*
 * Exposes the views of the sf_fragment_novel_comment_manage layout, a pager, a tab strip and a
 * root RelativeLayout, as final fields. Static factories either inflate that layout or wrap a view
 * already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind with the
 * layout's id. The overloads without a component pass DataBindingUtil's default one.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.calvitra.braberio.R;

public abstract class SfFragmentNovelCommentManageBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final RelativeLayout tougaoLayout;
    /**
     * Subclasses supply the views already resolved from the layout, and the tlTab argument becomes
     * the tabLayout field.
     */
    public SfFragmentNovelCommentManageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ViewPager pager, XTabLayout tlTab, RelativeLayout tougaoLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabLayout = tlTab;
        this.tougaoLayout = tougaoLayout;
    }

    @NonNull
    public static SfFragmentNovelCommentManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates without a parent and without
        // attaching.
        return SfFragmentNovelCommentManageBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfFragmentNovelCommentManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lets the layout's own layout params apply against that parent, and
        // attachToRoot decides whether the inflated view is also added to it.
        return SfFragmentNovelCommentManageBinding.inflate(inflater, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SfFragmentNovelCommentManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal chooses the binding class from the layout id, and the result is cast to
        // this type.
        return (SfFragmentNovelCommentManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_fragment_novel_comment_manage,
            root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SfFragmentNovelCommentManageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (SfFragmentNovelCommentManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_fragment_novel_comment_manage,
            null, false, bindingComponent);
    }

    public static SfFragmentNovelCommentManageBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfFragmentNovelCommentManageBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id tells bind which binding class to build for the view.
        return (SfFragmentNovelCommentManageBinding)bind(bindingComponent, view, R.layout.sf_fragment_novel_comment_manage);
    }
}
