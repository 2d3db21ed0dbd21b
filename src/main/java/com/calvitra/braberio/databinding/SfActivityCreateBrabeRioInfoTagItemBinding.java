/*
 * Declares the abstract binding for the tag item layout, whose single view is a TextView for the
 * tag name. The static inflate and bind overloads lead to the data binding library with the layout
 * id sf_activity_create_chat_novel_info_tag_item. The library returns the concrete subclass, which
 * passes the root view into the constructor.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class SfActivityCreateBrabeRioInfoTagItemBinding extends ViewDataBinding {

    /**
     * In the concrete subclass this is bindings[0], the layout root itself, not a child of it.
     */
    @NonNull
    public final TextView tvTagName;

    public SfActivityCreateBrabeRioInfoTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTagName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTagName = tvTagName;
    }

    @NonNull
    public static SfActivityCreateBrabeRioInfoTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and creates the view without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfActivityCreateBrabeRioInfoTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static SfActivityCreateBrabeRioInfoTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfActivityCreateBrabeRioInfoTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class the library creates, which is why the cast
        // holds.
        return (SfActivityCreateBrabeRioInfoTagItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sf_activity_create_chat_novel_info_tag_item, root, attachToRoot, component);
    }

    public static SfActivityCreateBrabeRioInfoTagItemBinding bind(@NonNull View view) {
        // Wraps an already inflated tree using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfActivityCreateBrabeRioInfoTagItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SfActivityCreateBrabeRioInfoTagItemBinding)bind(component, view, R.layout.sf_activity_create_chat_novel_info_tag_item);
    }
}
