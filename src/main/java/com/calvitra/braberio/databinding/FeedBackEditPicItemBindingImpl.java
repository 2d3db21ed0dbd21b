/*
 * Implements the edit-picture item binding by recording what changed as bits in mDirtyFlags and
 * applying only the matching view updates in executeBindings. setViewModel ORs in its own bit, and
 * so do the observers on the model's hasImage and showAddButton ObservableBooleans; each of them
 * then leads to a rebind. executeBindings takes a snapshot of the bits and clears them under the
 * lock, then recomputes the values it needs. hasImage drives the delete icon's visibility,
 * showAddButton switches between imageLayout and mboundView3, and the model's add and delete
 * listeners are set on emptyLayout and ivDelete.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.help.feedback.FeedBackEditPicItemViewModel;
import com.calvitra.braberio.R;

public class FeedBackEditPicItemBindingImpl extends FeedBackEditPicItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image view is located by its id, into slot 5. The views in slots 0 to 4 are
        // located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final com.calvitra.ui.WHAccordanceView mboundView3;

    public FeedBackEditPicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array whose indexes match the casts in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedBackEditPicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (com.calvitra.ui.WHAccordanceImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // These tags were needed only so mapBindings could find the views, so they are cleared
        // once the references are stored.
        this.emptyLayout.setTag(null);
        this.imageLayout.setTag(null);
        this.ivDelete.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.calvitra.ui.WHAccordanceView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view from the
        // current model, which is still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing it in is enough, because 0x8 is part of every
                // mask tested in executeBindings (0xf, 0xb, 0xa and 0xe), so every view update
                // runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted and routed to setViewModel; any other id reports false
        // and changes nothing.
        if (6 == variableId) {
            setViewModel((FeedBackEditPicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedBackEditPicItemViewModel ViewModel) {
        // Moves observation slot 1 to the new model so that changes it reports reach
        // onViewModelChanged; passing null only drops the old registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of all three sub-masks, so a new model refreshes both listeners and
            // both visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is hasImage, 1 is the model, and
        // 2 is showAddButton. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onShowDeleteChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onViewModelChanged((FeedBackEditPicItemViewModel) object, fieldId);
            case 2 :
                return onShowAddButtonChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onShowDeleteChanged(androidx.databinding.ObservableBoolean ViewModelShowDele, int fieldId) {
        // Only a change reported with field id 0 sets the bit; any other id is ignored and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(FeedBackEditPicItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowAddButtonChanged(androidx.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowDeleteGetValue = false;
        android.view.View.OnClickListener viewModelOnAdd = null;
        int viewModelShowAddButtonGetValueViewVISIBLEViewGONE = 0;
        int viewModelShowDeleteViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnDelete = null;
        boolean viewModelShowAddButtonGetValue = false;
        int viewModelShowAddButtonGetValueViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelShowDelete = null;
        androidx.databinding.ObservableBoolean viewModelShowAddButton = null;
        FeedBackEditPicItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers invalidate, model and hasImage changes. Registering slot 0 again here
            // makes the observer follow whichever hasImage object the current model holds. With a
            // null model the value stays false, so the delete icon becomes GONE.
            if ((dirtyFlags & 0xbL) != 0) {
                    // read viewModel.hasImage
                    viewModelShowDelete = (viewModel != null) ? viewModel.hasImage : null;
                    updateRegistration(0, viewModelShowDelete);


                    if (viewModelShowDelete != null) {
                        // read viewModel.hasImage.get()
                        viewModelShowDeleteGetValue = viewModelShowDelete.get();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelShowDeleteGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.hasImage.get() ? View.VISIBLE : View.GONE
                    viewModelShowDeleteViewVISIBLEViewGONE = ((viewModelShowDeleteGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xa covers only invalidate and model changes. The listeners are read once per model,
            // so replacing them on the same model has no effect until setViewModel or
            // invalidateAll runs.
            if ((dirtyFlags & 0xaL) != 0) {


                    // read viewModel.addClickListener
                    viewModelOnAdd = (viewModel != null) ? viewModel.addClickListener : null;
                    // read viewModel.deleteClickListener
                    viewModelOnDelete = (viewModel != null) ? viewModel.deleteClickListener : null;
            }
            // 0xe covers invalidate, model and showAddButton changes. For example, true gives
            // imageLayout GONE and mboundView3 VISIBLE, while false or a null model gives the
            // opposite.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.showAddButton
                    viewModelShowAddButton = (viewModel != null) ? viewModel.showAddButton : null;
                    updateRegistration(2, viewModelShowAddButton);


                    if (viewModelShowAddButton != null) {
                        // read viewModel.showAddButton.get()
                        viewModelShowAddButtonGetValue = viewModelShowAddButton.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowAddButtonGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.showAddButton.get() ? View.GONE : View.VISIBLE
                    viewModelShowAddButtonGetValueViewGONEViewVISIBLE = ((viewModelShowAddButtonGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.showAddButton.get() ? View.VISIBLE : View.GONE
                    viewModelShowAddButtonGetValueViewVISIBLEViewGONE = ((viewModelShowAddButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null model clears both listeners instead of leaving the old model's listeners
            // attached.
            this.emptyLayout.setOnClickListener(viewModelOnAdd);
            this.ivDelete.setOnClickListener(viewModelOnDelete);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The two visibilities are always set together from the same boolean, so exactly one
            // of these two views is shown.
            this.imageLayout.setVisibility(viewModelShowAddButtonGetValueViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelShowAddButtonGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The delete icon is visible only when hasImage is true; a null model or a null
            // hasImage hides it.
            this.ivDelete.setVisibility(viewModelShowDeleteViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
