/*
 * Wraps the single RecyclerView of the simple recommendation layout as rvSimple. The static
 * inflate and bind overloads all pass R.layout.layout_index_simple_recommend to the data binding
 * library and cast the result to this type. The subclass in this package declares no variables, so
 * binding never changes the list; it has to be filled through rvSimple directly.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitra.braberio.R;

public abstract class LayoutIndexSimpleRecommendBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSimple;

    /**
     * rvSimple is the only view held. _localFieldCount is the number of observed objects, and the
     * subclass passes 0.
     */
    public LayoutIndexSimpleRecommendBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvSimple) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSimple = rvSimple;
    }

    /**
     * Uses the default component, with no parent and no attach.
     */
    @NonNull
    public static LayoutIndexSimpleRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The tree is attached only when root is non-null and attachToRoot is true.
     */
    @NonNull
    public static LayoutIndexSimpleRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutIndexSimpleRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // All inflate overloads end in this call or the next; the layout id selects the binding
        // type.
        return ViewDataBinding.<LayoutIndexSimpleRecommendBinding>inflateInternal(inflater, R.layout.layout_index_simple_recommend, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutIndexSimpleRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutIndexSimpleRecommendBinding>inflateInternal(inflater, R.layout.layout_index_simple_recommend, null, false, bindingComponent);
    }

    /**
     * Expects a view inflated from layout_index_simple_recommend, or the cast below fails.
     */
    public static LayoutIndexSimpleRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutIndexSimpleRecommendBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (LayoutIndexSimpleRecommendBinding)bind(bindingComponent, view, R.layout.layout_index_simple_recommend);
    }
}
