/*
 * Binds a SysMessageDetailItemViewModel to a row with a time label, a content text, a divider view
 * and two views reached only by id (an image and a title). Changes are kept as bits in
 * mDirtyFlags. setViewModel and the observer callbacks routed through onFieldChange set bits and
 * request a rebind. executeBindings later takes and clears those bits, reads only the view model
 * fields whose bit, the view model bit or the invalidate-all bit is set, re-registers observers on
 * them and writes the values to the views. Every read or write of mDirtyFlags is guarded by the
 * object's own lock.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SfItemSysmessageDetaiWebWithImgItemBindingImpl extends SfItemSysmessageDetaiWebWithImgItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into the bindings array at the fixed
        // indices given here, 4 and 5, which the constructor then casts to the image and title
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBg, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView3;

    public SfItemSysmessageDetaiWebWithImgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a six-entry array: indices 0 to 3 are views found
        // by their binding tags, and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SfItemSysmessageDetaiWebWithImgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observer slots; updateRegistration below uses slots 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings matched on.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x10 is the invalidate-all bit and is part of every mask in executeBindings (0x19,
        // 0x1a, 0x1c), so a full rebind refreshes all three bound views. Assigning instead of
        // or-ing replaces the all-ones starting value.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is set, that is, until executeBindings has taken them.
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
        // Only variable id 6 is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast.
        if (6 == variableId) {
            setViewModel((com.sf.ui.message.detail.SysMessageDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.message.detail.SysMessageDetailItemViewModel ViewModel) {
        // Slot 3 observes the view model itself, so its property-change events reach onFieldChange
        // with localFieldId 3; the listener moves off any previous model.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model causes content, verified and time
            // to be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 content, 1 verified, 2 time, 3
        // the view model. Returning true tells the library to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLastItem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAddTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.sf.ui.message.detail.SysMessageDetailItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelContent, int fieldId) {
        // Only fieldId 0, which a changed observable value reports, marks bit 0x1; any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLastItem(androidx.databinding.ObservableBoolean ViewModelIsLastItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddTime(androidx.databinding.ObservableField<java.lang.String> ViewModelAddTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.message.detail.SysMessageDetailItemViewModel ViewModel, int fieldId) {
        // Only an all-properties change (fieldId 0) of the view model marks it dirty;
        // notifications for single properties are ignored here.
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
        // Because the flags are read and zeroed under one lock, a change that lands while the
        // views are updated sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelContent = null;
        boolean viewModelIsLastItem1 = false;
        int viewModelIsLastItemViewVISIBLEViewGONE = 0;
        boolean viewModelIsLastItem = false;
        com.sf.ui.message.detail.SysMessageDetailItemViewModel viewModel = mViewModel;
        java.lang.String viewModelAddTime = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelContentGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLastItemGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddTimeGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after only content changes, dirtyFlags is 0x1, so this block and the
            // tvContent update run, while the verified and time blocks (0x1a, 0x1c) are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.content
                    viewModelContentGet = viewModel != null ? viewModel.content : null;
                    // Registering on every pass moves slot 0 to the content field of the current
                    // model; with a null model the slot is cleared and viewModelContent stays
                    // null.
                    updateRegistration(0, viewModelContentGet);
                if (viewModelContentGet != null) {
                    // read viewModel.content.get()
                    viewModelContent = viewModelContentGet.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.isLastItem
                    viewModelIsLastItemGet = viewModel != null ? viewModel.verified : null;
                    updateRegistration(1, viewModelIsLastItemGet);
                if (viewModelIsLastItemGet != null) {
                    // read viewModel.isLastItem.get()
                    viewModelIsLastItem = viewModelIsLastItemGet.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsLastItem) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    viewModelIsLastItem1 = viewModelIsLastItem;
                    // read viewModel.isLastItem ? View.VISIBLE : View.GONE
                viewModelIsLastItemViewVISIBLEViewGONE = ((viewModelIsLastItem1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.addTime
                    viewModelAddTimeGet = viewModel != null ? viewModel.time : null;
                    updateRegistration(2, viewModelAddTimeGet);
                if (viewModelAddTimeGet != null) {
                    // read viewModel.addTime.get()
                    viewModelAddTime = viewModelAddTimeGet.get();
                }
            }
        }
        // Each view is written only when its own field, the view model or the invalidate bit
        // changed, so views whose values did not change are left alone.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAddTime);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView3 is visible only when verified is true.
            this.mboundView3.setVisibility(viewModelIsLastItemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.isLastItem
        flag 2 (0x4L): viewModel.addTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLastItem ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isLastItem ? View.VISIBLE : View.GONE
    flag mapping end*/
}
