/*
 * Keeps one row of the pocket-management list in step with a ManagePocketItemViewModel. Seven
 * observables on the model, plus the model itself, are registered under local slots 0 to 6. A
 * change sets that slot's bit in mDirtyFlags, and executeBindings re-reads only the flagged
 * fields. The re-read values drive a shared click listener on four views, the swap between an edit
 * layout and a display layout, the edit icon's drawable and visibility, the move icon's
 * visibility, and the texts of the name field and the name label. The model bit 0x20 is part of
 * every mask, so setting a new model refreshes every view.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvitra.braberio.R;

public class SfManagePocketItemBindingImpl extends SfManagePocketItemBinding {

    /**
     * sViewsWithIds is null because every view in the bindings array carries an expression or a
     * listener; no id-only views need slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView editIcon;
    @NonNull
    private final android.widget.ImageView moveIcon;

    public SfManagePocketItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, indices 0 to 9, one per tagged view in the row
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SfManagePocketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange; indices
        // 0, 3 and 5 are kept privately as the root, edit icon and move icon.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the tags mapBindings used to find each view; every one of the ten views is
        // cleared here or in the lines below.
        this.deletePocketIcon.setTag(null);
        this.editPocketLayout.setTag(null);
        this.exitPocketEditIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editIcon = (android.widget.ImageView) bindings[3];
        this.editIcon.setTag(null);
        this.moveIcon = (android.widget.ImageView) bindings[5];
        this.moveIcon.setTag(null);
        this.pocketNameEditText.setTag(null);
        this.pocketNameTextView.setTag(null);
        this.savePocketTypeBtn.setTag(null);
        this.showPocketLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x80, the full-invalidate bit, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x80L;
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
        // Variable id 6 is the only one accepted; any other id returns false without touching the
        // binding.
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.shelf.ManagePocketItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.shelf.ManagePocketItemViewModel ViewModel) {
        // Moves the slot-5 listener to the new model, so only its property changes reach
        // onChangeViewModel; null leaves the slot unobserved.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that variable 6 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot from updateRegistration: 0 showActions, 1 name, 2 isDeletable,
        // 3 displayName, 4 isCreating, 5 the model, 6 isEditing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanMove((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPocketName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCanEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPocketNameWithCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAddItemCell((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((com.sf.ui.main.shelf.ManagePocketItemViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanMove(androidx.databinding.ObservableBoolean ViewModelCanMove, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other id returns false, and the six
        // handlers below follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPocketName(androidx.databinding.ObservableField<java.lang.String> ViewModelPocketName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanEdit(androidx.databinding.ObservableBoolean ViewModelCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPocketNameWithCount(androidx.databinding.ObservableField<java.lang.String> ViewModelPocketNameWithCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAddItemCell(androidx.databinding.ObservableBoolean ViewModelIsAddItemCell, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.main.shelf.ManagePocketItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditMode(androidx.databinding.ObservableBoolean ViewModelEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the flags under the lock, so changes that land during this pass
            // set new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCanMoveGet = false;
        int viewModelCanMoveGetViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        android.graphics.drawable.Drawable viewModelIsAddItemCellGetDrawable = null;
        boolean viewModelIsAddItemCellGet = false;
        // The model is read once so every field in this pass comes from the same instance.
        com.sf.ui.main.shelf.ManagePocketItemViewModel viewModel = mViewModel;
        java.lang.String viewModelPocketNameGet = null;
        androidx.databinding.ObservableBoolean viewModelCanEdit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPocketName = null;
        boolean viewModelCanEditGet = false;
        androidx.databinding.ObservableBoolean viewModelCanMove = null;
        int viewModelCanEditGetViewVISIBLEViewGONE = 0;
        int viewModelEditModeGetViewGONEViewVISIBLE = 0;
        int viewModelEditModeGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPocketNameWithCount = null;
        androidx.databinding.ObservableBoolean viewModelIsAddItemCell = null;
        java.lang.String viewModelPocketNameWithCountGet = null;
        androidx.databinding.ObservableBoolean viewModelEditMode = null;
        boolean viewModelEditModeGet = false;

        // 0xff covers bits 0 to 7, every change or invalidate bit this binding sets from outside.
        if ((dirtyFlags & 0xffL) != 0) {



                // onClickListener is a plain field, so it is re-read only on a model change (0x20)
                // or a full invalidate (0x80).
                if ((dirtyFlags & 0xa0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onClickListener
                            viewModelOnClickListener = viewModel.onClickListener;
                        }
                }
                // showActions decides the move icon: true gives VISIBLE, and false, or a null
                // model or field, gives GONE.
                if ((dirtyFlags & 0xa1L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.canMove
                            viewModelCanMove = viewModel.showActions;
                        }
                        updateRegistration(0, viewModelCanMove);


                        if (viewModelCanMove != null) {
                            // read viewModel.canMove.get()
                            viewModelCanMoveGet = viewModelCanMove.get();
                        }
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(viewModelCanMoveGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // read viewModel.canMove.get() ? View.VISIBLE : View.GONE
                        viewModelCanMoveGetViewVISIBLEViewGONE = ((viewModelCanMoveGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The model's name field feeds the editable text box.
                if ((dirtyFlags & 0xa2L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.pocketName
                            viewModelPocketName = viewModel.name;
                        }
                        updateRegistration(1, viewModelPocketName);


                        if (viewModelPocketName != null) {
                            // read viewModel.pocketName.get()
                            viewModelPocketNameGet = viewModelPocketName.get();
                        }
                }
                // isDeletable sets the edit icon's visibility; a null model or field leaves it
                // false, so the icon is GONE.
                if ((dirtyFlags & 0xa4L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.canEdit
                            viewModelCanEdit = viewModel.isDeletable;
                        }
                        updateRegistration(2, viewModelCanEdit);


                        if (viewModelCanEdit != null) {
                            // read viewModel.canEdit.get()
                            viewModelCanEditGet = viewModelCanEdit.get();
                        }
                    if((dirtyFlags & 0xa4L) != 0) {
                        if(viewModelCanEditGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // read viewModel.canEdit.get() ? View.VISIBLE : View.GONE
                        viewModelCanEditGetViewVISIBLEViewGONE = ((viewModelCanEditGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // displayName feeds the read-only name label.
                if ((dirtyFlags & 0xa8L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.pocketNameWithCount
                            viewModelPocketNameWithCount = viewModel.displayName;
                        }
                        updateRegistration(3, viewModelPocketNameWithCount);


                        if (viewModelPocketNameWithCount != null) {
                            // read viewModel.pocketNameWithCount.get()
                            viewModelPocketNameWithCountGet = viewModelPocketNameWithCount.get();
                        }
                }
                // isCreating picks the edit icon's drawable: true gives shelf_icon_add and false
                // gives shelf_icon_delete, loaded with the icon's own context on each pass.
                if ((dirtyFlags & 0xb0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isAddItemCell
                            viewModelIsAddItemCell = viewModel.isCreating;
                        }
                        updateRegistration(4, viewModelIsAddItemCell);


                        if (viewModelIsAddItemCell != null) {
                            // read viewModel.isAddItemCell.get()
                            viewModelIsAddItemCellGet = viewModelIsAddItemCell.get();
                        }
                    if((dirtyFlags & 0xb0L) != 0) {
                        if(viewModelIsAddItemCellGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read viewModel.isAddItemCell.get() ? @drawable/shelf_icon_add : @drawable/shelf_icon_delete
                        viewModelIsAddItemCellGetDrawable = ((viewModelIsAddItemCellGet) ? (AppCompatResources.getDrawable(editIcon.getContext(), R.drawable.shelf_icon_add)) : (AppCompatResources.getDrawable(editIcon.getContext(), R.drawable.shelf_icon_delete)));
                }
                // isEditing drives two opposite visibilities; for example true gives the edit
                // layout VISIBLE and the display layout GONE, while false or a null model gives
                // the reverse.
                if ((dirtyFlags & 0xe0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.editMode
                            viewModelEditMode = viewModel.isEditing;
                        }
                        updateRegistration(6, viewModelEditMode);


                        if (viewModelEditMode != null) {
                            // read viewModel.editMode.get()
                            viewModelEditModeGet = viewModelEditMode.get();
                        }
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelEditModeGet) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x10000L;
                        }
                    }
                        // read viewModel.editMode.get() ? View.GONE : View.VISIBLE
                        viewModelEditModeGetViewGONEViewVISIBLE = ((viewModelEditModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.editMode.get() ? View.VISIBLE : View.GONE
                        viewModelEditModeGetViewVISIBLEViewGONE = ((viewModelEditModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // One model listener serves all four clickable views, so it must tell them apart by
            // the clicked view; a null model clears all four.
            this.deletePocketIcon.setOnClickListener(viewModelOnClickListener);
            this.exitPocketEditIcon.setOnClickListener(viewModelOnClickListener);
            this.pocketNameTextView.setOnClickListener(viewModelOnClickListener);
            this.savePocketTypeBtn.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Both layouts are always set together from the same isEditing value, so exactly one
            // of them is visible.
            this.editPocketLayout.setVisibility(viewModelEditModeGetViewVISIBLEViewGONE);
            this.showPocketLayout.setVisibility(viewModelEditModeGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // The drawable (mask 0xb0) and the visibility (mask 0xa4) of the edit icon update on
            // separate bits, so a change to isCreating leaves the icon's visibility alone.
            ImageViewBindingAdapter.setImageDrawable(this.editIcon, viewModelIsAddItemCellGetDrawable);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.editIcon.setVisibility(viewModelCanEditGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The move icon's visibility follows showActions only.
            this.moveIcon.setVisibility(viewModelCanMoveGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // A null name clears the text box.
            TextViewBindingAdapter.setText(this.pocketNameEditText, viewModelPocketNameGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // A null displayName clears the label.
            TextViewBindingAdapter.setText(this.pocketNameTextView, viewModelPocketNameWithCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canMove
        flag 1 (0x2L): viewModel.pocketName
        flag 2 (0x4L): viewModel.canEdit
        flag 3 (0x8L): viewModel.pocketNameWithCount
        flag 4 (0x10L): viewModel.isAddItemCell
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.editMode
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.canMove.get() is false
        flag 9 (0x200L): viewModel.canMove.get() is true
        flag 10 (0x400L): viewModel.editMode.get() is false
        flag 11 (0x800L): viewModel.editMode.get() is true
        flag 12 (0x1000L): viewModel.isAddItemCell.get() is false
        flag 13 (0x2000L): viewModel.isAddItemCell.get() is true
        flag 14 (0x4000L): viewModel.canEdit.get() is false
        flag 15 (0x8000L): viewModel.canEdit.get() is true
        flag 16 (0x10000L): viewModel.editMode.get() is false
        flag 17 (0x20000L): viewModel.editMode.get() is true
    flag mapping end*/
}
