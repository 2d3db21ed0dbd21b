/*
 * Wraps the root view of a confirmation dialog and gives typed access to its child views, found
 * through a static table that maps view ids to array slots. The public constructor has mapBindings
 * collect the views into a nine-slot array, and the private constructor hands those views to the
 * parent. It then tags the root and marks the binding dirty. One dirty flag, guarded by the
 * instance lock, records whether a rebind is pending. The layout declares no variables, so
 * executeBindings only clears that flag.
 */
package com.calvitra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.base.R;

public class DialogComicReaderProductsConfirmBindingImpl extends DialogComicReaderProductsConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so the
        // eight ids fill slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutContainer, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvMsg, 3);
        sViewsWithIds.put(R.id.tvMsg2, 4);
        sViewsWithIds.put(R.id.leftSpacer, 5);
        sViewsWithIds.put(R.id.messageBoxBtn1, 6);
        sViewsWithIds.put(R.id.messageBoxBtn2, 7);
        sViewsWithIds.put(R.id.rightSpacer, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogComicReaderProductsConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,  @NonNull View root) {
        // The 9 is the array size: the root plus eight ids. Adding an id to the table also means
        // raising this count, or the view has no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogComicReaderProductsConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. The casts follow the
        // parent's parameter order, not slot order; for example, slot 2 (tvTitle) is passed last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.calvitra.ui.SFTextView) bindings[3]
            , (com.calvitra.ui.SFTextView) bindings[4]
            , (com.calvitra.ui.SFTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's own tag is cleared first, then setRootTag tags the root with this binding.
        setRootTag(root);
        // This comes last, after every field is assigned, because it marks the binding dirty and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist, so both arguments are ignored and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no views to update, so clearing the flag is the only effect.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
