/*
 * Binds the hot-type tab item. It shows the model's typeName in systemTagText and, from the
 * selected flag, switches that text's colour and the indicator's visibility. A change to selected,
 * typeName or the model sets a bit in mDirtyFlags under the lock and requests a rebind.
 * executeBindings clears the bits and rewrites only the affected views. Bits 0x4 (model) and 0x8
 * (invalidate all) appear in both view masks, so a new model or invalidateAll refreshes
 * everything.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sf.ui.main.novel.talk.IndexHotTypeViewModel;
import com.calvitra.braberio.R;

public class ItemIndexHotTypeLayoutBindingImpl extends ItemIndexHotTypeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id, and all three views in the bindings array are ones this
        // binding writes or clears tags on.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView selectedIndicator;

    public ItemIndexHotTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, systemTagText at 1 and the indicator image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIndexHotTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches registration slots 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedIndicator = (android.widget.ImageView) bindings[2];
        this.selectedIndicator.setTag(null);
        this.systemTagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set. It belongs to both view masks, 0xd and 0xe, so the next pass
                // writes every view.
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
        // Only variable id 6 is accepted. Any other id returns false without changing anything.
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.novel.talk.IndexHotTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.novel.talk.IndexHotTypeViewModel ViewModel) {
        // Slot 2 tracks the model itself, so setting a new model moves that listener to it.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onTypeNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelChanged((com.sf.ui.main.novel.talk.IndexHotTypeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onIsSelectedChanged(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        // fieldId 0 means the whole observable changed. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTypeNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.ui.main.novel.talk.IndexHotTypeViewModel ViewModel, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the flags together, so changes during the bind set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IndexHotTypeViewModel viewModel = mViewModel;
        String viewModelTypeNameGet = null;
        int systemTagTextColor = 0;
        int selectedIndicatorVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines selected (0x1), model (0x4) and invalidate (0x8), so a typeName change
            // alone does not recompute colour or visibility.
            long isSelectedDirty = dirtyFlags & 0xdL;
            if (isSelectedDirty != 0) {
                ObservableBoolean viewModelIsSelected = viewModel != null ? viewModel.selected : null;
                updateRegistration(0, viewModelIsSelected);
                // A null model or field counts as unselected, which gives color_333333 text and a
                // gone indicator.
                boolean viewModelIsSelectedGet = viewModelIsSelected != null ? viewModelIsSelected.get() : false;
                if (isSelectedDirty != 0) {
                    if (viewModelIsSelectedGet) {
                        dirtyFlags = (dirtyFlags | 0x20L) | 0x80L;
                    } else {
                        dirtyFlags = (dirtyFlags | 0x10L) | 0x40L;
                    }
                }
                // The colour resource is resolved against systemTagText; a selected item gets
                // color_AD730F.
                systemTagTextColor = ViewDataBinding.getColorFromResource(systemTagText, viewModelIsSelectedGet ? R.color.color_AD730F : R.color.color_333333);
                selectedIndicatorVisibility = viewModelIsSelectedGet ? View.VISIBLE : View.GONE;
            }
            // 0xe combines typeName, model and invalidate. Example: after setViewModel sets 0x4,
            // both 0x4 & 0xd and 0x4 & 0xe are nonzero, so colour, visibility and text are all
            // refreshed.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelTypeName = viewModel != null ? viewModel.typeName : null;
                updateRegistration(1, viewModelTypeName);
                // With a missing model or typeName the value stays null, and the text view shows
                // no text.
                if (viewModelTypeName != null) {
                    viewModelTypeNameGet = viewModelTypeName.get();
                }
            }
        }

        // selectedIndicatorVisibility defaults to 0, which is View.VISIBLE, but it is applied only
        // under the same 0xd mask that computed it.
        if ((dirtyFlags & 0xdL) != 0) {
            this.selectedIndicator.setVisibility(selectedIndicatorVisibility);
            this.systemTagText.setTextColor(systemTagTextColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.systemTagText, viewModelTypeNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel.typeName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
