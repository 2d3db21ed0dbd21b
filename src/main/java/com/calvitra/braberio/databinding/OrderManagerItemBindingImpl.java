/*
 * Connects an order-manager view model to the item's views through a bitmask of dirty flags.
 * Setting the model, or a change in any of its five observable fields, sets a bit. The library
 * then calls executeBindings, which takes and clears the mask, re-reads only the values whose
 * group mask matches, and writes the title text, status text, spacer and tip visibility, and the
 * toggle's checked, enabled and click state. Bit 0x20 marks a new or changed model and bit 0x40 a
 * full invalidation; both are in every group mask, so either one refreshes every view, and all
 * mask access holds the instance lock.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.order.manager.OrderManagerItemViewModel;

public class OrderManagerItemBindingImpl extends OrderManagerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are found by resource ID and placed at array indices 6
        // and 7, after the six bound views at 0 to 5.
        sViewsWithIds.put(com.calvitra.braberio.R.id.icon_left, 6);
        sViewsWithIds.put(com.calvitra.braberio.R.id.title_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View spacerView;

    public OrderManagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 8 view slots, which the private
        // constructor hands on to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderManagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots: 0 to 4 for the model's observable fields and 5 for
        // the model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.calvitra.ui.SFTextView) bindings[2]
            , (com.calvitra.ui.SFTextView) bindings[4]
            );
        // The bound views were located through their binding tags, so each tag is cleared once
        // mapped; iconLeft and titleLayout were found by ID and are not touched here.
        this.albumTip.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spacerView = (android.view.View) bindings[1];
        this.spacerView.setTag(null);
        this.switchOrder.setTag(null);
        this.orderName.setTag(null);
        this.orderStatus.setTag(null);
        // Attaches this binding to the root so the library can later return it for that view, then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, leaving only bit 0x40. That bit is
                // in every group mask in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has views to update.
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
        // Id 6 is the id that setViewModel announces with notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (6 == variableId) {
            setViewModel((OrderManagerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderManagerItemViewModel ViewModel) {
        // Slot 5 now observes the new model, or nothing when it is null, so onViewModelChange
        // fires when the model itself notifies.
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every group mask, so a new model refreshes every view binding on the
            // next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and the returned flag tells the
        // library whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onFirstItemChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onNovelNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSelectedChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onEnableChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onExtraTypeChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onViewModelChange((OrderManagerItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(OrderManagerItemViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other property id is ignored and requests no
        // rebind. Setting 0x20 also makes the plain reads isVisible() and clickListener be picked
        // up again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each field handler maps its slot to one bit: slot 4 to 0x10 here, slot 3 to 0x8, slot 0 to
     * 0x1, slot 2 to 0x4 and slot 1 to 0x2. Only the views fed by that field are then refreshed.
     */
    private boolean onExtraTypeChange(androidx.databinding.ObservableField<java.lang.String> extraType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnableChange(androidx.databinding.ObservableBoolean enable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstItemChange(androidx.databinding.ObservableBoolean firstItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChange(androidx.databinding.ObservableBoolean selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNovelNameChange(androidx.databinding.ObservableField<java.lang.String> novelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setViewModel cannot mix two models
        // within one pass. With a null model every value below keeps its default: hidden views,
        // null texts, an unchecked and disabled toggle, and no click listener.
        com.sf.ui.order.manager.OrderManagerItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelExtraTypeGet = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        int viewModelIsFristItemViewVISIBLEViewGONE = 0;
        boolean viewModelIsSelectedGet = false;
        int viewModelIsVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNovelName = null;
        boolean viewModelIsFristItemGet = false;
        androidx.databinding.ObservableBoolean viewModelIsEnable = null;
        java.lang.String viewModelNovelNameGet = null;
        boolean viewModelIsVisible = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelExtraType = null;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;
        androidx.databinding.ObservableBoolean viewModelIsFristItem = null;

        // 0x7f covers bits 0 to 6. Example: if only showSwitch changed, the mask is 0x8 and only
        // the 0x68 group matches, so only setEnabled is called.
        if ((dirtyFlags & 0x7fL) != 0) {


            // isVisible() and clickListener are plain reads, not observables. They are refreshed
            // only when the model is replaced, notifies a change of its own, or everything is
            // invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isVisible()
                        viewModelIsVisible = viewModel.isVisible();
                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.clickListener;
                    }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelIsVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.isVisible() ? View.VISIBLE : View.GONE
                    viewModelIsVisibleViewVISIBLEViewGONE = ((viewModelIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The spacer's visibility follows the model's visible ObservableBoolean: true gives
            // VISIBLE, while false or a null field gives GONE.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isFristItem
                        viewModelIsFristItem = viewModel.visible;
                    }
                    // Re-registering on every pass moves the slot 0 listener onto the model's
                    // current observable, and clears the slot when the field or the model is null.
                    updateRegistration(0, viewModelIsFristItem);


                    if (viewModelIsFristItem != null) {
                        // read viewModel.isFristItem.get()
                        viewModelIsFristItemGet = viewModelIsFristItem.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsFristItemGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.isFristItem.get() ? View.VISIBLE : View.GONE
                    viewModelIsFristItemViewVISIBLEViewGONE = ((viewModelIsFristItemGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.novelName
                        viewModelNovelName = viewModel.title;
                    }
                    updateRegistration(1, viewModelNovelName);


                    if (viewModelNovelName != null) {
                        // read viewModel.novelName.get()
                        viewModelNovelNameGet = viewModelNovelName.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    // The toggle's checked state is driven by the enabled field in slot 2, while
                    // its enabled state comes from showSwitch in slot 3.
                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.enabled;
                    }
                    updateRegistration(2, viewModelIsSelected);


                    if (viewModelIsSelected != null) {
                        // read viewModel.isSelected.get()
                        viewModelIsSelectedGet = viewModelIsSelected.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isEnable
                        viewModelIsEnable = viewModel.showSwitch;
                    }
                    updateRegistration(3, viewModelIsEnable);


                    if (viewModelIsEnable != null) {
                        // read viewModel.isEnable.get()
                        viewModelIsEnableGet = viewModelIsEnable.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.extraType
                        viewModelExtraType = viewModel.statusText;
                    }
                    updateRegistration(4, viewModelExtraType);


                    if (viewModelExtraType != null) {
                        // read viewModel.extraType.get()
                        viewModelExtraTypeGet = viewModelExtraType.get();
                    }
            }
        }
        // View writes reuse the group masks of the reads above, so a view is touched only when a
        // value it depends on was recomputed in this pass.
        if ((dirtyFlags & 0x60L) != 0) {

            this.albumTip.setVisibility(viewModelIsVisibleViewVISIBLEViewGONE);
            this.switchOrder.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.spacerView.setVisibility(viewModelIsFristItemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.switchOrder.setChecked(viewModelIsSelectedGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.switchOrder.setEnabled(viewModelIsEnableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null text is passed through as is, and TextViewBindingAdapter.setText skips the
            // call when the displayed text already has the same contents.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderName, viewModelNovelNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatus, viewModelExtraTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFristItem
        flag 1 (0x2L): viewModel.novelName
        flag 2 (0x4L): viewModel.isSelected
        flag 3 (0x8L): viewModel.isEnable
        flag 4 (0x10L): viewModel.extraType
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isVisible() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isVisible() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isFristItem.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isFristItem.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
