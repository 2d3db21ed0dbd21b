/*
 * Binds the chapter info item layout for view lookup. A static id map gives sixteen views slots 1
 * to 16, and slot 0 holds the root LinearLayout, which is kept privately. The constructor passes
 * the other views to the superclass fields. One registration slot is reserved for the view model,
 * and onChangeViewModel marks bit 0x1 when a change arrives on it. executeBindings only clears the
 * dirty flags and writes nothing to any view, so the stored view model does not change what is
 * displayed.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.view.activity.braberio.viewmodel.BrabeRioInfoViewModel;
import com.calvitra.braberio.R;

public class ItemChapterInfoLayoutBindingImpl extends ItemChapterInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_chapter_img, 1);
        sViewsWithIds.put(R.id.branch_text_layout, 2);
        sViewsWithIds.put(R.id.branch_tag_text, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvApplyStatus, 5);
        sViewsWithIds.put(R.id.tvTotal, 6);
        sViewsWithIds.put(R.id.layoutRight, 7);
        sViewsWithIds.put(R.id.tvEdit, 8);
        sViewsWithIds.put(R.id.tvPreview, 9);
        sViewsWithIds.put(R.id.tvDate, 10);
        sViewsWithIds.put(R.id.layoutAudit, 11);
        sViewsWithIds.put(R.id.audit_small_img, 12);
        sViewsWithIds.put(R.id.audit_content_layout, 13);
        sViewsWithIds.put(R.id.audit_layout_title, 14);
        sViewsWithIds.put(R.id.audit_layout_sub_title, 15);
        sViewsWithIds.put(R.id.tvDesc, 16);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemChapterInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 17 slots: the root at 0 plus the sixteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemChapterInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field backs registration slot 0, which onFieldChange routes to
        // onChangeViewModel. Each index cast must match the slot given to that view's id.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (ImageView) bindings[12]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit from the flag map. It makes hasPendingBindings
                // report true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((BrabeRioInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrabeRioInfoViewModel ViewModel) {
        // This only stores the reference: no listener is registered, no dirty bit is set and no
        // rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only slot handled; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BrabeRioInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BrabeRioInfoViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets the bit; other property ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with the locked writes in invalidateAll and
        // onChangeViewModel.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
