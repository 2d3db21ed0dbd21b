/*
 * Connects the inform layout's views to the typed fields of SfBrabeRioInformLayoutBinding. A
 * static table gives each of 27 view ids a slot, mapBindings fills a 28-slot array with the root
 * LinearLayout in slot 0, and the private constructor casts each slot into the superclass. The
 * only state is mDirtyFlags, guarded by the instance monitor: invalidateAll sets it and requests a
 * rebind, hasPendingBindings tests it, and executeBindings clears it. setVariable accepts variable
 * id 2 and no other.
 */
package com.calvitra.braberio.databinding;

import androidx.databinding.DataBindingComponent;

public class SfBrabeRioInformLayoutBindingImpl extends SfBrabeRioInformLayoutBinding  {

    /**
     * No included sub-layouts, so mapBindings is given null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its index in the bindings array. Adding a view needs a
        // new entry, a larger array size in the public constructor and a matching cast in the
        // private one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.layoutCover, 1);
        sViewsWithIds.put(com.calvitra.braberio.R.id.imgCover, 2);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvChangeCover, 3);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvNovelType, 4);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvTitle, 5);
        sViewsWithIds.put(com.calvitra.braberio.R.id.novel_detail_status_img, 6);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvType, 7);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvTotalText, 8);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvTotalChapter, 9);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvSign, 10);
        sViewsWithIds.put(com.calvitra.braberio.R.id.signApplyView, 11);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvEdit, 12);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvEditInfo, 13);
        sViewsWithIds.put(com.calvitra.braberio.R.id.cbContinue, 14);
        sViewsWithIds.put(com.calvitra.braberio.R.id.rltBrabeRioDesc, 15);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvDescLess, 16);
        sViewsWithIds.put(com.calvitra.braberio.R.id.shadow_img, 17);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvDescMore, 18);
        sViewsWithIds.put(com.calvitra.braberio.R.id.expand_text, 19);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvDesc, 20);
        sViewsWithIds.put(com.calvitra.braberio.R.id.layoutTagContainer, 21);
        sViewsWithIds.put(com.calvitra.braberio.R.id.attendanceView, 22);
        sViewsWithIds.put(com.calvitra.braberio.R.id.divider_line, 23);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvTotalSection, 24);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvTotal, 25);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvSort, 26);
        sViewsWithIds.put(com.calvitra.braberio.R.id.tvWholeNovelBranches, 27);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public SfBrabeRioInformLayoutBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 28 is the root in slot 0 plus the 27 id slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SfBrabeRioInformLayoutBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the number of observable local slots, which is why onFieldChange never has
        // anything to handle. Arguments follow the superclass parameter order, not slot order: for
        // example, slot 22 (attendanceView) comes first and slot 27 comes last.
        super(bindingComponent, root, 0
            , (com.sf.view.activity.braberio.widget.AttendanceView) bindings[22]
            , (android.widget.CheckBox) bindings[14]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.nex3z.flowlayout.FlowLayout) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (com.sf.ui.widget.SignApplyView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag ties this binding to the inflated
        // root so a later bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits with the single full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Any id other than 2 returns false, so the caller can tell that the value was
            // ignored.
            if (2 == variableId) {
                setChecked((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

        @Override
        public void setChecked(@androidx.annotation.Nullable java.lang.Boolean IsNightMode) {
            this.mChecked = IsNightMode;
        }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Every bit is cleared and no view is touched. Afterwards hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: full rebind requested by invalidateAll()
    */
}
