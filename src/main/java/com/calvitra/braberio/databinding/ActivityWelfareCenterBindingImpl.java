/*
 * Builds the concrete binding for the welfare center layout by walking the inflated tree once and
 * filling a 24-slot array of views. Ids are placed by a static id-to-slot table. Slot 0 is not in
 * that table and ends up holding the refresh layout. The constructor casts each slot to its view
 * type and hands them to the superclass in its parameter order. No variables or observed fields
 * exist, so the dirty-flag machinery only records the initial rebind request and clears it on
 * execution.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class ActivityWelfareCenterBindingImpl extends ActivityWelfareCenterBinding {

    /**
     * Null means the layout includes no other layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // maps each view id to its slot in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is taken by the view the constructor reads as
        // bindings[0], the SmartRefreshLayout.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.top_status_bar, 3);
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.back_img, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.user_assets_info_layout, 7);
        sViewsWithIds.put(R.id.user_raffle_ticket_info, 8);
        sViewsWithIds.put(R.id.raffle_ticket_count, 9);
        sViewsWithIds.put(R.id.raffle_ticket_text, 10);
        sViewsWithIds.put(R.id.user_yali_count_info, 11);
        sViewsWithIds.put(R.id.user_yali_count, 12);
        sViewsWithIds.put(R.id.user_yali_text, 13);
        sViewsWithIds.put(R.id.welfare_tab_layout, 14);
        sViewsWithIds.put(R.id.strut, 15);
        sViewsWithIds.put(R.id.tab_task_center, 16);
        sViewsWithIds.put(R.id.task_center_title, 17);
        sViewsWithIds.put(R.id.tab_welfare_exchange, 18);
        sViewsWithIds.put(R.id.welfare_exchange_title, 19);
        sViewsWithIds.put(R.id.tab_container, 20);
        sViewsWithIds.put(R.id.layout, 21);
        sViewsWithIds.put(R.id.hide_back, 22);
        sViewsWithIds.put(R.id.hide_title, 23);
    }

    public ActivityWelfareCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots means the 23 id slots in sViewsWithIds plus slot 0. Adding an id to the table
        // without raising this count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityWelfareCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never observes anything. Each
        // bindings index must line up with the superclass parameter in the same position, for
        // example bindings[1] for appbar and bindings[5] for backImg.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.view.View) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Clears the tag on the slot-0 view once mapBindings has found it, so the layout's marker
        // tag is no longer left on that view.
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds this instance.
        setRootTag(root);
        // Queues the first binding pass. Without it the dirty flag would not be set through
        // invalidateAll and no rebind would be requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since the only pending work is the full rebind and no
                // variable has a flag of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still pending. There are no child bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Nothing is stored for any id, and every call reports true.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the pass, because no expressions are bound to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
