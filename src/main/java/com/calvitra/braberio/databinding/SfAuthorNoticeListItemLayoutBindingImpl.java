/*
 * Keeps one author notice list row in step with an AuthorNoticeListItemViewModel using a dirty-bit
 * scheme. The view model's title, dateText and isNew observables are registered as slots 0 to 2
 * and the view model itself as slot 3; each change sets one bit and requests a rebind, and
 * executeBindings rewrites only the views whose mask includes that bit. Bit 0x10 from
 * invalidateAll and bit 0x8 from a view model change are part of every mask, so either one
 * refreshes the whole row.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfAuthorNoticeListItemLayoutBindingImpl extends SfAuthorNoticeListItemLayoutBinding  {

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
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Creates an instance of {@link SfAuthorNoticeListItemLayoutBindingImpl}.
     *
     * @param bindingComponent The {@link androidx.databinding.DataBindingComponent}, use null for
     * default binding component.
     * @param root The root {@link View}.
     */
    public SfAuthorNoticeListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout and 1 to 3 are the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SfAuthorNoticeListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the superclass constructor's parameter order, slot 3 becomes iconNew, slot 2
        // noticeTime and slot 1 noticeTitle; the 4 is the number of observable slots used with
        // updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.iconNew.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeTime.setTag(null);
        this.noticeTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled before the row is first drawn
        // with data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is present in every mask (0x19, 0x1a, 0x18, 0x1c), so the next pass
                // rewrites all four bound properties; assigning drops other pending bits, which
                // this one covers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id but 6 returns false; a value of the wrong class for id 6 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.novel.AuthorNoticeListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.novel.AuthorNoticeListItemViewModel ViewModel) {
        // Slot 3 holds the view model; registering it routes its whole-object notifications to
        // onViewModelChanged, which sets the same 0x8 bit as this setter. A null view model leaves
        // texts null, hides iconNew and clears the click listener.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 title, 1 dateText, 2 isNew and 3 the view model, as registered in
        // executeBindings and setViewModel.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onIsShowNewChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onViewModelChanged((com.sf.ui.my.novel.AuthorNoticeListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true; other ids return false and cause
        // no rebind. The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsShowNewChanged(androidx.databinding.ObservableBoolean ViewModelIsShowNew, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.ui.my.novel.AuthorNoticeListItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock keeps a change made during
            // this pass for the next one.
            mDirtyFlags = 0;
        }
        com.sf.ui.my.novel.AuthorNoticeListItemViewModel ViewModel = this.mViewModel;
        androidx.databinding.ObservableBoolean ViewModelIsShowNew = null;
        android.view.View.OnClickListener ViewModelClickListener = null;
        java.lang.String ViewModelTitleGet = null;
        java.lang.String ViewModelTimeGet = null;
        int ViewModelIsShowNewGetViewVISIBLEViewGONE = 0;

        // 0x1f covers bits 0x1 to 0x10; each inner mask is the field's bit plus 0x8 and 0x10, for
        // example 0x1a = 0x2 | 0x8 | 0x10 for dateText.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
                if (ViewModel != null) {
                    ViewModelTitle = ViewModel.title;
                }
                // Re-registering each pass keeps slot 0 on whichever title the current view model
                // holds, or on null when there is none.
                updateRegistration(0, ViewModelTitle);
                if (ViewModelTitle != null) {
                    ViewModelTitleGet = ViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelTime = null;
                if (ViewModel != null) {
                    ViewModelTime = ViewModel.dateText;
                }
                updateRegistration(1, ViewModelTime);
                if (ViewModelTime != null) {
                    ViewModelTimeGet = ViewModelTime.get();
                }
            }
            // onItemClick is not observed, so it is re-read only when the view model is replaced
            // or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0 && ViewModel != null) {
                ViewModelClickListener = ViewModel.onItemClick;
            }
            long isShowNewDirty = dirtyFlags & 0x1cL;
            if (isShowNewDirty != 0) {
                if (ViewModel != null) {
                    ViewModelIsShowNew = ViewModel.isNew;
                }
                updateRegistration(2, ViewModelIsShowNew);
                boolean ViewModelIsShowNewGet = false;
                if (ViewModelIsShowNew != null) {
                    ViewModelIsShowNewGet = ViewModelIsShowNew.get();
                }
                if (isShowNewDirty != 0) {
                    if(ViewModelIsShowNewGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // isNew true shows iconNew; false, a null isNew or a null view model hides it with
                // GONE.
                ViewModelIsShowNewGetViewVISIBLEViewGONE = ViewModelIsShowNewGet ? View.VISIBLE : View.GONE;
            }
        }

        // Each write uses the same mask as the block that computed its value, so the null text and
        // 0 visibility defaults are never applied by themselves.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.iconNew.setVisibility(ViewModelIsShowNewGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setOnClickListener(ViewModelClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // noticeTime shows the view model's dateText and noticeTitle its title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTime, ViewModelTimeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTitle, ViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.isShowNew
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isShowNew is false
        flag 6 (0x40L): viewModel.isShowNew is true
    flag mapping end*/
}
