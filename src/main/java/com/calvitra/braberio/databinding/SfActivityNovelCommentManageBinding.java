/*
 * Declares the typed binding for the sf_activity_novel_comment_manage layout. It exposes the
 * fragment container and the binding of the included simple title layout, with static methods that
 * inflate or bind that layout. It declares no bound variables; the concrete subclass wires up the
 * included title binding.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class SfActivityNovelCommentManageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutFragment;
    /**
     * A binding of its own rather than a view; its root views sit inside this layout.
     */
    @NonNull
    public final SfLayoutSimpleTitleBinding layoutTitle;

    /**
     * Called by the subclass constructor with the fragment container and the nested title binding
     * already taken from the bindings array.
     */
    public SfActivityNovelCommentManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layoutFragment
        , SfLayoutSimpleTitleBinding layoutTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFragment = layoutFragment;
        this.layoutTitle = layoutTitle;
    }

    @NonNull
    public static SfActivityNovelCommentManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SfActivityNovelCommentManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the layout is inflated detached with no parent.
        return androidx.databinding.ViewDataBinding.<SfActivityNovelCommentManageBinding>inflateInternal(inflater, R.layout.sf_activity_novel_comment_manage, null, false, component);
    }

    @NonNull
    public static SfActivityNovelCommentManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfActivityNovelCommentManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SfActivityNovelCommentManageBinding>inflateInternal(inflater, R.layout.sf_activity_novel_comment_manage, root, attachToRoot, component);
    }

    /**
     * Binds to a view already inflated from this layout instead of inflating one.
     */
    public static SfActivityNovelCommentManageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfActivityNovelCommentManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from sf_activity_novel_comment_manage.
        return (SfActivityNovelCommentManageBinding)bind(component, view, R.layout.sf_activity_novel_comment_manage);
    }
}
