/*
 * Renders a PayMainItemViewModel into a square item holding an ImageButton and a text view. The
 * icon drawable and click listener go to the button, and the title goes to the text. Each change
 * source owns a dirty bit and an observation slot: icon in slot 0, the view model in slot 1, title
 * in slot 2. setViewModel and onFieldChange only set bits and request a rebind, while
 * executeBindings reads the view model, re-registers observers and writes only the views whose
 * masks match the bits it took.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfPaymainItemBindingImpl extends SfPaymainItemBinding {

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
    private final com.calvitra.ui.SquareView mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final com.calvitra.ui.SFTextView mboundView2;

    public SfPaymainItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: the root SquareView at 0, the ImageButton at 1 and the
        // text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SfPaymainItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the observation slot count, which here equals the view count.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (com.calvitra.ui.SquareView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.calvitra.ui.SFTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts a first full bind; with no view model yet, the button gets no drawable or
        // listener and the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own lies inside each write mask (0xb, 0xa, 0xe), so every binding is
                // redone.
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
        if (6 == variableId) {
            setViewModel((com.sf.ui.pay.PayMainItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.pay.PayMainItemViewModel ViewModel) {
        // Slot 1 observes the view model object, and its fieldId 0 notices set the same 0x2 bit as
        // this method.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is part of all three masks, so a new view model refreshes icon, listener and
            // title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers follow the updateRegistration calls: 0 for icon, 1 for the view
        // model, 2 for title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.pay.PayMainItemViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.pay.PayMainItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImageUrl = null;
        android.graphics.drawable.Drawable viewModelImageUrlGet = null;
        com.sf.ui.pay.PayMainItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8 | 0x2 | 0x1, so the icon is read after a full invalidate, a new view
            // model, or an icon change.
            if ((dirtyFlags & 0xbL) != 0) {
                    // read viewModel != null ? viewModel.icon : null
                    viewModelImageUrl = null;
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelImageUrl = viewModel.icon;
                }
                // Passing null unregisters slot 0, so an icon field from an earlier view model no
                // longer causes rebinds.
                updateRegistration(0, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.icon.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            // 0xa = 0x8 | 0x2. clickListener is a plain field with no slot or bit of its own, so
            // reassigning it shows only after setViewModel, a view model change notice or
            // invalidateAll.
            if ((dirtyFlags & 0xaL) != 0) {
                    // read viewModel != null ? viewModel.clickListener : null
                    viewModelClickListener = null;
                if (viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.clickListener;
                }
            }
            // 0xe = 0x8 | 0x4 | 0x2 for title, so an icon change alone (0x1) skips this.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel != null ? viewModel.title : null
                    viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // For example, an icon change sets only 0x1, so only this write runs and the listener
            // and title stay as they were.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null listener clears the button's click listener.
            this.mboundView1.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.icon
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
