/*
 * Exposes the views of the sf_chat_novel_character_layout resource as typed fields, and offers
 * static factories that either inflate that resource or attach to a view already inflated from it.
 * The shorter overloads supply the default binding component and pass on to the component-taking
 * inflate or bind. Those in turn ask the data binding library to create the concrete binding for
 * this layout id. The four view fields are final and set once in the constructor, so a caller can
 * read them as soon as inflate or bind returns.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.calvitra.braberio.R;

public abstract class SfBrabeRioCharacterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    public final ImageView imgCharacter;
    @NonNull
    public final FrameLayout layoutContainer;
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * A subclass passes the views it found in the inflated hierarchy. _localFieldCount is the
     * number of observable slots the subclass may register; the Impl for this layout passes zero.
     */
    public SfBrabeRioCharacterLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FlowLayout flowLayout, ImageView imgCharacter,
        FrameLayout layoutContainer, NestedScrollView nestedScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayout = flowLayout;
        this.imgCharacter = imgCharacter;
        this.layoutContainer = layoutContainer;
        this.nestedScrollView = nestedScrollView;
    }

    @NonNull
    public static SfBrabeRioCharacterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the component overload with a null parent and no attaching, so the root view
        // gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfBrabeRioCharacterLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfBrabeRioCharacterLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by resource id. When attachToRoot is true, the new view is
        // added to root. A null root means no parent layout params are applied.
        return ViewDataBinding.<SfBrabeRioCharacterLayoutBinding>inflateInternal(inflater, R.layout.sf_chat_novel_character_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SfBrabeRioCharacterLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same inflation as above but always detached: parent null, attachToRoot false.
        return ViewDataBinding.<SfBrabeRioCharacterLayoutBinding>inflateInternal(inflater, R.layout.sf_chat_novel_character_layout, null, false, component);
    }

    public static SfBrabeRioCharacterLayoutBinding bind(@NonNull View view) {
        // Use this when the view was inflated elsewhere, for example by an adapter or by
        // setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfBrabeRioCharacterLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // bind looks the binding up by this layout id. The cast holds only when the view really
        // comes from this layout.
        return (SfBrabeRioCharacterLayoutBinding)bind(component, view, R.layout.sf_chat_novel_character_layout);
    }
}
