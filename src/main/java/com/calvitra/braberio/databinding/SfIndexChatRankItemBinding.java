/*
 * Holds typed references to the cover image and name text of the sf_index_chat_rank_item layout
 * together with the IndexChatRankItemViewModel bound to them. The static factories either inflate
 * that layout or bind a view already inflated from it, and the forms without a component argument
 * pass DataBindingUtil's default component to the matching WithComponent method.
 * SfIndexChatRankItemBindingImpl implements setViewModel, and getViewModel reads back the field it
 * writes.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.main.novel.talk.IndexChatRankItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfIndexChatRankItemBinding extends ViewDataBinding {
    /**
     * Taken from slot 3, an id-only view that no expression updates.
     */
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView novelName;
    @Bindable
    public IndexChatRankItemViewModel mViewModel;

    /**
     * The subclass passes 3 observable slots: the name field, the model and the rank value.
     */
    public SfIndexChatRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, TextView novelName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.novelName = novelName;
    }

    @NonNull
    public static SfIndexChatRankItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfIndexChatRankItemBinding inflateViewAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfIndexChatRankItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the root to a
        // container.
        return (SfIndexChatRankItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_index_chat_rank_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SfIndexChatRankItemBinding inflateViewAttachWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SfIndexChatRankItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_index_chat_rank_item, root, attachToRoot, component);
    }

    /**
     * Binds an existing view from sf_index_chat_rank_item instead of inflating a new one.
     */
    public static SfIndexChatRankItemBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfIndexChatRankItemBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (SfIndexChatRankItemBinding) bind(component, view, R.layout.sf_index_chat_rank_item);
    }

    public abstract void setViewModel(@Nullable IndexChatRankItemViewModel viewModel);

    @Nullable
    public IndexChatRankItemViewModel getViewModel() {
        return mViewModel;
    }
}
