/*
 * Connects the views of one inflated screen to a binding object that holds no data variables. The
 * public constructor has the data binding library walk the root view and fill a 24-slot array,
 * using sViewsWithIds to put each view with a known ID in its slot. The private constructor then
 * casts those slots into the superclass fields. From then on one dirty-flag word records whether a
 * rebind is pending: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the object's lock.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfActivityEditBrabeRioBranchContentBindingImpl extends SfActivityEditBrabeRioBranchContentBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its index in the bindings array. Index 0 is kept for the root view,
        // so the IDs use 1 to 23. For example R.id.tvCount goes to slot 5, which the private
        // constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitileBar, 1);
        sViewsWithIds.put(R.id.mystatebar, 2);
        sViewsWithIds.put(R.id.back_img, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.tvCount, 5);
        sViewsWithIds.put(R.id.right_img1, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.layoutBottom, 8);
        sViewsWithIds.put(R.id.new_character_view, 9);
        sViewsWithIds.put(R.id.edContent, 10);
        sViewsWithIds.put(R.id.cbVip, 11);
        sViewsWithIds.put(R.id.viewSwitcher, 12);
        sViewsWithIds.put(R.id.imgPic, 13);
        sViewsWithIds.put(R.id.tvSend, 14);
        sViewsWithIds.put(R.id.send_img, 15);
        sViewsWithIds.put(R.id.branch_group_qa_layout, 16);
        sViewsWithIds.put(R.id.add_branch_group_layout, 17);
        sViewsWithIds.put(R.id.add_branch_group_img, 18);
        sViewsWithIds.put(R.id.add_branch_group_text, 19);
        sViewsWithIds.put(R.id.edit_branch_jump_setting_layout, 20);
        sViewsWithIds.put(R.id.edit_branch_jump_setting_img, 21);
        sViewsWithIds.put(R.id.edit_branch_jump_setting_text, 22);
        sViewsWithIds.put(R.id.creator_question_layout, 23);
    }
    // views
    @NonNull
    private final com.sf.view.activity.braberio.widget.SoftInputRelativeLayout mboundView0;

    public SfActivityEditBrabeRioBranchContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: the root at index 0 plus the 23 IDs above. It must stay one more
        // than the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SfActivityEditBrabeRioBranchContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so slot
        // 18 comes first. A slot holding a view of another widget type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.calvitra.ui.IconTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (com.sf.view.activity.braberio.widget.BrabeRioBranchCharacterView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ViewSwitcher) bindings[12]
            );
        this.mboundView0 = (com.sf.view.activity.braberio.widget.SoftInputRelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, so
        // later lookups of the binding from that view find this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit this binding uses.
                // requestRebind then schedules executeBindings.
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
        // No variables are declared, so any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so a field
        // change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
