/*
 * Exposes the twelve views of item_draft_info_layout as typed public fields: three ImageViews,
 * seven TextViews, a RelativeLayout and a LinearLayout. It binds no variables, so the code that
 * owns the binding sets these views directly. The constructor copies views from parameters named
 * after layout ids into fields with other names. Each inflate and bind overload routes through
 * ViewDataBinding with this layout, and the forms without a component supply DataBindingUtil's
 * default.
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

/**
  * Data Binding implementation for {@code item_draft_info_layout.xml}
  */
public abstract class ItemDraftInfoLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView deleteImage;
    @NonNull
    public final android.widget.RelativeLayout draftInfoLayout;
    @NonNull
    public final android.widget.TextView draftTagText;
    @NonNull
    public final android.widget.LinearLayout rightLayout;
    @NonNull
    public final android.widget.TextView publishTipText;
    @NonNull
    public final android.widget.TextView applyStatusText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.ImageView editImage;
    @NonNull
    public final android.widget.TextView previewText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView totalText;
    @NonNull
    public final android.widget.ImageView vipChapterImage;

    /**
     * Parameters follow the layout ids (for example tvEdit, layoutRight and publishTip), while the
     * fields use other names, so each parameter's target is fixed only by the assignment in the
     * body. The subclass must pass views in exactly this order: seven TextViews and three
     * ImageViews share types, so a swap would compile and expose the wrong widget under a field.
     */
    public ItemDraftInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView deleteImg
        , android.widget.RelativeLayout draftInfoLayout
        , android.widget.TextView draftTagText
        , android.widget.LinearLayout layoutRight
        , android.widget.TextView publishTip
        , android.widget.TextView tvApplyStatus
        , android.widget.TextView tvDate
        , android.widget.ImageView tvEdit
        , android.widget.TextView tvPreview
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTotal
        , android.widget.ImageView vipChapterImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteImage = deleteImg;
        this.draftInfoLayout = draftInfoLayout;
        this.draftTagText = draftTagText;
        this.rightLayout = layoutRight;
        this.publishTipText = publishTip;
        this.applyStatusText = tvApplyStatus;
        this.dateText = tvDate;
        this.editImage = tvEdit;
        this.previewText = tvPreview;
        this.titleText = tvTitle;
        this.totalText = tvTotal;
        this.vipChapterImage = vipChapterImg;
    }

    /**
     * root and attachToRoot go unchanged to inflation; with attachToRoot false, a non-null root
     * only supplies layout params.
     */
    @NonNull
    public static ItemDraftInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDraftInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDraftInfoLayoutBinding>inflateInternal(inflater, R.layout.item_draft_info_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDraftInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, so the caller supplies layout params when adding
     * the view.
     */
    @Deprecated
    @NonNull
    public static ItemDraftInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDraftInfoLayoutBinding>inflateInternal(inflater, R.layout.item_draft_info_layout, null, false, component);
    }
    public static ItemDraftInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an item_draft_info_layout hierarchy; the result is cast to this
     * type.
     */
    @Deprecated
    public static ItemDraftInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDraftInfoLayoutBinding)bind(component, view, R.layout.item_draft_info_layout);
    }
}
