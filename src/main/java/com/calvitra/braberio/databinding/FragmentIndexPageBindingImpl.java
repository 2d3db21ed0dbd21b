/*
 * Finds the views of the index page layout and passes them to the superclass; there are no
 * variables and no observed values. With nothing bound, the dirty-flag logic comes down to one
 * invalidate-all bit. That bit is raised at construction and cleared by the first executeBindings
 * pass.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class FragmentIndexPageBindingImpl extends FragmentIndexPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 15. Slot 0, the root RelativeLayout, is found through its binding
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_mystatebar, 1);
        sViewsWithIds.put(R.id.bg_hot_tab, 2);
        sViewsWithIds.put(R.id.header_background, 3);
        sViewsWithIds.put(R.id.search_layout, 4);
        sViewsWithIds.put(R.id.search_img, 5);
        sViewsWithIds.put(R.id.search_marquee_view, 6);
        sViewsWithIds.put(R.id.welfare_center_ion, 7);
        sViewsWithIds.put(R.id.read_history_img, 8);
        sViewsWithIds.put(R.id.index_tab, 9);
        sViewsWithIds.put(R.id.fragment_container, 10);
        sViewsWithIds.put(R.id.read_record_layout, 11);
        sViewsWithIds.put(R.id.record_img, 12);
        sViewsWithIds.put(R.id.record_chat_novel_name, 13);
        sViewsWithIds.put(R.id.close_img, 14);
        sViewsWithIds.put(R.id.support_view, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentIndexPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus the 15 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentIndexPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots, as the layout binds no values.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.sf.ui.main.index.IndexTabView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.calvitra.ui.marqueeview.XMarqueeView) bindings[6]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root tag removes the marker used while the views were mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single bit 0x1, so hasPendingBindings reports true until the first pass.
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
        // The layout has no variable, so nothing is stored; the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so no change callback can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
