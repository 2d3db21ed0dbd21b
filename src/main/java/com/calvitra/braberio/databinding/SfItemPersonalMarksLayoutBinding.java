/*
 * Declares the binding for a personal-page marks item. It holds the item's image and text views
 * and the PersonalHomePageMarkItemViewModel they show, and it offers static factories that either
 * inflate sf_item_personal_marks_layout or bind a view that is already inflated.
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

import com.sf.ui.personal.PersonalHomePageMarkItemViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.calvitra.braberio.R;
import com.calvitra.ui.SFTextView;

/**
 * Subclasses implement setViewModel, while this class only stores the views and the current view
 * model.
 */
public abstract class SfItemPersonalMarksLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TagSimpleDraweeView itemImage;
    @NonNull
    public final SFTextView itemText;
    /**
     * Written by subclasses through setViewModel and returned by getViewModel; it stays null until
     * a view model is given.
     */
    @Bindable
    public PersonalHomePageMarkItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    public SfItemPersonalMarksLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TagSimpleDraweeView itemImage
        , SFTextView itemText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.itemText = itemText;
    }

    public abstract void setViewModel(@Nullable PersonalHomePageMarkItemViewModel viewModel);

    @Nullable
    public PersonalHomePageMarkItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SfItemPersonalMarksLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short forms pass DataBindingUtil's default component to the longer forms.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SfItemPersonalMarksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches a binding to a view that was already inflated from this layout.
     */
    public static SfItemPersonalMarksLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SfItemPersonalMarksLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout with root as parent and attaches it to root only when attachToRoot
        // is true.
        return ViewDataBinding.<SfItemPersonalMarksLayoutBinding>inflateInternal(inflater, R.layout.sf_item_personal_marks_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static SfItemPersonalMarksLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SfItemPersonalMarksLayoutBinding>inflateInternal(inflater, R.layout.sf_item_personal_marks_layout, null, false, component);
    }
    @Deprecated
    public static SfItemPersonalMarksLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (SfItemPersonalMarksLayoutBinding)bind(component, view, R.layout.sf_item_personal_marks_layout);
    }
}
