/*
 * Implements the storyline-jump binding above for a layout whose root is a
 * SoftInputRelativeLayout. The public constructor has the library fill a 22-slot array from the
 * root view, placing each view listed in sViewsWithIds in its slot. The private constructor casts
 * the slots into the superclass's 21 view fields. There are no variables or observable fields, so
 * after construction only the dirty flag changes: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reads it under the object's lock.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfActivityEditBrabeRioStorylineJumpBindingImpl extends SfActivityEditBrabeRioStorylineJumpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root, and the IDs use 1 to 21. For example R.id.storyline_recycler_view
        // goes to slot 21, which is cast to RecyclerView and passed as the storylineRecyclerView
        // argument.
        sViewsWithIds.put(R.id.layoutTitileBar, 1);
        sViewsWithIds.put(R.id.mystatebar, 2);
        sViewsWithIds.put(R.id.back_img, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.chat_novel_storyline_jump_intro_img, 5);
        sViewsWithIds.put(R.id.storyline_jump_content_layout, 6);
        sViewsWithIds.put(R.id.select_default_scheduled_mode_layout, 7);
        sViewsWithIds.put(R.id.selected_tips_img, 8);
        sViewsWithIds.put(R.id.default_scheduled_jump_title, 9);
        sViewsWithIds.put(R.id.select_special_storyline_jump_mode_layout, 10);
        sViewsWithIds.put(R.id.viewSwitcher, 11);
        sViewsWithIds.put(R.id.search_img, 12);
        sViewsWithIds.put(R.id.select_special_storyline_title, 13);
        sViewsWithIds.put(R.id.search_special_storyline_layout, 14);
        sViewsWithIds.put(R.id.status_img_layout, 15);
        sViewsWithIds.put(R.id.edit_search_img, 16);
        sViewsWithIds.put(R.id.selected_special_storyline_img, 17);
        sViewsWithIds.put(R.id.search_special_storyline_edit_text, 18);
        sViewsWithIds.put(R.id.search_special_storyline_selected_result_text, 19);
        sViewsWithIds.put(R.id.clear_search_special_edit_text_content, 20);
        sViewsWithIds.put(R.id.storyline_recycler_view, 21);
    }
    // views
    @NonNull
    private final com.sf.view.activity.braberio.widget.SoftInputRelativeLayout mboundView0;

    public SfActivityEditBrabeRioStorylineJumpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the 21 IDs. It must stay one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SfActivityEditBrabeRioStorylineJumpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's alphabetical parameter order rather than slot order,
        // so slot 3 (backImg) comes first and slot 5 second. A mismatched widget type fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (com.calvitra.ui.IconTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ViewSwitcher) bindings[11]
            );
        this.mboundView0 = (com.sf.view.activity.braberio.widget.SoftInputRelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view so later
        // lookups from that view find this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones initial value to the one bit in use before requestRebind
                // schedules executeBindings.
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
        // No variables exist, so any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
