/*
 * Holds the title row of an index section: the RelativeLayout recommendTitleLayout, the TextView
 * tvTitle and a see-more TextView. No binding variables exist, so the title text and any click
 * handling have to be set on these fields directly. Each static inflate or bind overload reaches
 * the data binding library with R.layout.layout_index_title and casts the result to this type.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class LayoutIndexTitleBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout recommendTitleLayout;

    @NonNull
    public final TextView seeMoreRecommendBrabeRio;

    @NonNull
    public final TextView tvTitle;

    /**
     * The order is layout, then see-more text, then title text. Because both TextView parameters
     * share a type, the compiler cannot catch a swapped call.
     */
    public LayoutIndexTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout recommendTitleLayout, TextView seeMoreRecommendBrabeRio,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendTitleLayout = recommendTitleLayout;
        this.seeMoreRecommendBrabeRio = seeMoreRecommendBrabeRio;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default component, with no parent and no attach.
     */
    @NonNull
    public static LayoutIndexTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The tree is attached only when root is non-null and attachToRoot is true.
     */
    @NonNull
    public static LayoutIndexTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutIndexTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // All inflate overloads end in this call or the next; the layout id selects the binding
        // type.
        return ViewDataBinding.<LayoutIndexTitleBinding>inflateInternal(inflater, R.layout.layout_index_title, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutIndexTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutIndexTitleBinding>inflateInternal(inflater, R.layout.layout_index_title, null, false, bindingComponent);
    }

    /**
     * Expects a view inflated from layout_index_title, or the cast below fails.
     */
    public static LayoutIndexTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutIndexTitleBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (LayoutIndexTitleBinding)bind(bindingComponent, view, R.layout.layout_index_title);
    }
}
