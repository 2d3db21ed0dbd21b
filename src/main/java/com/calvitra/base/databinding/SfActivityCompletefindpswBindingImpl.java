/*
 * Keeps the finished password-recovery screen in step with its view model by using bit flags.
 * setViewModel and the change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * whose masks they hit. The two observables, failed and errorMessage, are watched through local
 * slots 0 and 1 and re-registered on each pass that reads them, while the click listener is read
 * only when the view model itself changes.
 */
package com.calvitra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.base.R;

/**
 * Binds sf_activity_completefindpsw: the error line shows the view model's errorMessage while
 * failed is set, and the confirm button calls its clickListener.
 */
public class SfActivityCompletefindpswBindingImpl extends SfActivityCompletefindpswBinding {

    /**
     * No other layout is included here, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array; slots 6 and 7 have no entry because
     * mapBindings finds those bound views through their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_img, 1);
        sViewsWithIds.put(R.id.checkShowPassword, 2);
        sViewsWithIds.put(R.id.etPassword, 3);
        sViewsWithIds.put(R.id.etSurePassword, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;

    /**
     * Eight slots: 0 is the root layout, 1 to 5 come from sViewsWithIds, and 6 and 7 are the bound
     * error text and confirm button.
     */
    public SfActivityCompletefindpswBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SfActivityCompletefindpswBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching slots 0 (failed) and 1
        // (errorMessage) used by updateRegistration.
        super(bindingComponent, root, 2
            , (com.calvitra.ui.IconTextView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.calvitra.ui.SFTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Frees each bound view's tag once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // Must come after every view field is assigned, because the first pass writes to all of
        // them.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, any pending bits with 0x8, the bit that every mask in
     * executeBindings contains, so one pass refreshes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because the change callbacks set flags under the same lock; any set bit means a
        // pass is still owed.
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
        // Id 6 is this layout's only variable, the same id that setViewModel reports; any other id
        // returns false so the caller knows it was not taken.
        if (6 == variableId) {
            setViewModel((com.sf.login.CompleteFindPswViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.login.CompleteFindPswViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in all three masks, so swapping the view model, or setting it to null,
            // re-reads failed, errorMessage and clickListener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Slot 0 holds failed and slot 1 holds errorMessage, as registered in executeBindings;
     * returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFailed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFailed(androidx.databinding.ObservableBoolean ViewModelFailed, int fieldId) {
        // Field id 0 is the whole-value change that an ObservableBoolean reports when it is set;
        // any other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // Same rule as for failed, but it marks bit 0x2 so only the error text is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sf.login.CompleteFindPswViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableBoolean viewModelFailed = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        int viewModelFailedVisible = 0;
        java.lang.String viewModelErrorMessageText = null;
        android.view.View.OnClickListener viewModelClickListener = null;

        // 0xd is 0x8 | 0x4 | 0x1: a full invalidate, a new view model or a change to failed.
        // Example: with flags 0x1, only this block and its visibility write run, because 0x1 & 0xe
        // and 0x1 & 0xc are both 0.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.failed
                    viewModelFailed = viewModel.failed;
                }
                // Re-registering on every pass moves the observer to the current failed object,
                // and passing null drops the old one, so a replaced view model stops driving this
                // screen.
                updateRegistration(0, viewModelFailed);
                if (viewModelFailed != null) {
                    // True shows the error line; false removes it from the layout with GONE.
                    viewModelFailedVisible = viewModelFailed.get() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // 0xe is 0x8 | 0x4 | 0x2, so an errorMessage change alone (flags 0x2) updates just the
        // text.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                updateRegistration(1, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageText = viewModelErrorMessage.get();
                }
        }
        // 0xc holds only the invalidate and view-model bits, because the listener is a plain field
        // with no change events; replacing it on the same view model is not seen until
        // setViewModel runs again.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.clickListener;
                }
        }
        // All writes come after all reads, each under the same mask as its read, so a view is
        // touched only when its value was recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView6.setVisibility(viewModelFailedVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelErrorMessageText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView7.setOnClickListener(viewModelClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.failed
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
