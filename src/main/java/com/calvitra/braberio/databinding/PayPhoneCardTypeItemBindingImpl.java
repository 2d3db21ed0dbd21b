/*
 * Keeps one pay-type row in step with a PayProductPhoneCardTypeItemViewModel: its icon drawable,
 * its selected marker, and the container background. A change to the icon field, the checked flag
 * or the whole model sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the bits and updates only the views tied to them. Observable slots 0 to 2
 * hold the icon, the checked flag and the model; every access to mDirtyFlags after construction is
 * synchronized on the binding.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.pay.phone.PayProductPhoneCardTypeItemViewModel;
import com.calvitra.braberio.R;

public class PayPhoneCardTypeItemBindingImpl extends PayPhoneCardTypeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings finds all three views by their binding tags.
        sViewsWithIds = null;
    }

    public PayPhoneCardTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PayPhoneCardTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the count of observable slots. Index 1 becomes payTypeIcon, index 2
        // selectedIcon, and index 0, the root, becomes containerLayout.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        this.payTypeIcon.setTag(null);

        this.selectedIcon.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the selected marker and the background get their
        // unselected state even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside both view masks (0xd and 0xe), so this one bit refreshes every
                // view.
                mDirtyFlags = 0x8L;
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
        // Accepts only variable id 6, matching the id that setViewModel notifies; any other id
        // returns false.
        if (6 == variableId) {
            setViewModel((PayProductPhoneCardTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PayProductPhoneCardTypeItemViewModel ViewModel) {
        // Moves the slot-2 listener to the new model, or drops it when the argument is null.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model re-reads the icon and the checked state
            // and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateRegistration. Any other slot returns false, as
        // does a fieldId other than 0 in each handler.
        switch (localFieldId) {
            case 0 :
                return onImageUrlChange((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onCheckedChange((ObservableBoolean) object, fieldId);
            case 2 :
                return onViewModelChange((PayProductPhoneCardTypeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onImageUrlChange(ObservableField<Drawable> ViewModelImageUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Sets 0x1, which refreshes only the icon image.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCheckedChange(ObservableBoolean ViewModelIsSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Sets 0x2, which refreshes the selected marker and the background together.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChange(PayProductPhoneCardTypeItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, so a change that arrives while the views are
        // being written triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Drawable> viewModelImageUrl = null;
        Drawable viewModelImageUrlGet = null;
        int viewModelCheckedVisibility = 0;
        ObservableBoolean viewModelChecked = null;
        boolean ViewModelCheckedBooleanValue = false;
        PayProductPhoneCardTypeItemViewModel viewModel = mViewModel;
        Drawable containerLayoutBackground = null;

        // 0xf covers all four flags.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the icon (0x1), a new model (0x4) or a full refresh (0x8). Example: only the
            // icon changes, so dirtyFlags is 0x1. Then 0x1 & 0xd is nonzero and 0x1 & 0xe is 0, so
            // only setImageDrawable runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.imageUrl
                        viewModelImageUrl = viewModel.icon;
                    }
                    // A null observable clears slot 0, so a model without an icon leaves
                    // payTypeIcon with a null drawable.
                    updateRegistration(0, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read ViewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            // 0xe is checked (0x2), a new model or a full refresh; with no model, the state reads
            // as false, giving GONE and shape_pay_normal.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isSelected
                        viewModelChecked = viewModel.checked;
                    }
                    updateRegistration(1, viewModelChecked);


                    if (viewModelChecked != null) {
                        // read ViewModel.isSelected.get()
                        ViewModelCheckedBooleanValue = viewModelChecked.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(ViewModelCheckedBooleanValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModel.isSelected.get() ? View.VISIBLE : View.GONE
                    viewModelCheckedVisibility = ((ViewModelCheckedBooleanValue) ? (View.VISIBLE) : (View.GONE));
                    // read ViewModel.isSelected.get() ? @drawable/shape_pay_selected : @drawable/shape_pay_normal
                    containerLayoutBackground = AppCompatResources.getDrawable(containerLayout.getContext(), ((ViewModelCheckedBooleanValue) ? (R.drawable.shape_pay_selected) : (R.drawable.shape_pay_normal)));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.payTypeIcon, viewModelImageUrlGet);
        }
        // Uses the same mask as the read above, so visibility and background always change
        // together.
        if ((dirtyFlags & 0xeL) != 0) {

            this.selectedIcon.setVisibility(viewModelCheckedVisibility);
            ViewBindingAdapter.setBackground(this.containerLayout, containerLayoutBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel.isSelected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
