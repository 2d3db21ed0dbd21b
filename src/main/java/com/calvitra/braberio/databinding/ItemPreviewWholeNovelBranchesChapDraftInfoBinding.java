/*
 * Declares the binding type for the item_preview_whole_novel_branches_chap_draft_info layout and
 * exposes its BrabeRioDraftChapBranchesView. Its static inflate and bind entry points all pass the
 * layout id to ViewDataBinding, which creates the concrete binding. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sf.view.activity.braberio.widget.BrabeRioDraftChapBranchesView;
import com.calvitra.braberio.R;

public abstract class ItemPreviewWholeNovelBranchesChapDraftInfoBinding extends ViewDataBinding {

    @NonNull
    public final BrabeRioDraftChapBranchesView chapDraftBranchesView;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view reference
     * is fixed once here.
     */
    public ItemPreviewWholeNovelBranchesChapDraftInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BrabeRioDraftChapBranchesView chapDraftBranchesView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapDraftBranchesView = chapDraftBranchesView;
    }

    /**
     * Inflates without a parent by delegating to the deprecated bind(LayoutInflater, Object)
     * overload.
     */
    @NonNull
    public static ItemPreviewWholeNovelBranchesChapDraftInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPreviewWholeNovelBranchesChapDraftInfoBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned binding's
     * root is not added to it.
     */
    @Deprecated
    @NonNull
    public static ItemPreviewWholeNovelBranchesChapDraftInfoBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPreviewWholeNovelBranchesChapDraftInfoBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.item_preview_whole_novel_branches_chap_draft_info, root, attachToRoot, component);
    }

    /**
     * Inflates a fresh, unattached view tree rather than binding an existing view, despite the
     * method name.
     */
    @Deprecated
    @NonNull
    public static ItemPreviewWholeNovelBranchesChapDraftInfoBinding bind(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        return (ItemPreviewWholeNovelBranchesChapDraftInfoBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.item_preview_whole_novel_branches_chap_draft_info, null, false, component);
    }

    public static ItemPreviewWholeNovelBranchesChapDraftInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the library which binding to build for a view that is already inflated.
     */
    @Deprecated
    public static ItemPreviewWholeNovelBranchesChapDraftInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPreviewWholeNovelBranchesChapDraftInfoBinding)bind(component, view, R.layout.item_preview_whole_novel_branches_chap_draft_info);
    }
}
