/*
 * Declares final fields for the dalvoria comment screen's six views. Static factories either
 * inflate sf_fragment_novel_dalvoria_comment or bind a view already inflated from it. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with the
 * layout id and cast the result.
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

/**
 * Holds the dalvoria comment screen's views. Its shape matches the long-comment binding:
 * container, refresh list, emoji panel and empty state.
 */
public abstract class SfFragmentNovelDalvoriaCommentBinding extends ViewDataBinding {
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
     * Subclasses pass each view already resolved, and the constructor stores them once; the
     * swiperefreshlayout parameter is stored as swipeRefreshLayout.
     */
    public SfFragmentNovelDalvoriaCommentBinding(Object _bindingComponent, View _root,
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
    public static SfFragmentNovelDalvoriaCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, inflating with no parent and attachToRoot set to
        // false.
        return SfFragmentNovelDalvoriaCommentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfFragmentNovelDalvoriaCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root the inflater can use that parent's layout params, and attachToRoot
        // then decides whether the view is also added to that parent.
        return SfFragmentNovelDalvoriaCommentBinding.inflate(inflater, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SfFragmentNovelDalvoriaCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes sf_fragment_novel_dalvoria_comment maps to a subclass of this type.
        return (SfFragmentNovelDalvoriaCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_fragment_novel_dalvoria_comment,
            root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SfFragmentNovelDalvoriaCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and a false attach flag mean the caller must add the returned root view to
        // a hierarchy itself.
        return (SfFragmentNovelDalvoriaCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_fragment_novel_dalvoria_comment,
            null, false, bindingComponent);
    }

    public static SfFragmentNovelDalvoriaCommentBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfFragmentNovelDalvoriaCommentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from sf_fragment_novel_dalvoria_comment.
        return (SfFragmentNovelDalvoriaCommentBinding)bind(bindingComponent, view, R.layout.sf_fragment_novel_dalvoria_comment);
    }
}
