/*
 * Declares the eight view handles and the SysMessageDetailItemViewModel slot for the
 * system-message detail item layout, plus static factories to inflate or bind it. The constructor
 * only stores the views the concrete binding found. The inflate overloads without a component pass
 * DataBindingUtil's default component and all end in inflateInternal; bind wraps a view that is
 * already inflated. setViewModel is abstract, so observer registration and rebinding belong to the
 * concrete class.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.message.detail.SysMessageDetailItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfItemSysmessageDetaiAlbumNovelComicItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView typeImage;
    @NonNull
    public final FrameLayout coverLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView detailPointText;
    @NonNull
    public final TextView detailTitleText;
    @NonNull
    public final TextView tagsText;
    @NonNull
    public final TextView titleText;
    /**
     * Holds the model given to setViewModel; the concrete class is expected to write it there
     * along with its observer setup.
     */
    @Bindable
    public SysMessageDetailItemViewModel mViewModel;

    public SfItemSysmessageDetaiAlbumNovelComicItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgCover, ImageView imgType, FrameLayout layoutCover,
        TextView tvContent, TextView tvDetailPoint, TextView tvDetailTitle, TextView tvTags,
        TextView tvTitle) {
        // _localFieldCount tells the base class how many observer slots the concrete binding uses;
        // the views follow in the order the concrete class reads them from its bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = imgCover;
        this.typeImage = imgType;
        this.coverLayout = layoutCover;
        this.contentText = tvContent;
        this.detailPointText = tvDetailPoint;
        this.detailTitleText = tvDetailTitle;
        this.tagsText = tvTags;
        this.titleText = tvTitle;
    }

    /**
     * Implementations store the model, observe it and schedule a rebind of the eight views.
     */
    public abstract void setViewModel(@Nullable SysMessageDetailItemViewModel viewModel);

    @Nullable
    public SysMessageDetailItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SfItemSysmessageDetaiAlbumNovelComicItemBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Same result as inflate(inflater, null, false): the root comes back without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfItemSysmessageDetaiAlbumNovelComicItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, following
        // LayoutInflater's rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfItemSysmessageDetaiAlbumNovelComicItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (SfItemSysmessageDetaiAlbumNovelComicItemBinding) inflateInternal(inflater, R.layout.sf_item_sysmessage_detai_album_novel_comic_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SfItemSysmessageDetaiAlbumNovelComicItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the caller must attach the returned root itself.
        return (SfItemSysmessageDetaiAlbumNovelComicItemBinding) inflateInternal(inflater, R.layout.sf_item_sysmessage_detai_album_novel_comic_item, null, false, bindingComponent);
    }

    public static SfItemSysmessageDetaiAlbumNovelComicItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfItemSysmessageDetaiAlbumNovelComicItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Builds the binding for an existing view, matched against this layout's id.
        return (SfItemSysmessageDetaiAlbumNovelComicItemBinding)bind(bindingComponent, view, R.layout.sf_item_sysmessage_detai_album_novel_comic_item);
    }
}
