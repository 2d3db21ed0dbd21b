/*
 * Binds a MyNovelTypeItemViewModel onto a LinearLayout row that holds an ImageView and a TextView.
 * The drawable in the view model's cover field goes to the image, its name to the text, and its
 * onClickListener to the row. Changes only set bits in mDirtyFlags under the object lock: 0x1 for
 * the drawable field, 0x2 for the view model, 0x4 for the name field, 0x8 for a full refresh.
 * executeBindings reads and clears those bits at once and updates only the views whose inputs
 * changed.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SfMynovelTypeItemBindingImpl extends SfMynovelTypeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SfMynovelTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 the row, 1 the image and 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SfMynovelTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imgType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Leaves 0x8 pending, so the first executeBindings fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside each of 0xb, 0xa and 0xe, so one invalidation refreshes the
                // image, the listener and the text together.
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
        // Id 6 matches the id setViewModel passes to notifyPropertyChanged; other ids change
        // nothing and return false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.novel.MyNovelTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.novel.MyNovelTypeItemViewModel ViewModel) {
        // The view model is registered in slot 1 here, while its drawable and name fields are
        // registered later in executeBindings.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 is the drawable field, 1 the view
        // model, 2 the name field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBgDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.my.novel.MyNovelTypeItemViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBgDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBgDrawable, int fieldId) {
        // Only fieldId 0 marks the drawable bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.my.novel.MyNovelTypeItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
            // Taking and clearing under the lock lets a change made during this pass mark bits for
            // the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBgDrawable = null;
        com.sf.ui.my.novel.MyNovelTypeItemViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelBgDrawableGet = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        java.lang.String viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName123 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is drawable, view model or full refresh. Example: a name change alone leaves
            // dirtyFlags at 0x4. Both 0x4 & 0xb and 0x4 & 0xa are 0, and only 0x4 & 0xe is
            // nonzero, so just the text is rewritten.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bgDrawable
                        viewModelBgDrawable = viewModel.cover;
                    }
                    // Registering on every pass follows a view model that holds a different field
                    // object than before; with no view model, slot 0 is given null.
                    updateRegistration(0, viewModelBgDrawable);


                    if (viewModelBgDrawable != null) {
                        // read viewModel.bgDrawable.get()
                        viewModelBgDrawableGet = viewModelBgDrawable.get();
                    }
            }
            // 0xa means the listener depends only on the view model or a full refresh.
            if ((dirtyFlags & 0xaL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.onClickListener;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName123 = viewModel.name;
                    }
                    // The name field is registered in slot 2, so its later changes reach
                    // onChangeViewModelName.
                    updateRegistration(2, viewModelName123);


                    if (viewModelName123 != null) {
                        // read viewModel.name.get()
                        viewModelName = viewModelName123.get();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null drawable, from no view model or an empty field, is passed to the adapter
            // unchanged.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgType, viewModelBgDrawableGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The listener goes on the row root, not on the image or the text.
            this.mboundView0.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bgDrawable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
