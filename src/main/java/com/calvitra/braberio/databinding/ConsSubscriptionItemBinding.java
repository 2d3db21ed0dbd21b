/*
 * Declares the binding type for the sf_cons_subcription_item layout. Six of its views are exposed
 * as public fields, and the static inflate and bind methods create an instance through
 * ViewDataBinding for that layout id. setViewModel is left abstract for the concrete subclass,
 * which stores the model in mViewModel and redraws the views from it.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.record.ConsSubscriptionItemViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.calvitra.braberio.R;

public abstract class ConsSubscriptionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView novelImage;

    @NonNull
    public final TagSimpleDraweeView cover;

    @NonNull
    public final TextView catalogText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView titleText;

    @Bindable
    public ConsSubscriptionItemViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the base keeps listeners for. The subclass
     * passes the views in this parameter order, and they are stored under the field names above.
     */
    public ConsSubscriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView brabeRioImage, TagSimpleDraweeView ivbCover,
        TextView tvToMuLu, TextView tvbBookAutor, TextView tvbBookDesc, TextView tvbBookTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.novelImage = brabeRioImage;
        this.cover = ivbCover;
        this.catalogText = tvToMuLu;
        this.authorText = tvbBookAutor;
        this.descText = tvbBookDesc;
        this.titleText = tvbBookTitle;
    }

    /**
     * Uses the default binding component. With attachToRoot true, the inflated row is added to
     * root.
     */
    @NonNull
    public static ConsSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ConsSubscriptionItemBinding>inflateInternal(inflater, R.layout.sf_cons_subcription_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so LayoutInflater does not apply the layout_* attributes of the
     * layout's root element.
     */
    @Deprecated
    @NonNull
    public static ConsSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sf_cons_subcription_item, null, false, component);
    }

    @NonNull
    public static ConsSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ConsSubscriptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConsSubscriptionItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        return ViewDataBinding.<ConsSubscriptionItemBinding>bind(component, view, R.layout.sf_cons_subcription_item);
    }

    /**
     * Returns null before any setViewModel call or after setViewModel(null).
     */
    @Nullable
    public ConsSubscriptionItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ConsSubscriptionItemViewModel viewModel);
}
