/*
 * Implements the menu binding using a 16-slot view array, filled through a static id-to-slot
 * table, and a single dirty-flag word. Setting the view model registers it for change callbacks,
 * sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the flags under the lock. If either bit was set, it copies the model's
 * branchClickListener onto menuBranchBrabeRio. Binding updates no other view; the rest are only
 * exposed as fields.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class LayoutIndexMenuBindingImpl extends LayoutIndexMenuBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array. Slots 0 and 1 have no id entry here; the
        // constructor takes menuGroup and menuBranchBrabeRio from them and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_rank, 2);
        sViewsWithIds.put(R.id.rank_icon, 3);
        sViewsWithIds.put(R.id.rank_title, 4);
        sViewsWithIds.put(R.id.menu_tag, 5);
        sViewsWithIds.put(R.id.tag_icon, 6);
        sViewsWithIds.put(R.id.tag_title, 7);
        sViewsWithIds.put(R.id.branch_chat_novel_icon, 8);
        sViewsWithIds.put(R.id.branch_chat_novel_title, 9);
        sViewsWithIds.put(R.id.menu_new_chat_novel, 10);
        sViewsWithIds.put(R.id.new_novel_icon, 11);
        sViewsWithIds.put(R.id.new_novel_title, 12);
        sViewsWithIds.put(R.id.menu_finished_novel, 13);
        sViewsWithIds.put(R.id.finished_novel_icon, 14);
        sViewsWithIds.put(R.id.finished_novel_title, 15);
    }

    public LayoutIndexMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, one slot for each index 0 through 15 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutIndexMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed objects, matching registration index 0 used by the setter.
        // Each cast must match the view type at its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.menuBranchBrabeRio.setTag(null);
        this.menuGroup.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view.
        setRootTag(root);
        // Must run last, after the fields are assigned. It leaves the flags at 0x2 so the first
        // pass sets the listener, which is null while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. Dropping a pending 0x1 does no harm,
                // because 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll call until the next executeBindings clears the
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, so the caller learns the variable does not belong to
        // this layout. A non-null value of another type under id 6 throws ClassCastException in
        // the cast below.
        boolean variableSet = true;
        // 6 is the binding variable id of the view model
        if (6 == variableId) {
            setIndexHotChildViewModel((com.sf.ui.main.index.IndexHotChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndexHotChildViewModel(@Nullable com.sf.ui.main.index.IndexHotChildViewModel IndexHotChildViewModel) {
        // Index 0 is the localFieldId that onFieldChange receives later. This replaces any
        // observer held for a previous model at that index.
        updateRegistration(0, IndexHotChildViewModel);
        this.mIndexHotChildViewModel = IndexHotChildViewModel;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same word under it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the property with id 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 is ever registered, so any other index returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIndexHotChildViewModel((com.sf.ui.main.index.IndexHotChildViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndexHotChildViewModel(com.sf.ui.main.index.IndexHotChildViewModel IndexHotChildViewModel, int fieldId) {
        // field id 0 means every property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to single properties are ignored. A new branchBrabeRioClickListener reaches the
        // view only through a whole-object change or another setter call.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a flag set during this pass stays set
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sf.ui.main.index.IndexHotChildViewModel indexHotChildViewModel = mIndexHotChildViewModel;
        View.OnClickListener indexHotChildViewModelBranchBrabeRioClickListener = null;

        // After construction the flags are 0x2, and 0x2 & 0x3 = 2, so this block runs; with flags
        // at 0 it is skipped and the listener is left as it was.
        if ((dirtyFlags & 0x3L) != 0) {
                if (indexHotChildViewModel != null) {
                    indexHotChildViewModelBranchBrabeRioClickListener = indexHotChildViewModel.branchClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null value removes any click listener from menuBranchBrabeRio.
            this.menuBranchBrabeRio.setOnClickListener(indexHotChildViewModelBranchBrabeRioClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): indexHotChildViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
