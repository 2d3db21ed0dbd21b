/*
 * Builds the horizontal two-entry binding: a static table maps each view id to a slot in the array
 * that ViewDataBinding.mapBindings fills, and the private constructor casts those slots into the
 * base class's view fields. On the model side, setViewModel only stores the reference and
 * executeBindings only clears the dirty bits, so no view property is written from the model. Dirty
 * state is a single long guarded by the instance lock. invalidateAll and executeBindings reset it,
 * and hasPendingBindings reads it.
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

import com.sf.ui.base.BaseViewModel;

public class ItemHorizontalLatestBrabeRioBindingImpl extends ItemHorizontalLatestBrabeRioBinding {


    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.calvitra.braberio.R.id.rltItem1, 1);
        viewIdMap.put(com.calvitra.braberio.R.id.bgContainer1, 2);
        viewIdMap.put(com.calvitra.braberio.R.id.rltCover1, 3);
        viewIdMap.put(com.calvitra.braberio.R.id.ivCover1, 4);
        viewIdMap.put(com.calvitra.braberio.R.id.branchTagFlag1, 5);
        viewIdMap.put(com.calvitra.braberio.R.id.tvNovelName1, 6);
        viewIdMap.put(com.calvitra.braberio.R.id.tvAuthorName1, 7);
        viewIdMap.put(com.calvitra.braberio.R.id.tvStatus1, 8);
        viewIdMap.put(com.calvitra.braberio.R.id.lltStore1, 9);
        viewIdMap.put(com.calvitra.braberio.R.id.ivStore1, 10);
        viewIdMap.put(com.calvitra.braberio.R.id.tvStoreCount1, 11);
        viewIdMap.put(com.calvitra.braberio.R.id.rltItem2, 12);
        viewIdMap.put(com.calvitra.braberio.R.id.bgContainer2, 13);
        viewIdMap.put(com.calvitra.braberio.R.id.rltCover2, 14);
        viewIdMap.put(com.calvitra.braberio.R.id.ivCover2, 15);
        viewIdMap.put(com.calvitra.braberio.R.id.branchTagFlag2, 16);
        viewIdMap.put(com.calvitra.braberio.R.id.tvNovelName2, 17);
        viewIdMap.put(com.calvitra.braberio.R.id.tvAuthorName2, 18);
        viewIdMap.put(com.calvitra.braberio.R.id.tvStatus2, 19);
        viewIdMap.put(com.calvitra.braberio.R.id.lltStore2, 20);
        viewIdMap.put(com.calvitra.braberio.R.id.ivStore2, 21);
        viewIdMap.put(com.calvitra.braberio.R.id.tvStoreCount2, 22);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public ItemHorizontalLatestBrabeRioBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Walks root once and collects the views into a 23-slot array. The count must cover slots
        // 0 through 22, the highest slot in viewIdMap.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        23,
                        includedLayouts,
                        viewIdMap
                )
        );
    }

    private ItemHorizontalLatestBrabeRioBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 2 holds bgContainer1 because viewIdMap put that id at 2, and slot 0, the root,
        // becomes lltContainer. The 1 reserves a single observable slot, the one that
        // onFieldChange case 0 handles.
        super(
                bindingComponent,
                root,
                1,
                (View) bindings[2],
                (View) bindings[13],
                (TextView) bindings[5],
                (TextView) bindings[16],
                (ImageView) bindings[4],
                (ImageView) bindings[15],
                (ImageView) bindings[10],
                (ImageView) bindings[21],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[20],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[14],
                (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[12],
                (TextView) bindings[7],
                (TextView) bindings[18],
                (TextView) bindings[6],
                (TextView) bindings[17],
                (TextView) bindings[8],
                (TextView) bindings[19],
                (TextView) bindings[11],
                (TextView) bindings[22]
        );
        // Clears the tag that marked the root for mapBindings.
        this.lltContainer.setTag(null);
        // Attaches this binding to root so that later lookups from that view return this instance.
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 only for notifications carrying BR._all. Any other field id returns false, so
     * no rebind follows.
     */
    private boolean onViewModelChange(BaseViewModel viewModel, int fieldId) {
        if (fieldId == com.calvitra.braberio.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((BaseViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
