/*
 * Holds typed references to the five views of the item_chat_novel_second_custom_tags layout and
 * the bound BrabeRioCusTagsItemViewModel. It also offers static ways to create the binding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout, using either a
 * caller-supplied component or the default one from DataBindingUtil. bind wraps a view that is
 * already inflated. The concrete subclass must implement setViewModel to store the model in
 * mViewModel; getViewModel only reads that field.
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

import com.sf.view.activity.braberio.viewmodel.BrabeRioCusTagsItemViewModel;
import com.calvitra.braberio.R;

/**
  * Data Binding implementation for {@code item_chat_novel_second_custom_tags.xml}
  */
public abstract class ItemBrabeRioSecondCustomTagsBinding extends ViewDataBinding {

    /**
     * The subclass sets this view to VISIBLE when the model's isStandard is true and to GONE
     * otherwise, including when there is no model.
     */
    @NonNull
    public final android.widget.ImageView flagImage;
    @NonNull
    public final android.widget.RelativeLayout itemLayout;
    @NonNull
    public final android.widget.RelativeLayout rltFristRow;
    @NonNull
    public final android.widget.TextView tvInstro;
    @NonNull
    public final android.widget.TextView tvTagname;
    /**
     * Null until setViewModel is called; with a null model, the subclass leaves both texts null,
     * hides flagImage and colors tvTagname with color_181818.
     */
    @Bindable
    public BrabeRioCusTagsItemViewModel mViewModel;

    /**
     * Parameter names differ from the fields they fill, for example ivFlageFlag goes to flagImage
     * and lltItemLayout to itemLayout. The subclass must pass views in exactly this order: the two
     * RelativeLayouts and the two TextViews share types, so a swap would still compile and bind to
     * the wrong widget.
     */
    public ItemBrabeRioSecondCustomTagsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivFlageFlag
        , android.widget.RelativeLayout lltItemLayout
        , android.widget.RelativeLayout rltFristRow
        , android.widget.TextView tvInstro
        , android.widget.TextView tvTagname
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flagImage = ivFlageFlag;
        this.itemLayout = lltItemLayout;
        this.rltFristRow = rltFristRow;
        this.tvInstro = tvInstro;
        this.tvTagname = tvTagname;
    }

    public abstract void setViewModel(@Nullable BrabeRioCusTagsItemViewModel viewModel);

    @Nullable
    public BrabeRioCusTagsItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root and attachToRoot go unchanged to inflation; with attachToRoot false, a non-null root
     * only supplies layout params.
     */
    @NonNull
    public static ItemBrabeRioSecondCustomTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBrabeRioSecondCustomTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBrabeRioSecondCustomTagsBinding>inflateInternal(inflater, R.layout.item_chat_novel_second_custom_tags, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBrabeRioSecondCustomTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the item is never attached and its XML layout params are not
     * resolved against a parent.
     */
    @Deprecated
    @NonNull
    public static ItemBrabeRioSecondCustomTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBrabeRioSecondCustomTagsBinding>inflateInternal(inflater, R.layout.item_chat_novel_second_custom_tags, null, false, component);
    }
    public static ItemBrabeRioSecondCustomTagsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated item_chat_novel_second_custom_tags hierarchy; the
     * cast assumes the binding returned is this type.
     */
    @Deprecated
    public static ItemBrabeRioSecondCustomTagsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBrabeRioSecondCustomTagsBinding)bind(component, view, R.layout.item_chat_novel_second_custom_tags);
    }
}
