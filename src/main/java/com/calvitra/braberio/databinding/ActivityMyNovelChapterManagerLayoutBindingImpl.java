/*
 * Binds the novel chapter-manager screen. mapBindings fills fifteen view slots: twelve views and
 * the included title binding go to the parent constructor, and slots 0 and 1 stay private. No
 * variables are bound, so the only bound work is delegating to the included binding, held as
 * topLayout. A small dirty mask records what is pending: bit 0x1 when topLayout reports field 0,
 * and bit 0x2 after invalidateAll. hasPendingBindings, executeBindings, invalidateAll and
 * setLifecycleOwner each combine topLayout's state with this binding's own.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class ActivityMyNovelChapterManagerLayoutBindingImpl extends ActivityMyNovelChapterManagerLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1, the LinearLayout, and its binding lands in slot 2,
        // inflated from sf_layout_yellow_simple_title; the 15 is the same slot count later passed
        // to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"sf_layout_yellow_simple_title"},
            new int[] {2},
            new int[] {R.layout.sf_layout_yellow_simple_title});
        // These views are found by id rather than by tag; each value is the bindings-array slot
        // the view fills, here 3 through 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.draft_tab, 3);
        sViewsWithIds.put(R.id.draft_title, 4);
        sViewsWithIds.put(R.id.draft_selected_img, 5);
        sViewsWithIds.put(R.id.chapter_tab, 6);
        sViewsWithIds.put(R.id.chapter_title, 7);
        sViewsWithIds.put(R.id.chapter_selected_img, 8);
        sViewsWithIds.put(R.id.under_audit_chapter_tab, 9);
        sViewsWithIds.put(R.id.under_audit_chapter_title, 10);
        sViewsWithIds.put(R.id.under_audit_chapter_selected_img, 11);
        sViewsWithIds.put(R.id.content_container, 12);
        sViewsWithIds.put(R.id.create_chapter_text, 13);
        sViewsWithIds.put(R.id.create_text, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMyNovelChapterManagerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 15-element array using the include table and the
        // id table; the private constructor then reads views out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMyNovelChapterManagerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, a single observable slot (index 0) that onFieldChange
        // uses for topLayout. The casts follow the parent constructor's parameter order, not slot
        // order: slot 8 comes first, and slot 2 is the included binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.calvitra.braberio.databinding.SfLayoutYellowSimpleTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 and slot 1 are kept only by this class; their tags are cleared once mapBindings
        // has located them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links topLayout to this binding as its container.
        setContainedBinding(this.topLayout);
        setRootTag(root);
        // Replaces the all-ones initial mask with the single bit 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 marks a full refresh. topLayout is invalidated too, so its own bindings rerun on
        // the next pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the same lock the flag setters use; when it is zero, the answer
        // falls through to topLayout.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to topLayout so that both bindings follow one lifecycle.
        topLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false and leaves the mask unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((com.calvitra.braberio.databinding.SfLayoutYellowSimpleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayout(com.calvitra.braberio.databinding.SfLayoutYellowSimpleTitleBinding TopLayout, int fieldId) {
        // Only field id 0 from topLayout sets bit 0x1; other field ids are ignored.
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
        synchronized(this) {
            // The whole mask is cleared before delegating, so a flag set during this pass counts
            // toward the next one. None of this binding's own views are written; only topLayout's
            // bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TopLayout
        flag mapping end*/
}
