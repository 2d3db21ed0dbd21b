/*
 * Abstract binding type for the draft item layout. It exposes the layout's child views as final
 * public fields and offers static factories to inflate or bind sf_chat_novel_inform_draft_item.
 * The shorter overloads fill in DataBindingUtil's default component and pass on to the overloads
 * that take a component. Those overloads then call ViewDataBinding.inflateInternal or bind with
 * the same layout id. The concrete subclass maps the views and hands them to the constructor.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.view.activity.braberio.widget.TagTextView;
import com.calvitra.braberio.R;

public abstract class SfBrabeRioInformDraftItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView branchTagText;
    @NonNull
    public final RelativeLayout branchTextLayout;
    @NonNull
    public final LinearLayout layoutRight;
    @NonNull
    public final TextView tvApplyStatus;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final ImageView tvEdit;
    @NonNull
    public final TextView tvPreview;
    @NonNull
    public final TagTextView tvTitle;
    @NonNull
    public final TextView tvTotal;

    /**
     * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored once in a
     * final field and is annotated non-null.
     */
    public SfBrabeRioInformDraftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView branchTagText, RelativeLayout branchTextLayout, LinearLayout layoutRight,
        TextView tvApplyStatus, TextView tvDate, ImageView tvEdit, TextView tvPreview,
        TagTextView tvTitle, TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.branchTagText = branchTagText;
        this.branchTextLayout = branchTextLayout;
        this.layoutRight = layoutRight;
        this.tvApplyStatus = tvApplyStatus;
        this.tvDate = tvDate;
        this.tvEdit = tvEdit;
        this.tvPreview = tvPreview;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    @NonNull
    public static SfBrabeRioInformDraftItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfBrabeRioInformDraftItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the three-argument call below with the default component filled in.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SfBrabeRioInformDraftItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object component) {
        // With attachToParent true, the inflated root is added to parent. The result is cast to
        // this binding type through the generic type argument.
        return ViewDataBinding.<SfBrabeRioInformDraftItemBinding>inflateInternal(
            inflater, R.layout.sf_chat_novel_inform_draft_item, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static SfBrabeRioInformDraftItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, using the given component.
        return ViewDataBinding.<SfBrabeRioInformDraftItemBinding>inflateInternal(
            inflater, R.layout.sf_chat_novel_inform_draft_item, null, false, component);
    }

    /**
     * Meant for a view already inflated from the draft item layout, using the default component.
     */
    public static SfBrabeRioInformDraftItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfBrabeRioInformDraftItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up or creates the binding for the given view against
        // sf_chat_novel_inform_draft_item and casts the result to this type.
        return (SfBrabeRioInformDraftItemBinding)bind(component, view, R.layout.sf_chat_novel_inform_draft_item);
    }
}
