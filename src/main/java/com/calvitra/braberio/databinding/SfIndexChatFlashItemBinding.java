/*
 * Holds typed references to the views of the sf_index_chat_flash_item layout and the
 * IndexChatFlashItemViewModel bound to them, and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Each factory without a component argument
 * passes DataBindingUtil's default component to the matching WithComponent method, which hands the
 * layout id to ViewDataBinding and casts the result to this type. SfIndexChatFlashItemBindingImpl
 * supplies setViewModel, which writes mViewModel and schedules a refresh of the views;
 * getViewModel only reads that field back.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;
import com.sf.view.activity.braberio.widget.BrabeRioIndexDateView;
import com.calvitra.braberio.R;

public abstract class SfIndexChatFlashItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView descText;
    @NonNull
    public final FrameLayout brabeRioContent;
    @NonNull
    public final LinearLayout contentTags;
    @NonNull
    public final TextView brabeRioType;
    @NonNull
    public final TextView novelName;
    @NonNull
    public final BrabeRioIndexDateView dateView;
    @Bindable
    public IndexChatFlashItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the superclass tracks;
     * SfIndexChatFlashItemBindingImpl passes 6, one for each local field id 0 to 5 that its
     * onFieldChange handles.
     */
    public SfIndexChatFlashItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, TextView descText, FrameLayout brabeRioContent, LinearLayout contentTags, TextView brabeRioType, TextView novelName, BrabeRioIndexDateView dateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.descText = descText;
        this.brabeRioContent = brabeRioContent;
        this.contentTags = contentTags;
        this.brabeRioType = brabeRioType;
        this.novelName = novelName;
        this.dateView = dateView;
    }

    @NonNull
    public static SfIndexChatFlashItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfIndexChatFlashItemBinding inflateViewAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfIndexChatFlashItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives back a root view with no parent, so the caller
        // must add it to a container itself.
        return (SfIndexChatFlashItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_index_chat_flash_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SfIndexChatFlashItemBinding inflateViewAttachWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SfIndexChatFlashItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_index_chat_flash_item, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from sf_index_chat_flash_item instead of inflating a new one.
     */
    public static SfIndexChatFlashItemBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfIndexChatFlashItemBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (SfIndexChatFlashItemBinding) bind(component, view, R.layout.sf_index_chat_flash_item);
    }

    /**
     * Implementations must store the model in mViewModel so getViewModel returns it.
     */
    public abstract void setViewModel(@Nullable IndexChatFlashItemViewModel viewModel);

    @Nullable
    public IndexChatFlashItemViewModel getViewModel() {
        return mViewModel;
    }
}
