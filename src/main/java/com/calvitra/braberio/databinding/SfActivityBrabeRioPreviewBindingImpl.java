/*
 * Locates the root and nine views of sf_activity_chat_novel_preview in one pass over the inflated
 * tree, partly by id and partly by binding tag, then hands the nine to the base binding. No
 * variables or expressions exist, so the dirty flags only record whether the first pass is still
 * due. The constructor schedules that pass through invalidateAll, and executeBindings merely
 * zeroes the flags.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Holds the views of sf_activity_chat_novel_preview. It has no variables, so its only job is
 * handing the views to the base class.
 */
public class SfActivityBrabeRioPreviewBindingImpl extends SfActivityBrabeRioPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six views come by id; the image at 2, the layout at 3 and the subtitle at 7 come by tag,
        // which is why only those three and the root have their tags cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_img, 1);
        sViewsWithIds.put(R.id.reader_content_list, 4);
        sViewsWithIds.put(R.id.top_status_bar, 5);
        sViewsWithIds.put(R.id.tvEdit, 6);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.viewSwitcher, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SfActivityBrabeRioPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, then the nine base-class views at 1 to 9 in constructor order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SfActivityBrabeRioPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; each cast must match the layout's view at that slot or
        // construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (com.calvitra.ui.IconTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ViewSwitcher) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgTap.setTag(null);
        this.layoutTap.setTag(null);
        this.tvSubTitle.setTag(null);
        // Stores this binding on the root for lookup from the view, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices with no variables; it keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Stores nothing and reports false for every id.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
