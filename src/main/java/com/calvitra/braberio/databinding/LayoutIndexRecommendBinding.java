/*
 * Exposes three views of the recommendation block: the title row, the RecyclerView rvSimple and
 * the see-more text. No binding variables are declared, so binding never sets content on these
 * views, and anything they show has to be set on the fields directly. Every inflate and bind
 * overload passes R.layout.layout_index_recommend to the data binding library and casts the result
 * to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;

public abstract class LayoutIndexRecommendBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout recommendTitleLayout;

    @NonNull
    public final RecyclerView rvSimple;

    @NonNull
    public final TextView seeMoreRecommendBrabeRio;

    /**
     * Takes views already located in the inflated tree; the subclass shown passes 0 for
     * _localFieldCount because it observes nothing.
     */
    public LayoutIndexRecommendBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout recommendTitleLayout,
            RecyclerView rvSimple, TextView seeMoreRecommendBrabeRio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendTitleLayout = recommendTitleLayout;
        this.rvSimple = rvSimple;
        this.seeMoreRecommendBrabeRio = seeMoreRecommendBrabeRio;
    }

    /**
     * Uses the default component, with no parent and no attach.
     */
    @NonNull
    public static LayoutIndexRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The tree is attached only when root is non-null and attachToRoot is true.
     */
    @NonNull
    public static LayoutIndexRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutIndexRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // All inflate overloads end in this call or the next; the layout id decides which binding
        // the library creates.
        return ViewDataBinding.<LayoutIndexRecommendBinding>inflateInternal(inflater, R.layout.layout_index_recommend, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutIndexRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutIndexRecommendBinding>inflateInternal(inflater, R.layout.layout_index_recommend, null, false, bindingComponent);
    }

    /**
     * Expects a view inflated from layout_index_recommend, or the cast below fails.
     */
    public static LayoutIndexRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutIndexRecommendBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (LayoutIndexRecommendBinding)bind(bindingComponent, view, R.layout.layout_index_recommend);
    }
}
