/*
 * Keeps a single TextView tag item in step with a MyNovelTagsItemViewModel. The view model's name
 * becomes the text, its selected flag picks the text color and background, and its onClickListener
 * is set on the same view. Setters and observable callbacks only OR bits into mDirtyFlags under
 * the object lock and request a rebind. executeBindings later takes and clears those bits in one
 * locked step, then writes only the view properties whose inputs changed. Three observables are
 * watched, under local ids 0 (name), 1 (selected) and 2 (the view model itself).
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfMynovelTagsItemBindingImpl extends SfMynovelTagsItemBinding  {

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
    private final TextView mboundView0;

    public SfMynovelTagsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's one view into slot 0 of the returned array; both
        // statics are null, so there are no included layouts and no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SfMynovelTagsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can register, matching local ids 0
        // to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[0]
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything pending, so the first executeBindings fills the view from whatever view
        // model is set by then, including none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 falls inside every mask executeBindings
                // tests (0xf, 0xd, 0xe, 0xc), so any earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // or observable change marks a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the id that setViewModel announces through notifyPropertyChanged. Any other id
        // changes nothing and returns false, and an object of the wrong type under id 6 fails the
        // cast with ClassCastException.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.novel.MyNovelTagsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.novel.MyNovelTagsItemViewModel ViewModel) {
        // Registers the new view model itself in slot 2, so its own change notifications reach
        // onChangeViewModel instead of those of the previous one.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in all three masks 0xd, 0xe and 0xc, so a new view model rebinds the text,
            // the colors and the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; the boolean result tells the
        // caller whether a dirty bit was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.sf.ui.my.novel.MyNovelTagsItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 marks the name bit; any other id from this field is ignored and reported
        // as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSeleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.my.novel.MyNovelTagsItemViewModel ViewModel, int fieldId) {
        // As with the fields, only fieldId 0 from the view model counts; notifications carrying a
        // specific property id leave the bits unchanged.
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
            // Reading and clearing together under the lock means a change that arrives while the
            // views are being written sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        boolean viewModelIsSelected = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelName123 = null;
        int colorGetColorFromResourceViewModelIsSelectedInt0ColorWhiteColorDarkGray = 0;
        com.sf.ui.my.novel.MyNovelTagsItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsSelected1 = null;
        android.graphics.drawable.Drawable backgroundResourceViewModelIsSelectedGetViewContext = null;

        // 0xf covers all four tracked bits; with none set, every read and every view write is
        // skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is name, view model or full refresh. Example: if only selected changed,
            // dirtyFlags is 0x2, and 0x2 & 0xd is 0, so the text stays as it is. Meanwhile 0x2 &
            // 0xe is nonzero, so the colors are redone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName123 = viewModel.name;
                    }
                    // Registers whatever ObservableField the current view model holds (null when
                    // there is no view model) in slot 0, so later changes to it arrive at
                    // onChangeViewModelName.
                    updateRegistration(0, viewModelName123);


                    if (viewModelName123 != null) {
                        // read viewModel.name.get()
                        viewModelName = viewModelName123.get();
                    }
            }
            // With no view model or no selected field, viewModelIsSelected stays false, which
            // gives dark_gray text and the normal shape.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelIsSelected1 = viewModel.selected;
                    }
                    updateRegistration(1, viewModelIsSelected1);


                    if (viewModelIsSelected1 != null) {
                        // read viewModel.selected.get()
                        viewModelIsSelected = viewModelIsSelected1.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.selected.get() ? @color/white : @color/dark_gray
                    colorGetColorFromResourceViewModelIsSelectedInt0ColorWhiteColorDarkGray = getColorFromResource(mboundView0, viewModelIsSelected ? R.color.white : R.color.dark_gray);
                    // read viewModel.selected.get() ? @drawable/shape_noveltype_seleted : @drawable/shape_noveltype_normal
                    backgroundResourceViewModelIsSelectedGetViewContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), viewModelIsSelected ? R.drawable.shape_noveltype_seleted : R.drawable.shape_noveltype_normal);
            }
            // The listener is re-read only when the view model itself changed or everything was
            // invalidated; mask 0xc ignores name and selected changes.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.onClickListener;
                    }
            }
        }
        // Each write repeats the mask of the read that fed it, so a view property is set only when
        // its value was just recomputed.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, backgroundResourceViewModelIsSelectedGetViewContext);
            this.mboundView0.setTextColor(colorGetColorFromResourceViewModelIsSelectedInt0ColorWhiteColorDarkGray);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model the listener is null, so any listener set earlier is removed
            // from the view.
            this.mboundView0.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null name, from a missing view model or field, is passed to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flags 4-7 (0x10L-0x80L): viewModel.selected branches for text color and background
    flag mapping end*/
}
