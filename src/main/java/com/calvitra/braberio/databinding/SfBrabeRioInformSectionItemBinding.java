/*
 * Declares the typed handle for the sf_chat_novel_inform_section_item layout: fourteen final view
 * fields that the constructor fills once, and a bindable BrabeRioInfoViewModel. Subclasses supply
 * the setter for the view model. Callers get an instance through the static inflate and bind
 * overloads. The short forms pass DataBindingUtil.getDefaultComponent() to the deprecated long
 * forms, which call ViewDataBinding.inflateInternal or bind with the layout id and cast the
 * result.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.view.activity.braberio.viewmodel.BrabeRioInfoViewModel;
import com.calvitra.braberio.R;

public abstract class SfBrabeRioInformSectionItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView branchTagText;
    @NonNull
    public final RelativeLayout branchTextLayout;
    @NonNull
    public final ImageView imgChapterAudit;
    @NonNull
    public final LinearLayout layoutAudit;
    @NonNull
    public final LinearLayout layoutRight;
    @NonNull
    public final View sectionDividerLine;
    @NonNull
    public final TextView tvApplyStatus;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDesc;
    /**
     * Typed as ImageView despite its prefix, so TextView setters cannot be called on it.
     */
    @NonNull
    public final ImageView tvEdit;
    @NonNull
    public final TextView tvPreview;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvUpdateTips;

    /**
     * Read by getViewModel and written only through a subclass's setViewModel. It stays null until
     * a model is set.
     */
    @Bindable
    public BrabeRioInfoViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the
     * implementation passes 1. The views arrive already cast and are stored without checks.
     */
    public SfBrabeRioInformSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView branchTagText, RelativeLayout branchTextLayout, ImageView imgChapterAudit,
            LinearLayout layoutAudit, LinearLayout layoutRight, View sectionDividerLine, TextView tvApplyStatus,
            TextView tvDate, TextView tvDesc, ImageView tvEdit, TextView tvPreview, TextView tvTitle,
            TextView tvTotal, TextView tvUpdateTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.branchTagText = branchTagText;
        this.branchTextLayout = branchTextLayout;
        this.imgChapterAudit = imgChapterAudit;
        this.layoutAudit = layoutAudit;
        this.layoutRight = layoutRight;
        this.sectionDividerLine = sectionDividerLine;
        this.tvApplyStatus = tvApplyStatus;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvEdit = tvEdit;
        this.tvPreview = tvPreview;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.tvUpdateTips = tvUpdateTips;
    }

    /**
     * Abstract, so each implementation decides how the model is stored and whether it is
     * registered for change notifications.
     */
    public abstract void setViewModel(@Nullable BrabeRioInfoViewModel viewModel);

    @Nullable
    public BrabeRioInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SfBrabeRioInformSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component, giving a detached root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfBrabeRioInformSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout parameters on the XML root are not
        // applied until the caller adds the view to a container.
        return (SfBrabeRioInformSectionItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.sf_chat_novel_inform_section_item, null, false, component);
    }

    @NonNull
    public static SfBrabeRioInformSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets LayoutInflater apply the root's layout parameters. attachToRoot
        // decides whether the view is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfBrabeRioInformSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SfBrabeRioInformSectionItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.sf_chat_novel_inform_section_item, root, attachToRoot, component);
    }

    public static SfBrabeRioInformSectionItemBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, for example inside a list item holder.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfBrabeRioInformSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data binding library which binding class to build. The view must
        // come from sf_chat_novel_inform_section_item or the cast will not match.
        return (SfBrabeRioInformSectionItemBinding)bind(component, view, R.layout.sf_chat_novel_inform_section_item);
    }
}
