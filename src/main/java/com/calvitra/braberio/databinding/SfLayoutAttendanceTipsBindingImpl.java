/*
 * Binds a FrameLayout root and a TextView to one nullable Boolean night-mode variable, and swaps
 * the root's background drawable and the text colour between a night resource and a day resource.
 * Setting the variable or calling invalidateAll sets a bit in mDirtyFlags under the object's lock
 * and asks for a rebind. executeBindings then snapshots and clears those bits, and when bit 0x1 or
 * 0x2 is set it reads the variable and applies both values.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfLayoutAttendanceTipsBindingImpl extends SfLayoutAttendanceTipsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2, and
     * setNightMode adds 0x1.
     */
    private long mDirtyFlags = -1L;

    public SfLayoutAttendanceTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is cast to the FrameLayout and slot 1 to the
        // TextView handed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SfLayoutAttendanceTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot.setTag(null);
        this.tips.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass applies the day resources even if no variable
        // is ever set.
        invalidateAll();
    }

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
        // 2 is the id of the isNightMode variable
        if (2 == variableId) {
            setNightMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNightMode(@Nullable Boolean IsNightMode) {
        this.nightMode = IsNightMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNightMode = nightMode;
        int tipsTextColor = 0;
        android.graphics.drawable.Drawable layoutRootBackground = null;

        // Example: after setNightMode(true), dirtyFlags is 0x1 and the test passes. The TextView
        // gets color_181818 and the root gets the night drawable.
        if ((dirtyFlags & 0x3L) != 0) {

                // read isNightMode
                boolean isNightModeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isNightMode);
            if((dirtyFlags & 0x3L) != 0) {
                if(isNightModeUnboxed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read isNightMode ? @color/color_181818 : @color/white
                tipsTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tips, isNightModeUnboxed ? R.color.color_181818 : R.color.white);

                // read isNightMode ? @drawable/ic_novel_attendance_night : @drawable/ic_novel_attendance
                layoutRootBackground = isNightModeUnboxed ? androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutRoot.getContext(), R.drawable.ic_novel_attendance_night) : androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutRoot.getContext(), R.drawable.ic_novel_attendance);
        }
        // Views are written only when bit 0x1 or 0x2 was set. A pass with neither bit leaves them
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutRoot, layoutRootBackground);
            this.tips.setTextColor(tipsTextColor);
        }
    }
}
