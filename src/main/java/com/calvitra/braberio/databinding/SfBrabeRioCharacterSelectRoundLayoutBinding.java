/*
 * Offers inflate and bind factories for sf_chat_novel_character_select_round_layout without
 * exposing any child views, so a caller gets only the binding and its root. The overloads chain
 * down to inflateInternal or bind with that layout id. Where no component is given, they fill in
 * the default binding component.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class SfBrabeRioCharacterSelectRoundLayoutBinding extends ViewDataBinding {
    /**
     * Has no view fields, because this layout marks no views by id; the binding holds only its
     * root.
     */
    public SfBrabeRioCharacterSelectRoundLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SfBrabeRioCharacterSelectRoundLayoutBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Detached inflation with a null parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfBrabeRioCharacterSelectRoundLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfBrabeRioCharacterSelectRoundLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot true adds the inflated view to root. A null root means no parent layout
        // params are used.
        return ViewDataBinding.<SfBrabeRioCharacterSelectRoundLayoutBinding>inflateInternal(inflater, R.layout.sf_chat_novel_character_select_round_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SfBrabeRioCharacterSelectRoundLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixed to a null parent and no attaching.
        return ViewDataBinding.<SfBrabeRioCharacterSelectRoundLayoutBinding>inflateInternal(inflater, R.layout.sf_chat_novel_character_select_round_layout, null, false, component);
    }

    public static SfBrabeRioCharacterSelectRoundLayoutBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, for example by setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfBrabeRioCharacterSelectRoundLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is valid only when the view carries this layout's binding.
        return (SfBrabeRioCharacterSelectRoundLayoutBinding)bind(component, view, R.layout.sf_chat_novel_character_select_round_layout);
    }
}
