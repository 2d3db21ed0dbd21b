/*
 * Binds the comment item layout's fourteen id-tagged views plus its LinearLayout root and hands
 * the fourteen to the parent binding's constructor. The public constructor runs mapBindings over
 * the root to fill a fifteen-slot array, with slot 0 for the root and slots 1 to 14 for the ids
 * listed in sViewsWithIds. The private constructor then casts each slot to its widget type. There
 * are no variables or observed fields, so the dirty-flag methods only record that a rebind is due
 * and then clear it.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfFragmentNovelCommentItemBindingImpl extends SfFragmentNovelCommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and these fourteen entries fill
        // slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.imgLevel, 3);
        sViewsWithIds.put(R.id.imgTop, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.tvDelete, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.tvCommentCount, 8);
        sViewsWithIds.put(R.id.tvLikeNum, 9);
        sViewsWithIds.put(R.id.tvReplyContent, 10);
        sViewsWithIds.put(R.id.tvReplyContent2, 11);
        sViewsWithIds.put(R.id.tvReplyContent3, 12);
        sViewsWithIds.put(R.id.cbTop, 13);
        sViewsWithIds.put(R.id.tvReply, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SfFragmentNovelCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must exceed every index in sViewsWithIds, which leaves slot 0 free for the
        // root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SfFragmentNovelCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange handles none.
        // Arguments follow the parent's parameter order, not slot order, so slot 13 (cbTop) is
        // passed first.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root view, held here as a LinearLayout, and the cast fails if the layout's
        // root is another type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root; setRootTag then stores this binding
        // on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Reads the flags under the same lock that invalidateAll and executeBindings use when they
        // write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind: with no binding expressions, no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; after the field initializers run, the constructor's invalidateAll
     * narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
