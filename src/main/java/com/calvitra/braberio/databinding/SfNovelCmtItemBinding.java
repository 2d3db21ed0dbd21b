/*
 * Declares the views of the sf_novel_cmt_item layout as public final fields, together with the
 * NovelCmtItemViewModel variable, and leaves setViewModel and the binding logic to a subclass. The
 * static inflate and bind methods create or attach an instance through ViewDataBinding, which
 * resolves the concrete binding class for the layout. The overloads without a component argument
 * pass DataBindingUtil's default component.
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

import com.sf.view.ui.VerifyImageView;
import com.sf.viewmodel.NovelCmtItemViewModel;
import com.calvitra.braberio.R;

public abstract class SfNovelCmtItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView commentCount;
    @NonNull
    public final TextView commitTime;
    @NonNull
    public final VerifyImageView iconUser;
    @NonNull
    public final ImageView imgVip;
    @NonNull
    public final ImageView ivTicketIcon;
    @NonNull
    public final LinearLayout lltAuthorUserType;
    @NonNull
    public final LinearLayout lltBottomComment;
    @NonNull
    public final RelativeLayout lltItemCmts;
    @NonNull
    public final LinearLayout lltItemComment;
    @NonNull
    public final LinearLayout lltOneJubaoLayout;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until a
     * model is set.
     */
    @Bindable
    public NovelCmtItemViewModel mViewModel;
    @NonNull
    public final TextView roleName;
    @NonNull
    public final TextView textviewUsername;
    @NonNull
    public final View topLine;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvZhiding;

    /**
     * Views arrive already cast by the subclass, in a fixed order that must match this argument
     * list. _localFieldCount sizes the base class's table of observable slots.
     */
    public SfNovelCmtItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView commentCount, TextView commitTime1,
        VerifyImageView iconUser, ImageView imgVip, ImageView ivTicketIcon,
        LinearLayout lltAuthorUserType, LinearLayout lltBottomComment2,
        RelativeLayout lltItemCmts, LinearLayout lltItemComment1,
        LinearLayout lltOneJubaoLayout, TextView roleName, TextView textviewUsername,
        View topLine, TextView tvContent, TextView tvZhiding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentCount = commentCount;
        this.commitTime = commitTime1;
        this.iconUser = iconUser;
        this.imgVip = imgVip;
        this.ivTicketIcon = ivTicketIcon;
        this.lltAuthorUserType = lltAuthorUserType;
        this.lltBottomComment = lltBottomComment2;
        this.lltItemCmts = lltItemCmts;
        this.lltItemComment = lltItemComment1;
        this.lltOneJubaoLayout = lltOneJubaoLayout;
        this.roleName = roleName;
        this.textviewUsername = textviewUsername;
        this.topLine = topLine;
        this.tvContent = tvContent;
        this.tvZhiding = tvZhiding;
    }

    /**
     * The subclass stores the model in mViewModel, registers it for change callbacks and requests
     * a rebind.
     */
    public abstract void setViewModel(@Nullable NovelCmtItemViewModel viewModel);

    @Nullable
    public NovelCmtItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SfNovelCmtItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Both short overloads forward with DataBindingUtil's default component; the
        // three-argument form attaches the view to root only when attachToRoot is true.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SfNovelCmtItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SfNovelCmtItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.sf_novel_cmt_item and returns its binding. The cast
        // holds because that layout's binding type is this class.
        return (SfNovelCmtItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_novel_cmt_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SfNovelCmtItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view is not attached, and no
        // parent's layout params are applied to it.
        return (SfNovelCmtItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sf_novel_cmt_item, null, false, component);
    }

    public static SfNovelCmtItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SfNovelCmtItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view already inflated from sf_novel_cmt_item, using the given
        // component.
        return (SfNovelCmtItemBinding)ViewDataBinding.bind(component, view, R.layout.sf_novel_cmt_item);
    }
}
