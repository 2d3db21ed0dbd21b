/*
 * Restyles the coupon download views for night or day mode, driven by the view model's isNightMode
 * flag. Dirty bits record what changed: setViewModel and view model changes set bit 1, a flip of
 * the observed ObservableBoolean sets bit 0, and invalidateAll sets bit 2. requestRebind schedules
 * executeBindings, which snapshots and clears the bits and re-registers the listener on the
 * current flag. When any of the three bits is set, it picks text colors and drawables for the
 * current mode and applies them. Listener slots 0 and 1 route notifications through onFieldChange
 * back into the dirty bits.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;

public class LayoutCouponDownloadBindingImpl extends LayoutCouponDownloadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // bit 0: viewModel.isNightMode, bit 1: viewModel, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public LayoutCouponDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots. The constructor below reads slot 0 as the container, 1 as
        // the check box and 2 as the update text. Slot 3, registered by id in sViewsWithIds, is
        // the coupon text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        androidx.databinding.ObservableBoolean vmIsNightMode = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsNightModeGet = false;
        int vmIsNightModeColor0Color17181800 = 0;
        android.graphics.drawable.Drawable vmIsNightModeDrawableIcNovelDetailAcrossDrawableIcBrabeRioInformArrow = null;
        int colorUpdateTextView = 0;
        android.graphics.drawable.Drawable vmIsNightModeDrawableShape0000001230Drawab = null;

        synchronized (this) {
            // Flags are taken and cleared under the lock, so a change arriving mid-bind sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        // 7L masks bits 0 to 2. A flag flip, a replaced view model or a full invalidation each
        // causes every styled value to be recomputed.
        if ((dirtyFlags & 7L) != 0) {


            // read viewModel.isNightMode
            if (viewModel != null) {
                vmIsNightMode = viewModel.isNightMode;
            }
            // Points slot 0 at the current ObservableBoolean, moving the listener when the view
            // model or its flag object changes; passing null drops the old listener.
            updateRegistration(0, vmIsNightMode);


            // read viewModel.isNightMode.get()
            if (vmIsNightMode != null) {
                // ObservableBoolean.get yields a primitive, so no unboxing of null can occur here.
                androidDatabindingViewDataBindingSafeUnboxVmIsNightModeGet = vmIsNightMode.get();
            }
            if((dirtyFlags & 7L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxVmIsNightModeGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


            // read androidx.databinding.ViewDataBinding.getColorFromResource(updateText, androidDatabindingViewDataBindingSafeUnboxVmIsNightModeGet ? R.color.color_F5F6F5 : R.color.color_333333)
            colorUpdateTextView = androidDatabindingViewDataBindingSafeUnboxVmIsNightModeGet ? androidx.databinding.ViewDataBinding.getColorFromResource(updateText, R.color.color_F5F6F5) : androidx.databinding.ViewDataBinding.getColorFromResource(updateText, R.color.color_333333);
            // read androidx.databinding.ViewDataBinding.getColorFromResource(couponCheckBox, androidDatabindingViewDataBindingSafeUnboxVmIsNightModeGet ? R.color.color_F5F6F5 : R.color.color_181818)
            vmIsNightModeColor0Color17181800 = androidDatabindingViewDataBindingSafeUnboxVmIsNightModeGet ? androidx.databinding.ViewDataBinding.getColorFromResource(couponCheckBox, R.color.color_F5F6F5) : androidx.databinding.ViewDataBinding.getColorFromResource(couponCheckBox, R.color.color_181818);
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(updateText.getContext(), androidDatabindingViewDataBindingSafeUnboxVmIsNightModeGet ? R.drawable.ic_novel_detail_across : R.drawable.ic_chat_novel_inform_arrow)
            vmIsNightModeDrawableIcNovelDetailAcrossDrawableIcBrabeRioInformArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(updateText.getContext(), androidDatabindingViewDataBindingSafeUnboxVmIsNightModeGet ? R.drawable.ic_novel_detail_across : R.drawable.ic_chat_novel_inform_arrow);
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(couponLayout.getContext(), androidDatabindingViewDataBindingSafeUnboxVmIsNightModeGet ? R.drawable.shape_000000_round_30 : R.drawable.shape_coupon_bg)
            vmIsNightModeDrawableShape0000001230Drawab = androidx.appcompat.content.res.AppCompatResources.getDrawable(couponLayout.getContext(), androidDatabindingViewDataBindingSafeUnboxVmIsNightModeGet ? R.drawable.shape_000000_round_30 : R.drawable.shape_coupon_bg);
        }
        // Everything is applied in one block. When night is true, both texts get color_F5F6F5, the
        // container gets shape_000000_round_30 and the update text's right drawable is
        // ic_novel_detail_across. When night is false, the update text gets color_333333 and the
        // check box color_181818, with shape_coupon_bg and ic_chat_novel_inform_arrow.
        if ((dirtyFlags & 7L) != 0) {

            this.couponCheckBox.setTextColor(vmIsNightModeColor0Color17181800);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.couponLayout, vmIsNightModeDrawableShape0000001230Drawab);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.updateText, vmIsNightModeDrawableIcNovelDetailAcrossDrawableIcBrabeRioInformArrow);
            this.updateText.setTextColor(colorUpdateTextView);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted, the same id setViewModel passes to notifyPropertyChanged. A value
        // that is not a BaseViewModel fails the cast with ClassCastException. Any other id returns
        // false, telling the caller this layout lacks that variable.
        if (6 == variableId) {
            setViewModel((com.sf.ui.base.viewmodel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.base.viewmodel.BaseViewModel ViewModel) {
        // Slot 1 is moved to the new view model before it is stored, replacing any listener on the
        // previous one, so property changes it reports reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still passes the 7L test, so a full rebind recomputes every value even
            // when neither observed value changed.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the night-mode flag and 1 is the
        // view model. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.base.viewmodel.BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNightMode(androidx.databinding.ObservableBoolean ViewModelIsNightMode, int fieldId) {
        // Only field id 0 sets bit 0; any other id reports no change and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.base.viewmodel.BaseViewModel ViewModel, int fieldId) {
        // As with the flag, only field id 0 counts. It sets the same bit 1 that setViewModel sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the coupon text is registered by id, which places it in slot 3. It needs no tag
        // cleanup below.
        sViewsWithIds.put(R.id.tvCoupon, 3);
    }

    private LayoutCouponDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two local field slots, one per observed value. The superclass wants check box,
        // container, coupon text, update text, so slots 1, 0, 3 and 2 are passed in that order.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate the bound views. setRootTag then ties the root
        // to this binding, and invalidateAll schedules the first bind.
        this.couponCheckBox.setTag(null);
        this.couponLayout.setTag(null);
        this.updateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
