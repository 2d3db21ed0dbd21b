/*
 * Concrete binding for the sf_activity_applyed layout that only locates views: there are no view
 * expressions, so executeBindings just clears the dirty flags. The constructor maps nine slots
 * from the root view, hands eight typed views to SfActivityApplyedBinding and ends with
 * invalidateAll, so one pass runs and hasPendingBindings turns false. setViewModel keeps the view
 * model in its field without registering for changes or scheduling a rebind.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfActivityApplyedBindingImpl extends SfActivityApplyedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 8 are found by these ids; slot 0 is not listed here and is cast to
     * SoftInputRelativeLayout in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 1);
        sViewsWithIds.put(R.id.mystatebar, 2);
        sViewsWithIds.put(R.id.rl, 3);
        sViewsWithIds.put(R.id.back_img, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.pager_tabstrip, 6);
        sViewsWithIds.put(R.id.space_line, 7);
        sViewsWithIds.put(R.id.pager, 8);
    }
    // views
    @NonNull
    private final com.sf.view.activity.braberio.widget.SoftInputRelativeLayout mboundView0;

    /**
     * Asks mapBindings for 9 slots, indices 0 to 8, filled from the view tree under root.
     */
    public SfActivityApplyedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 gives the single slot 0 that onFieldChange handles.
     */
    private SfActivityApplyedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.calvitra.ui.IconTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (com.calvitra.ui.PagerSlidingTabStrip) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[7]
            , (com.calvitra.ui.SFTextView) bindings[5]
            );
        this.mboundView0 = (com.sf.view.activity.braberio.widget.SoftInputRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x2; the pass it schedules writes no views and just clears
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 6 is taken, with an unchecked cast; any other id returns false and
        // changes nothing.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.novel.manage.MyNovelApplyedTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model only: no registration, no dirty bit and no rebind request, so this
     * method alone does not route later changes from the view model to onFieldChange.
     */
    @Override
    public void setViewModel(@Nullable com.sf.ui.my.novel.manage.MyNovelApplyedTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sf.ui.my.novel.manage.MyNovelApplyedTabViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true so the library schedules a rebind; other ids return
     * false.
     */
    private boolean onChangeViewModel(com.sf.ui.my.novel.manage.MyNovelApplyedTabViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * With no view expressions, a pass clears every bit, 0x1 and 0x2 included, and writes nothing
     * to the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
