/*
 * Keeps the custom tag item's two text views in step with a BrabeRioCusTagsItemViewModel. tagText
 * drives the name view, subTitle drives the belong view's text, and hasParent decides whether the
 * belong view is VISIBLE or GONE. setViewModel and the onChange handlers only OR bits into
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. Listeners use four registration
 * slots: 0 to 2 for the model's observable fields and 3 for the model itself.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sf.view.activity.braberio.viewmodel.BrabeRioCusTagsItemViewModel;

public class ItemBrabeRioCustomTagsBindingImpl extends ItemBrabeRioCustomTagsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ItemBrabeRioCustomTagsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three binding slots: slot 0 is the root RelativeLayout and slots 1 and 2 are
        // the text views, so no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBrabeRioCustomTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields back registration slots 0 to 3. bindings[2] becomes tagBelongText and
        // bindings[1] becomes tagName, matching the superclass parameter order.
        super(bindingComponent, root, 4
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clearing the tags removes the binding markers left in the layout, and setRootTag ties
        // this binding to the root view.
        this.rootLayout.setTag(null);
        this.tagBelongText.setTag(null);
        this.tagName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside each of the masks 0x19, 0x1a and 0x1c tested in
                // executeBindings, so a full invalidation rewrites both texts and the visibility.
                mDirtyFlags = 0x10L;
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
        // Any other id leaves the binding untouched and returns false, so the caller can tell that
        // the variable was not accepted.
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((BrabeRioCusTagsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrabeRioCusTagsItemViewModel ViewModel) {
        // Moves the slot 3 listener from the old model to the new one, so later changes on the new
        // model reach onChangeViewModel. A null model only unregisters.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every group mask, so replacing the model recomputes all three inputs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration, which is why each
        // cast matches the object registered there. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHasParentTag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTagName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeBelongTagName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModel((BrabeRioCusTagsItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasParentTag(ObservableBoolean ViewModelHasParentTag, int fieldId) {
        // Only fieldId 0 marks the bit and returns true. A change reported under any other
        // property id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagName(ObservableField<String> ViewModelTagName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBelongTagName(ObservableField<String> ViewModelBelongTagName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BrabeRioCusTagsItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelHasParent = null;
        ObservableField<String> viewModelTagText = null;
        ObservableField<String> viewModelSubTitle = null;
        String viewModelTagTextGet = null;
        int viewModelHasParentViewVISIBLEViewGONE = 0;
        boolean viewModelHasParentGet = false;
        String viewModelSubTitleGet = null;
        BrabeRioCusTagsItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers hasParent, the model and full invalidation. With a null model or a null
            // hasParent the value stays false and the belong view goes GONE.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasParent
                        viewModelHasParent = viewModel.hasParent;
                    }
                    // Registering even a null observable detaches the previous hasParent listener,
                    // so a replaced field stops driving this view.
                    updateRegistration(0, viewModelHasParent);


                    if (viewModelHasParent != null) {
                        // read viewModel.hasParent.get()
                        viewModelHasParentGet = viewModelHasParent.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelHasParentGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.hasParent.get() ? View.VISIBLE : View.GONE
                    viewModelHasParentViewVISIBLEViewGONE = ((viewModelHasParentGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1a covers tagText, the model and full invalidation. For example, a tagText change
            // sets only 0x2, so only the name view's text is rewritten.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tagText
                        viewModelTagText = viewModel.tagText;
                    }
                    updateRegistration(1, viewModelTagText);


                    if (viewModelTagText != null) {
                        // read viewModel.tagText.get()
                        viewModelTagTextGet = viewModelTagText.get();
                    }
            }
            // 0x1c covers subTitle, the model and full invalidation. A missing model or field
            // leaves the value null, and that null is passed to setText.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel.subTitle;
                    }
                    updateRegistration(2, viewModelSubTitle);


                    if (viewModelSubTitle != null) {
                        // read viewModel.subTitle.get()
                        viewModelSubTitleGet = viewModelSubTitle.get();
                    }
            }
        }
        // Each view is written only when its group's bits were dirty, using the values computed
        // above.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tagBelongText, viewModelSubTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.tagBelongText.setVisibility(viewModelHasParentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tagName, viewModelTagTextGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasParent
        flag 1 (0x2L): viewModel.tagText
        flag 2 (0x4L): viewModel.subTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.hasParent.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.hasParent.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
