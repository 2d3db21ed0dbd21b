/*
 * Maps the inflated sf_fragment_library tree onto the fifteen fields of SfFragmentLibraryBinding
 * and does little else. With no variables and no observed slots, its rebind cycle only sets and
 * clears a single dirty bit. The constructor runs mapBindings with the id table below, hands the
 * cast views to the base constructor, clears the root's tag and schedules one empty bind.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfFragmentLibraryBindingImpl extends SfFragmentLibraryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fourteen views are found by id at indices 1 to 14; index 0 is the root, rltAllLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_content, 1);
        sViewsWithIds.put(R.id.rlt_space_layout1, 2);
        sViewsWithIds.put(R.id.blur_status_bar, 3);
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.action_mystatebar, 5);
        sViewsWithIds.put(R.id.rlt_title, 6);
        sViewsWithIds.put(R.id.search_layout, 7);
        sViewsWithIds.put(R.id.search_img, 8);
        sViewsWithIds.put(R.id.tv_search_tip, 9);
        sViewsWithIds.put(R.id.reader_history_icon, 10);
        sViewsWithIds.put(R.id.iv_stackroom_history, 11);
        sViewsWithIds.put(R.id.white_margin_layout, 12);
        sViewsWithIds.put(R.id.search_layout_shadow, 13);
        sViewsWithIds.put(R.id.announcementView, 14);
    }
    // bit 0: rebind everything
    private long mDirtyFlags = -1L;

    public SfFragmentLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: the root plus the fourteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SfFragmentLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so nothing is registered and onFieldChange has no slot to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.sf.ui.main.novel.widget.AnnouncementView) bindings[14]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Only the root's tag is cleared; no other view is written by this binding.
        this.rltAllLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it keeps hasPendingBindings true until executeBindings
                // runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so every change report is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so the pass only resets the flags, after
            // which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
