/*
 * Declares the views of the blb_report_detail_activity layout as public final fields, along with
 * static helpers that inflate the layout or attach to an existing view of it. The fields are two
 * add-image views, two evidence RecyclerViews, two ViewSwitchers, content and contact EditTexts, a
 * TextInputLayout, two tip texts, and the included title layout's own binding. The class declares
 * no bindable variables, and its constructor only stores the views a subclass hands over. The
 * non-deprecated helpers pass DataBindingUtil's default component to the deprecated ones, which do
 * the inflation or lookup with the layout's resource id.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class BlbReportDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addImageView0;
    @NonNull
    public final ImageView addImageView1;
    /**
     * The included title is held as its own binding object, not as a view, so its views are
     * reached through that binding.
     */
    @NonNull
    public final SfLayoutSimpleTitleBinding titleLayout;
    @NonNull
    public final EditText contactEditText;
    @NonNull
    public final EditText contentEditText;
    @NonNull
    public final RecyclerView evidenceRecycler0;
    @NonNull
    public final RecyclerView evidenceRecycler1;
    @NonNull
    public final TextInputLayout contentContainer;
    @NonNull
    public final TextView tipsText1;
    @NonNull
    public final TextView tipsText2;
    @NonNull
    public final ViewSwitcher evidenceSwitcher0;
    @NonNull
    public final ViewSwitcher evidenceSwitcher1;

    /**
     * Parameter names follow the layout ids and differ from the field names: imgAdd0 becomes
     * addImageView0, layoutTitle becomes titleLayout, reportContact becomes contactEditText, and
     * textContainer becomes contentContainer.
     */
    public BlbReportDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAdd0, ImageView imgAdd1, SfLayoutSimpleTitleBinding layoutTitle, EditText reportContact, EditText reportContent, RecyclerView rvEvidence0, RecyclerView rvEvidence1, TextInputLayout textContainer, TextView tvTips1, TextView tvTips2, ViewSwitcher viewSwitcher0, ViewSwitcher viewSwitcher1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImageView0 = imgAdd0;
        this.addImageView1 = imgAdd1;
        this.titleLayout = layoutTitle;
        this.contactEditText = reportContact;
        this.contentEditText = reportContent;
        this.evidenceRecycler0 = rvEvidence0;
        this.evidenceRecycler1 = rvEvidence1;
        this.contentContainer = textContainer;
        this.tipsText1 = tvTips1;
        this.tipsText2 = tvTips2;
        this.evidenceSwitcher0 = viewSwitcher0;
        this.evidenceSwitcher1 = viewSwitcher1;
    }

    @NonNull
    public static BlbReportDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, with no parent view and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BlbReportDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (BlbReportDetailActivityBinding)ViewDataBinding.inflateInternal(inflater, com.calvitra.braberio.R.layout.blb_report_detail_activity, null, false, bindingComponent);
    }

    @NonNull
    public static BlbReportDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BlbReportDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the layout is added to root; otherwise root only supplies layout
        // params.
        return (BlbReportDetailActivityBinding)ViewDataBinding.inflateInternal(inflater, com.calvitra.braberio.R.layout.blb_report_detail_activity, root, attachToRoot, bindingComponent);
    }

    public static BlbReportDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlbReportDetailActivityBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Casts the binding found for, or created on, the view, so the view has to be the root of
        // this layout.
        return (BlbReportDetailActivityBinding)bind(bindingComponent, view, com.calvitra.braberio.R.layout.blb_report_detail_activity);
    }
}
