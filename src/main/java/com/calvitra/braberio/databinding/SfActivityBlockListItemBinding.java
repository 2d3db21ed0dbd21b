/*
 * Holds final references to nine views of the block-list row layout, sf_activity_block_list_item,
 * filled in by a concrete subclass through the constructor. The static factories either inflate
 * that layout or bind an existing view. The short overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated ones, which call ViewDataBinding.inflateInternal or
 * bind with the layout id.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public abstract class SfActivityBlockListItemBinding extends ViewDataBinding {
    @NonNull
    public final View bottomShortLine;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView imgVerify;
    @NonNull
    public final FrameLayout layoutImg;
    @NonNull
    public final RelativeLayout layoutRight;
    @NonNull
    public final RelativeLayout mianLayout;
    @NonNull
    public final TextView tvInstro;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvName;
    /**
     * The constructor only stores the references it is given. The subclass decides which mapped
     * slot feeds each parameter, so the parameter order must match its casts.
     */
    public SfActivityBlockListItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View bottomShortLine, ImageView img, ImageView imgVerify,
            FrameLayout layoutImg, RelativeLayout layoutRight, RelativeLayout mianLayout,
            TextView tvInstro, TextView tvLabel, TextView tvName) {
        // _localFieldCount sizes the table of observed fields; the row subclass passes 0 because
        // it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomShortLine = bottomShortLine;
        this.img = img;
        this.imgVerify = imgVerify;
        this.layoutImg = layoutImg;
        this.layoutRight = layoutRight;
        this.mianLayout = mianLayout;
        this.tvInstro = tvInstro;
        this.tvLabel = tvLabel;
        this.tvName = tvName;
    }
    @NonNull
    public static SfActivityBlockListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent and no attachment, via the two-argument overload
        // below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SfActivityBlockListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the row is not added to
        // it, which is the usual case for list rows.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SfActivityBlockListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate path ends here or in the two-argument variant, so the layout id appears in
        // only these two calls and in bind.
        return ViewDataBinding.<SfActivityBlockListItemBinding>inflateInternal(inflater, R.layout.sf_activity_block_list_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SfActivityBlockListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, no parent layout params are applied to the inflated root.
        return ViewDataBinding.<SfActivityBlockListItemBinding>inflateInternal(inflater, R.layout.sf_activity_block_list_item, null, false, component);
    }
    public static SfActivityBlockListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SfActivityBlockListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from sf_activity_block_list_item; bind looks up
        // the binding type from that layout id.
        return (SfActivityBlockListItemBinding)bind(component, view, R.layout.sf_activity_block_list_item);
    }
}
