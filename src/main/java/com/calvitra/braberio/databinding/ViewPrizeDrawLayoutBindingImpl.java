/*
 * Concrete binding for view_prize_draw_layout. The public constructor calls mapBindings to walk
 * the inflated views into a 16-slot array, and the private constructor casts those slots into the
 * base class fields and its own four private RelativeLayouts. Slots 6 to 15 are found by id
 * through sViewsWithIds, and slots 0 to 5 are filled from the views' binding tags. This class
 * declares no variables, so the dirty-flag methods only record that a rebind was requested, and
 * executeBindings resets that state.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class ViewPrizeDrawLayoutBindingImpl extends ViewPrizeDrawLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a fixed slot in the bindings array; for example, R.id.ticket_cost
        // is read back as bindings[10] and becomes ticketCost.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reward_rv, 6);
        sViewsWithIds.put(R.id.see_more_reward, 7);
        sViewsWithIds.put(R.id.prize_draw_record_marquee, 8);
        sViewsWithIds.put(R.id.use_intro_layout, 9);
        sViewsWithIds.put(R.id.ticket_cost, 10);
        sViewsWithIds.put(R.id.ticket_text_or, 11);
        sViewsWithIds.put(R.id.yali_cost, 12);
        sViewsWithIds.put(R.id.prize_draw_rules, 13);
        sViewsWithIds.put(R.id.prize_draw_action, 14);
        sViewsWithIds.put(R.id.prize_draw_my_rewards, 15);
    }
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;

    public ViewPrizeDrawLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 16 covers the indexes 0 to 15 that the private constructor reads.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private ViewPrizeDrawLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.calvitra.ui.marqueeview.XMarqueeView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Slots are not assigned in name order: mboundView3 and mboundView4 read slots 4 and 5,
        // because slot 3 goes to recordContent in the base class.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the binding marker that mapBindings read to place this view in its slot; the same
        // is done for each tagged view below.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView4.setTag(null);
        this.recordContent.setTag(null);
        this.title.setTag(null);
        // setRootTag records this binding on the root views so DataBindingUtil can later return it
        // for them, and invalidateAll then schedules the first bind.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough for hasPendingBindings to report true until
                // executeBindings clears it.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and discards the value, as this class declares no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so field changes never
        // mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Binding only resets the dirty flags; no view receives a value here.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
