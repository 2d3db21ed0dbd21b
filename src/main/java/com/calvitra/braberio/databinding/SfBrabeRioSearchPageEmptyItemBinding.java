/*
 * Gives typed access to the search page empty item layout, whose only exposed view is the emptyImg
 * ImageView. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * sf_chat_novel_search_page_empty_item layout. The bind overloads wrap a view already inflated
 * from that layout. The overloads that take no component pass DataBindingUtil's default component.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class SfBrabeRioSearchPageEmptyItemBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view the subclass found in the layout, so it is
     * non-null for the binding's lifetime.
     */
    @NonNull
    public final ImageView emptyImg;

    public SfBrabeRioSearchPageEmptyItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView emptyImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImg = emptyImg;
    }

    @NonNull
    public static SfBrabeRioSearchPageEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers that do not manage components
        // get the same result as the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfBrabeRioSearchPageEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root is used for layout parameters, and the new view is added to it only when
        // attachToRoot is true.
        return ViewDataBinding.<SfBrabeRioSearchPageEmptyItemBinding>inflateInternal(inflater, R.layout.sf_chat_novel_search_page_empty_item, root, attachToRoot, component);
    }

    @NonNull
    public static SfBrabeRioSearchPageEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfBrabeRioSearchPageEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<SfBrabeRioSearchPageEmptyItemBinding>inflateInternal(inflater, R.layout.sf_chat_novel_search_page_empty_item, null, false, component);
    }

    public static SfBrabeRioSearchPageEmptyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfBrabeRioSearchPageEmptyItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view was inflated from this layout; bind looks up the binding
        // for that layout id and wraps the existing view tree.
        return (SfBrabeRioSearchPageEmptyItemBinding)bind(component, view, R.layout.sf_chat_novel_search_page_empty_item);
    }
}
