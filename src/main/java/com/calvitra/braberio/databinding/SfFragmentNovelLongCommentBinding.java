/*
 * Exposes the long-comment screen's views as final fields that the constructor sets once: a
 * container, a refreshable RecyclerView, an emoji panel inside its own layout and an empty-state
 * layout. Static factories either inflate sf_fragment_novel_long_comment or bind a view already
 * inflated from it. The overloads without a component add DataBindingUtil's default component and
 * forward to the deprecated ones, which reach ViewDataBinding.inflateInternal or bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.ui.ChatPanel;
import com.calvitra.ui.EmptyLayout;

public abstract class SfFragmentNovelLongCommentBinding extends ViewDataBinding {
    @NonNull
    public final ChatPanel emojiChatPanel;
    @NonNull
    public final RelativeLayout emojiLayout;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final RelativeLayout layoutContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    /**
     * Subclasses resolve all six views and the constructor stores them in order, with
     * swiperefreshlayout becoming swipeRefreshLayout.
     */
    public SfFragmentNovelLongCommentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ChatPanel emojiChatPanel, RelativeLayout emojiLayout,
        EmptyLayout emptyLayout, RelativeLayout layoutContainer, RecyclerView recyclerView,
        SmartRefreshLayout swiperefreshlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiChatPanel = emojiChatPanel;
        this.emojiLayout = emojiLayout;
        this.emptyLayout = emptyLayout;
        this.layoutContainer = layoutContainer;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swiperefreshlayout;
    }

    @NonNull
    public static SfFragmentNovelLongCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates standalone, because the overload it forwards to passes a null parent and false
        // for attaching.
        return SfFragmentNovelLongCommentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfFragmentNovelLongCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params, and attachToRoot decides whether the view joins
        // that parent now.
        return SfFragmentNovelLongCommentBinding.inflate(inflater, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SfFragmentNovelLongCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal picks the binding class from the layout id, and the cast narrows its
        // result to this type.
        return (SfFragmentNovelLongCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_fragment_novel_long_comment,
            root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SfFragmentNovelLongCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (SfFragmentNovelLongCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_fragment_novel_long_comment,
            null, false, bindingComponent);
    }

    public static SfFragmentNovelLongCommentBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfFragmentNovelLongCommentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id tells bind which binding to create for the view.
        return (SfFragmentNovelLongCommentBinding)bind(bindingComponent, view, R.layout.sf_fragment_novel_long_comment);
    }
}
