/*
 * Declares the binding type for the chat-rank layout. It exposes the single RecyclerView, a
 * bindable viewModel field, and static factories that inflate R.layout.sf_fragment_index_chat_rank
 * or bind an existing view. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding's inflate and bind helpers.
 * setViewModel is abstract, so the concrete binding decides what storing a view model does.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.main.novel.talk.IndexChatRankViewModel;
import com.calvitra.braberio.R;

public abstract class SfFragmentIndexChatRankBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView hotRecyclerView;
    /**
     * Holds what setViewModel stores; getViewModel returns null until then.
     */
    @Bindable
    public IndexChatRankViewModel viewModel;

    public SfFragmentIndexChatRankBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView hotRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotRecyclerView = hotRecyclerView;
    }

    public abstract void setViewModel(@Nullable IndexChatRankViewModel viewModel);

    @Nullable
    public IndexChatRankViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SfFragmentIndexChatRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the deprecated two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfFragmentIndexChatRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfFragmentIndexChatRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SfFragmentIndexChatRankBinding>inflateInternal(inflater, R.layout.sf_fragment_index_chat_rank, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SfFragmentIndexChatRankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false, so the caller attaches the returned root view.
        return ViewDataBinding.<SfFragmentIndexChatRankBinding>inflateInternal(inflater, R.layout.sf_fragment_index_chat_rank, null, false, component);
    }

    public static SfFragmentIndexChatRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfFragmentIndexChatRankBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the result to this type, so the view is expected to be the root of this layout.
        return (SfFragmentIndexChatRankBinding)bind(component, view, R.layout.sf_fragment_index_chat_rank);
    }
}
