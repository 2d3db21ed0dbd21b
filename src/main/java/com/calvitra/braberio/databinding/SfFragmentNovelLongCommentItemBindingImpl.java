/*
 * Resolves a long-comment item's eleven id-tagged views and its LinearLayout root. mapBindings
 * fills a twelve-slot array, with the root at slot 0 and slots 1 to 11 set as listed in
 * sViewsWithIds. The private constructor casts each slot into the parent's parameter order. The
 * item has no variables, so the dirty-flag methods only note and clear a pending rebind.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfFragmentNovelLongCommentItemBindingImpl extends SfFragmentNovelLongCommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are the comment item's ids without imgTop, tvDelete and cbTop, so the slots shift;
        // for example, tvDate is slot 4 here instead of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.imgLevel, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.tvCommentCount, 6);
        sViewsWithIds.put(R.id.tvLikeNum, 7);
        sViewsWithIds.put(R.id.tvReplyContent, 8);
        sViewsWithIds.put(R.id.tvReplyContent2, 9);
        sViewsWithIds.put(R.id.tvReplyContent3, 10);
        sViewsWithIds.put(R.id.tvReply, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SfFragmentNovelLongCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the root slot plus eleven mapped ids, and it must exceed the highest
        // index, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SfFragmentNovelLongCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: tvCommentCount is third and comes from slot 6,
        // while tvReply is eighth and comes from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the item's root, kept as a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags bit 0 and requests a rebind so the first pass runs, though that pass only clears
        // the flag.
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
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set initially, and invalidateAll in the constructor lowers it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
