/*
 * Concrete attendance binding that restyles the layout for day or night from a single nightMode
 * Boolean. It is built from an array of root views, maps eleven views into slots and observes no
 * fields. As a result, the only triggers for executeBindings are setNightMode (bit 0x1) and
 * invalidateAll (bit 0x2). Each pass unboxes the flag, picks one resource from each day/night
 * pair, and applies backgrounds, an end drawable, a text color and a divider. No TextView's text
 * is set here.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfLayoutAttendanceBindingImpl extends SfLayoutAttendanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six TextViews are found by id into slots 5 to 10; slots 0 to 4 hold the two
        // LinearLayouts and the three TextViews tagged in the layout.
        sViewsWithIds.put(R.id.tvMonthChars, 5);
        sViewsWithIds.put(R.id.tvTodayTips, 6);
        sViewsWithIds.put(R.id.tvTodayChars, 7);
        sViewsWithIds.put(R.id.tvMonthAttendanceDayTips, 8);
        sViewsWithIds.put(R.id.tvMonthAttendanceDays, 9);
        sViewsWithIds.put(R.id.tvAttendanceDays, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Takes an array of roots, as for a layout with several top-level views; mapBindings scans all
     * of them to fill the 11 slots.
     */
    public SfLayoutAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private SfLayoutAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding's root view. The argument order maps, for example, slot
        // 10 to attendanceDays, slot 2 to monthTips and slot 3 to totalTips.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags are cleared only for the tagged views: the two layouts, monthTips, noUpdateTips and
        // totalTips.
        this.monthTips.setTag(null);
        this.noUpdateTips.setTag(null);
        this.totalTips.setTag(null);
        // The whole array is passed, so every root is tagged and not just roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass styles every view even if
                // nightMode was never set.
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
        // 2 is the id of the nightMode variable
        if (2 == variableId) {
            // A non-Boolean argument makes this cast throw ClassCastException; any other id
            // returns false.
            setNightMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNightMode(@Nullable java.lang.Boolean NightMode) {
        this.nightMode = NightMode;
        synchronized(this) {
            // Bit 0x1 marks the flag; notifyPropertyChanged(2) then informs property listeners,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (local field count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a setNightMode during the pass sets a new bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean nightMode = this.nightMode;
        int noUpdateTipsAndroidColorColor_000000NoUpdateTipsAndroidColorColor_FF403A = 0;
        android.graphics.drawable.Drawable totalTipsAndroidDrawableShape353535Round20TotalTipsAndroidDrawableShapeRectangleF5f6f5Round1000px = null;
        android.graphics.drawable.Drawable dividerLayoutAndroidDrawableDividerHorizontal353535DividerLayoutAndroidDrawableDividerHorizontalDfdfdf = null;
        android.graphics.drawable.Drawable noUpdateTipsAndroidDrawableIcNovelNoUpdateNightNoUpdateTipsAndroidDrawableIcNovelNoUpdate = null;
        android.graphics.drawable.Drawable contentLayoutAndroidDrawableShape181818Round20ContentLayoutAndroidDrawableShapeFfffffRound20 = null;
        boolean nightModeSafeUnbox = false;
        android.graphics.drawable.Drawable monthTipsAndroidDrawableIcReport = null;

        // Drawables are resolved with AppCompatResources.getDrawable from each target view's own
        // context, so the divider comes from mboundView1 and the root background from mboundView0.
        // The text color comes from getColorFromResource on noUpdateTips.
        if ((dirtyFlags & 0x3L) != 0) {

                    // safeUnbox turns null into false, so an unset or null flag gives the day
                    // resources.
                    nightModeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(nightMode);
            if((dirtyFlags & 0x3L) != 0) {
                if(nightModeSafeUnbox) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(nightModeSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(totalTips.getContext(), nightMode ? R.drawable.shape_353535_round_20 : R.drawable.shape_rectangle_f5f6f5_round_1000px)
                totalTipsAndroidDrawableShape353535Round20TotalTipsAndroidDrawableShapeRectangleF5f6f5Round1000px = androidx.appcompat.content.res.AppCompatResources.getDrawable(totalTips.getContext(), nightModeSafeUnbox ? R.drawable.shape_353535_round_20 : R.drawable.shape_rectangle_f5f6f5_round_1000px);


                // read nightMode ? @color/color_000000 : @color/color_FF403A
                noUpdateTipsAndroidColorColor_000000NoUpdateTipsAndroidColorColor_FF403A = nightModeSafeUnbox ? getColorFromResource(noUpdateTips, R.color.color_000000) : getColorFromResource(noUpdateTips, R.color.color_FF403A);


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(monthTips.getContext(), nightMode ? R.drawable.ic_report : R.drawable.icon_jubao_detail)
                monthTipsAndroidDrawableIcReport = androidx.appcompat.content.res.AppCompatResources.getDrawable(monthTips.getContext(), nightModeSafeUnbox ? R.drawable.ic_report : R.drawable.icon_jubao_detail);


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), nightMode ? R.drawable.divider_horizontal_353535 : R.drawable.divider_horizontal_dfdfdf)
                dividerLayoutAndroidDrawableDividerHorizontal353535DividerLayoutAndroidDrawableDividerHorizontalDfdfdf = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), nightModeSafeUnbox ? R.drawable.divider_horizontal_353535 : R.drawable.divider_horizontal_dfdfdf);


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(noUpdateTips.getContext(), nightMode ? R.drawable.ic_novel_no_update_night : R.drawable.ic_novel_no_update)
                noUpdateTipsAndroidDrawableIcNovelNoUpdateNightNoUpdateTipsAndroidDrawableIcNovelNoUpdate = androidx.appcompat.content.res.AppCompatResources.getDrawable(noUpdateTips.getContext(), nightModeSafeUnbox ? R.drawable.ic_novel_no_update_night : R.drawable.ic_novel_no_update);

            // The root background is picked in its own branch, but it follows the same true/false
            // choice as the expressions above.
            if((dirtyFlags & 0x3L) != 0) {
                if(nightModeSafeUnbox) {

                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_181818_round_20)
                        contentLayoutAndroidDrawableShape181818Round20ContentLayoutAndroidDrawableShapeFfffffRound20 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_181818_round_20);
                }
                else {

                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_ffffff_round_20)
                        contentLayoutAndroidDrawableShape181818Round20ContentLayoutAndroidDrawableShapeFfffffRound20 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_ffffff_round_20);
                }
            }
        }
        // Every view write shares the 0x3 mask. For example, setNightMode(Boolean.TRUE) sets 0x1
        // and the unboxed value is true. Each view then gets the first resource of its pair: the
        // root and totalTips get backgrounds, monthTips gets its end drawable, and noUpdateTips
        // gets a background and a text color.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, contentLayoutAndroidDrawableShape181818Round20ContentLayoutAndroidDrawableShapeFfffffRound20);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.monthTips, monthTipsAndroidDrawableIcReport);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.noUpdateTips, noUpdateTipsAndroidDrawableIcNovelNoUpdateNightNoUpdateTipsAndroidDrawableIcNovelNoUpdate);
            this.noUpdateTips.setTextColor(noUpdateTipsAndroidColorColor_000000NoUpdateTipsAndroidColorColor_FF403A);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.totalTips, totalTipsAndroidDrawableShape353535Round20TotalTipsAndroidDrawableShapeRectangleF5f6f5Round1000px);
            // LinearLayout.setDividerDrawable exists from API 11 on, so older builds skip the
            // divider while the other styles still apply.
            if(getBuildSdkInt() >= 11) {
                this.mboundView1.setDividerDrawable(dividerLayoutAndroidDrawableDividerHorizontal353535DividerLayoutAndroidDrawableDividerHorizontalDfdfdf);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nightMode
        flag 1 (0x2L): null
        flags 2 to 13: the branch taken by each nightMode expression
    flag mapping end*/
}
