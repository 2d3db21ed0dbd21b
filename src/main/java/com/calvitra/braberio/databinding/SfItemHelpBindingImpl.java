/*
 * Binds a HelpItemViewModel to a row layout: its icon drawable and click listener go to an
 * ImageButton, and its title string goes to an SFTextView. Setters and change callbacks only set
 * bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears
 * those bits and writes only the values whose bits are set. Observers sit on the view model (slot
 * 1) and on its icon (slot 0) and title (slot 2) fields, and each rebind points slots 0 and 2 at
 * the current view model's fields.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class SfItemHelpBindingImpl extends SfItemHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts squareView in bindings[3], so the constructor can pass it to the superclass even
        // though no expression binds it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.squareView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final com.calvitra.ui.SFTextView mboundView2;

    public SfItemHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: indices 0 to 2 are the tagged views bound below, and index 3 is squareView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SfItemHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching local field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.calvitra.ui.SquareView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.calvitra.ui.SFTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write every view, with null values if no view model has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because bit 0x8 alone is in every mask tested in
                // executeBindings (0xb, 0xe, 0xa), so any other pending bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value mDirtyFlags starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id this layout gives its view model variable; any other id returns false, which
        // tells the caller the variable is not part of this layout.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.help.HelpItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.help.HelpItemViewModel ViewModel) {
        // Moves slot 1's observer to the new view model, so its whole-object change events reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every rebind mask, so a new view model refreshes the icon, title and
            // click listener together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks for a rebind,
        // and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.my.help.HelpItemViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField<Drawable> ViewModelImageUrl, int fieldId) {
        // Only events with field id 0 mark the icon dirty; any other id returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.my.help.HelpItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives
            // mid-binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelImageUrlGet = null;
        com.sf.ui.my.help.HelpItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelClickListener = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb means icon, view model or invalidate-all. If only the title changed (0x4),
                // then 0x4 & 0xb is 0 and the icon is skipped, 0x4 & 0xe is 0x4 and the title is
                // reread, and 0x4 & 0xa is 0 and the listener is left as is.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.icon
                            viewModelImageUrl = viewModel.icon;
                        }
                        // This runs even when the field is null, so slot 0 always tracks the
                        // current view model's icon and not an old one.
                        updateRegistration(0, viewModelImageUrl);

                        if (viewModelImageUrl != null) {
                            // read viewModel.icon.get()
                            viewModelImageUrlGet = viewModelImageUrl.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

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
                // clickListener has no observer, so a new value is applied only when the view
                // model is replaced or everything is invalidated.
                if ((dirtyFlags & 0xaL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickListener
                            viewModelClickListener = viewModel.clickListener;
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null view model or null icon field writes a null drawable, so the previous image
            // is not kept.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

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
