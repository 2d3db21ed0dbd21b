/*
 * Gives typed access to the five views of the item_current_chap_draft_branch_layout layout: a
 * BrabeRioPreviewBranchView, a RelativeLayout, an ImageView and two TextViews. It declares no
 * bound variables, so the code that owns the binding fills these views directly. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout, and bind attaches to a view
 * that already exists. The forms without a component pass DataBindingUtil's default component to
 * the deprecated overloads that take one explicitly.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
  * Data Binding implementation for {@code item_current_chap_draft_branch_layout.xml}
  */
public abstract class ItemCurrentChapDraftBranchLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.sf.view.activity.braberio.widget.BrabeRioPreviewBranchView branchInfo;
    @NonNull
    public final android.widget.TextView chatContent;
    @NonNull
    public final android.widget.RelativeLayout lastContentInfoLayout;
    @NonNull
    public final android.widget.ImageView roleHeadImg;
    @NonNull
    public final android.widget.TextView roleName;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because this layout
     * observes nothing. The view arguments must arrive in this order, since the two TextViews
     * would swap without a compile error.
     */
    public ItemCurrentChapDraftBranchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sf.view.activity.braberio.widget.BrabeRioPreviewBranchView branchInfo
        , android.widget.TextView chatContent
        , android.widget.RelativeLayout lastContentInfoLayout
        , android.widget.ImageView roleHeadImg
        , android.widget.TextView roleName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.branchInfo = branchInfo;
        this.chatContent = chatContent;
        this.lastContentInfoLayout = lastContentInfoLayout;
        this.roleHeadImg = roleHeadImg;
        this.roleName = roleName;
    }

    /**
     * With attachToRoot false, a non-null root only supplies layout params and the view is not
     * added to it.
     */
    @NonNull
    public static ItemCurrentChapDraftBranchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCurrentChapDraftBranchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCurrentChapDraftBranchLayoutBinding>inflateInternal(inflater, R.layout.item_current_chap_draft_branch_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCurrentChapDraftBranchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, so the caller sets layout params when adding the
     * view.
     */
    @Deprecated
    @NonNull
    public static ItemCurrentChapDraftBranchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCurrentChapDraftBranchLayoutBinding>inflateInternal(inflater, R.layout.item_current_chap_draft_branch_layout, null, false, component);
    }
    public static ItemCurrentChapDraftBranchLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an item_current_chap_draft_branch_layout hierarchy; the cast
     * relies on the binding found being this type.
     */
    @Deprecated
    public static ItemCurrentChapDraftBranchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCurrentChapDraftBranchLayoutBinding)bind(component, view, R.layout.item_current_chap_draft_branch_layout);
    }
}
