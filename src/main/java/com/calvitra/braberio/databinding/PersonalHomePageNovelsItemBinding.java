/*
 * Holds typed references to four views of the sf_item_personal_novels_layout layout and a bindable
 * PersonalHomePageNovelsItemViewModel slot. It offers static ways to inflate that layout or to
 * wrap a tree already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so every route reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. Subclasses locate the views and implement
 * setViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.personal.PersonalHomePageNovelsItemViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.calvitra.braberio.R;
import com.calvitra.ui.SFTextView;

public abstract class PersonalHomePageNovelsItemBinding extends ViewDataBinding {

    /**
     * Null until setViewModel assigns it; getViewModel only reads it.
     */
    @Bindable
    public PersonalHomePageNovelsItemViewModel viewModel;

    /**
     * Each view field is set once by the constructor and never reassigned.
     */
    @NonNull
    public final TagSimpleDraweeView itemImage;
    @NonNull
    public final SFTextView itemText;
    @NonNull
    public final TextView charCountText;
    @NonNull
    public final TextView novelTagsText;

    /**
     * The subclass shown passes 7 as _localFieldCount, one per observable slot it tracks.
     */
    public PersonalHomePageNovelsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TagSimpleDraweeView itemImage, SFTextView itemText, TextView charCountText, TextView novelTagsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.itemText = itemText;
        this.charCountText = charCountText;
        this.novelTagsText = novelTagsText;
    }

    /**
     * Implementations store the value and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable PersonalHomePageNovelsItemViewModel viewModel);

    @Nullable
    public PersonalHomePageNovelsItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PersonalHomePageNovelsItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalHomePageNovelsItemBinding inflateViewAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalHomePageNovelsItemBinding inflateViewAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root.
        return (PersonalHomePageNovelsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_item_personal_novels_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PersonalHomePageNovelsItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false, so the returned tree is detached.
        return (PersonalHomePageNovelsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sf_item_personal_novels_layout, null, false, component);
    }

    public static PersonalHomePageNovelsItemBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalHomePageNovelsItemBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found or created for view being one made for this layout.
        return (PersonalHomePageNovelsItemBinding) ViewDataBinding.bind(component, view, R.layout.sf_item_personal_novels_layout);
    }
}
