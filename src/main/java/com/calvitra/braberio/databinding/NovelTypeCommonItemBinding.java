/*
 * Declares the ten view references of the sf_item_novel_type_common_layout item, a view model
 * slot, and the inflate and bind factories for that layout. A subclass passes the views from its
 * mapped array into the constructor, which stores each in a final public field, and implements
 * setViewModel. Overloads without a component fall back to DataBindingUtil's default component
 * before reaching inflateInternal or bind.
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

import com.sf.ui.main.novel.type.page.NovelTypeCommonItemViewModel;
import com.calvitra.braberio.R;

@SuppressWarnings("unchecked")
public abstract class NovelTypeCommonItemBinding extends ViewDataBinding {


    @Bindable
    public NovelTypeCommonItemViewModel mViewModel;

    /**
     * Parameters come in alphabetical order and are stored under other field names:
     * discountFreeImage becomes freeImage, itvDiscountIcon discountIcon, ivbCover cover,
     * tvOrginNeedMoney originalNeedMoney, and the tvb names become bookAuthor, bookDesc and
     * bookTitle.
     */
    public NovelTypeCommonItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView discountFreeImage
        , android.widget.LinearLayout discountLayout
        , com.calvitra.ui.IconTextView itvDiscountIcon
        , com.facebook.drawee.view.SimpleDraweeView ivbCover
        , android.widget.TextView tvDiscountNeedMoney
        , android.widget.TextView tvDiscountRatio
        , android.widget.TextView tvOrginNeedMoney
        , android.widget.TextView tvbBookAutor
        , android.widget.TextView tvbBookDesc
        , android.widget.TextView tvbBookTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.freeImage = discountFreeImage;
        this.discountLayout = discountLayout;
        this.discountIcon = itvDiscountIcon;
        this.cover = ivbCover;
        this.discountNeedMoney = tvDiscountNeedMoney;
        this.discountRatio = tvDiscountRatio;
        this.originalNeedMoney = tvOrginNeedMoney;
        this.bookAuthor = tvbBookAutor;
        this.bookDesc = tvbBookDesc;
        this.bookTitle = tvbBookTitle;
    }
    /**
     * Left to the subclass, which decides whether setting the view model registers listeners or
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable NovelTypeCommonItemViewModel viewModel);

    @Nullable
    public NovelTypeCommonItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final android.widget.ImageView freeImage;
    @NonNull
    public final android.widget.LinearLayout discountLayout;
    @NonNull
    public final com.calvitra.ui.IconTextView discountIcon;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView cover;
    @NonNull
    public final android.widget.TextView discountNeedMoney;
    @NonNull
    public final android.widget.TextView discountRatio;
    @NonNull
    public final android.widget.TextView originalNeedMoney;
    @NonNull
    public final android.widget.TextView bookAuthor;
    @NonNull
    public final android.widget.TextView bookDesc;
    @NonNull
    public final android.widget.TextView bookTitle;
    /**
     * root supplies layout params; with attachToRoot true the inflated item is also added to it.
     */
    @NonNull
    public static NovelTypeCommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NovelTypeCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NovelTypeCommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no attachment.
        return ViewDataBinding.<NovelTypeCommonItemBinding>inflateInternal(inflater, R.layout.sf_item_novel_type_common_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static NovelTypeCommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NovelTypeCommonItemBinding>inflateInternal(inflater, R.layout.sf_item_novel_type_common_layout, root, attachToRoot, component);
    }
    public static NovelTypeCommonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NovelTypeCommonItemBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding by this layout id and the result is cast, so view must be the
        // root of this item layout.
        return (NovelTypeCommonItemBinding)bind(component, view, R.layout.sf_item_novel_type_common_layout);
    }
}
