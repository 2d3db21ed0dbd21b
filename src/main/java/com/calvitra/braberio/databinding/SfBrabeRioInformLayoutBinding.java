/*
 * Abstract binding type for the inform layout. It exposes the layout's child views as final public
 * fields and declares one bindable variable, mChecked, read through getChecked and set through the
 * abstract setChecked. Static factories inflate or bind sf_chat_novel_inform_layout. The shorter
 * overloads fill in DataBindingUtil's default component and pass on to the overloads that take a
 * component. Those overloads then call inflateInternal or bind.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.sf.ui.widget.SignApplyView;
import com.sf.view.activity.braberio.widget.AttendanceView;

public abstract class SfBrabeRioInformLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AttendanceView attendanceView;
    @NonNull
    public final CheckBox cbContinue;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final TextView expandText;
    @NonNull
    public final ImageView imgCover;
    @NonNull
    public final FrameLayout layoutCover;
    @NonNull
    public final FlowLayout layoutTagContainer;
    @NonNull
    public final ImageView novelDetailStatusImg;
    @NonNull
    public final RelativeLayout rltBrabeRioDesc;
    @NonNull
    public final ImageView shadowImg;
    @NonNull
    public final SignApplyView signApplyView;
    @NonNull
    public final TextView tvChangeCover;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvDescLess;
    @NonNull
    public final TextView tvDescMore;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvEditInfo;
    @NonNull
    public final TextView tvNovelType;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvSort;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvTotalChapter;
    @NonNull
    public final CheckBox tvTotalSection;
    @NonNull
    public final TextView tvTotalText;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvWholeNovelBranches;

    /**
     * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored once, in
     * parameter order, into its matching final field.
     */
    public SfBrabeRioInformLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AttendanceView attendanceView, CheckBox cbContinue,
        View dividerLine, TextView expandText, ImageView imgCover, FrameLayout layoutCover,
        FlowLayout layoutTagContainer, ImageView novelDetailStatusImg,
        RelativeLayout rltBrabeRioDesc, ImageView shadowImg, SignApplyView signApplyView,
        TextView tvChangeCover, TextView tvDesc, TextView tvDescLess, TextView tvDescMore,
        TextView tvEdit, TextView tvEditInfo, TextView tvNovelType, TextView tvSign,
        TextView tvSort, TextView tvTitle, TextView tvTotal, TextView tvTotalChapter,
        CheckBox tvTotalSection, TextView tvTotalText, TextView tvType,
        TextView tvWholeNovelBranches) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attendanceView = attendanceView;
        this.cbContinue = cbContinue;
        this.dividerLine = dividerLine;
        this.expandText = expandText;
        this.imgCover = imgCover;
        this.layoutCover = layoutCover;
        this.layoutTagContainer = layoutTagContainer;
        this.novelDetailStatusImg = novelDetailStatusImg;
        this.rltBrabeRioDesc = rltBrabeRioDesc;
        this.shadowImg = shadowImg;
        this.signApplyView = signApplyView;
        this.tvChangeCover = tvChangeCover;
        this.tvDesc = tvDesc;
        this.tvDescLess = tvDescLess;
        this.tvDescMore = tvDescMore;
        this.tvEdit = tvEdit;
        this.tvEditInfo = tvEditInfo;
        this.tvNovelType = tvNovelType;
        this.tvSign = tvSign;
        this.tvSort = tvSort;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.tvTotalChapter = tvTotalChapter;
        this.tvTotalSection = tvTotalSection;
        this.tvTotalText = tvTotalText;
        this.tvType = tvType;
        this.tvWholeNovelBranches = tvWholeNovelBranches;
    }

    /**
     * The subclass decides how a new value reaches the views and the stored field. The argument
     * may be null.
     */
    public abstract void setChecked(@Nullable Boolean Checked);

    @Nullable
    public Boolean getChecked() {
        // Returns whatever mChecked holds. It is a boxed Boolean, so it stays null until set,
        // which differs from false.
        return mChecked;
    }

    @NonNull
    public static SfBrabeRioInformLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component, so the root is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfBrabeRioInformLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the overload below with the default component filled in.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SfBrabeRioInformLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object component) {
        // With attachToParent true, the inflated root is added to parent. The result is cast to
        // this binding type.
        return ViewDataBinding.<SfBrabeRioInformLayoutBinding>inflateInternal(
            inflater, com.calvitra.braberio.R.layout.sf_chat_novel_inform_layout, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static SfBrabeRioInformLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, using the given component.
        return ViewDataBinding.<SfBrabeRioInformLayoutBinding>inflateInternal(
            inflater, com.calvitra.braberio.R.layout.sf_chat_novel_inform_layout, null, false, component);
    }

    public static SfBrabeRioInformLayoutBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfBrabeRioInformLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up or creates the binding for the view against sf_chat_novel_inform_layout and
        // casts the result to this type.
        return (SfBrabeRioInformLayoutBinding)bind(component, view, com.calvitra.braberio.R.layout.sf_chat_novel_inform_layout);
    }

    @Bindable public Boolean mChecked;
}
