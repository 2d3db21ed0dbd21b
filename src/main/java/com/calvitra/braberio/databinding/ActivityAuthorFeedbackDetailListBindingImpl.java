/*
 * Binds the author feedback detail screen to its view model: the error layout gets the error type,
 * message and two click listeners, and the refresh layout gets its refresh listener and refreshing
 * state. The view model uses registration slot 1, and its errorMessage, isRefreshing and errorType
 * observables use slots 0, 2 and 3. Replacing the view model, or a whole-object change on one of
 * them, sets a bit in mDirtyFlags and requests a rebind. executeBindings copies and clears the
 * bits, then re-reads and re-registers only the affected observables and updates the matching
 * views. The listeners are plain fields, so they refresh only when the view model changes or
 * everything is invalidated.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvitra.braberio.R;

public class ActivityAuthorFeedbackDetailListBindingImpl extends ActivityAuthorFeedbackDetailListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps id-only views to slots 3 to 10; slots 0 to 2, which the constructor also reads, are
        // not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 3);
        sViewsWithIds.put(R.id.title_bar_layout, 4);
        sViewsWithIds.put(R.id.back_img, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.baseListView, 7);
        sViewsWithIds.put(R.id.ivAddImage, 8);
        sViewsWithIds.put(R.id.btnSend, 9);
        sViewsWithIds.put(R.id.etContent, 10);
    }

    public ActivityAuthorFeedbackDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 has to cover the highest slot index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAuthorFeedbackDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives registration slots 0 to 3, for errorMessage, the view
        // model, isRefreshing and errorType.
        super(bindingComponent, root, 4
            , (com.calvitra.ui.IconTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.sf.view.activity.braberio.widget.SoftInputRelativeLayout) bindings[0]
            , (com.calvitra.ui.EmptyLayout) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[3]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.calvitra.ui.SFTextView) bindings[6]
            );
        // Clears the mapping tags on the views from slots 0 to 2.
        this.brabeRioBgLayout.setTag(null);
        this.errorLayout.setTag(null);
        this.swiperefreshlayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show the view model state, or the defaults when
        // none is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10, which on its own matches every mask (0x12, 0x13, 0x16 and 0x1a),
                // so all views are rebound.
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
        boolean variableSet = true;
        // 6 is the variable id used here for viewModel, the same id that setViewModel raises; any
        // other id returns false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.help.author.AuthorFeedBackDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.my.help.author.AuthorFeedBackDetailViewModel ViewModel) {
        // Moves slot 1 to the new view model (null clears it), so changes to the old one stop
        // marking this binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports variable 6 as changed to anyone watching this binding.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.my.help.author.AuthorFeedBackDetailViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelErrorType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // Only field id 0 sets the bit; a change to one named property returns false and triggers
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.my.help.author.AuthorFeedBackDetailViewModel ViewModel, int fieldId) {
        // Bit 0x2 matches every mask, so a whole-object change on the view model rebinds all
        // views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        // Bit 0x4 matches only the 0x16 mask, which drives the refreshing state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorType(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
        // Bit 0x8 matches only the 0x1a mask, which drives the error type.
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits and get their own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field ViewModel.isRefreshing.get()
        boolean ViewModelIsRefreshing = false;
        // field ViewModel.isRefreshing
        androidx.databinding.ObservableBoolean ViewModelIsRefreshingObservable = null;
        // field ViewModel.onButtonClickListener
        android.view.View.OnClickListener ViewModelOnButtonClickListener = null;
        // field ViewModel.errorMessage
        androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage = null;
        // field ViewModel.errorType
        androidx.databinding.ObservableInt ViewModelErrorType = null;
        // field ViewModel.errorType.get()
        int ViewModelErrorTypeGet = 0;
        // field ViewModel.onRefreshListener
        SwipeRefreshLayout.OnRefreshListener ViewModelOnRefreshListener = null;
        // field ViewModel.onLayoutClickListener
        android.view.View.OnClickListener ViewModelOnLayoutClickListener = null;
        // field ViewModel
        com.sf.ui.my.help.author.AuthorFeedBackDetailViewModel ViewModel = mViewModel;
        // field ViewModel.errorMessage.get()
        java.lang.String ViewModelErrorMessageGet = null;

        // 0x1f covers all five source bits, 0x1 to 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x12 is view model 0x2 plus full 0x10; these listeners are not observable, so
            // only those two bits re-read them.
            if ((dirtyFlags & 0x12L) != 0) {

                    // The value used as the error layout's button listener is read from
                    // onBackClickListener.
                    if (ViewModel != null) {
                        // read ViewModel.onButtonClickListener
                        ViewModelOnButtonClickListener = ViewModel.onBackClickListener;
                    }


                    if (ViewModel != null) {
                        // read ViewModel.onRefreshListener
                        ViewModelOnRefreshListener = ViewModel.onRefreshListener;
                    }


                    // The value used as the error layout's layout listener is read from
                    // onRefreshClickListener.
                    if (ViewModel != null) {
                        // read ViewModel.onLayoutClickListener
                        ViewModelOnLayoutClickListener = ViewModel.onRefreshClickListener;
                    }
            }
            // Mask 0x13 adds errorMessage 0x1 to the view-model and full bits.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.errorMessage
                        ViewModelErrorMessage = ViewModel.errorMessage;
                    }
                    // Re-registers slot 0 on the current errorMessage observable; with no view
                    // model it passes null, which drops the old listener.
                    updateRegistration(0, ViewModelErrorMessage);


                    if (ViewModelErrorMessage != null) {
                        // read ViewModel.errorMessage.get()
                        ViewModelErrorMessageGet = ViewModelErrorMessage.get();
                    }
            }
            // Mask 0x16 adds isRefreshing 0x4 to the view-model and full bits.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isRefreshing
                        ViewModelIsRefreshingObservable = ViewModel.isRefreshing;
                    }
                    updateRegistration(2, ViewModelIsRefreshingObservable);


                    if (ViewModelIsRefreshingObservable != null) {
                        // read ViewModel.isRefreshing.get()
                        ViewModelIsRefreshing = ViewModelIsRefreshingObservable.get();
                    }
            }
            // Mask 0x1a adds errorType 0x8 to the view-model and full bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.errorType
                        ViewModelErrorType = ViewModel.errorType;
                    }
                    updateRegistration(3, ViewModelErrorType);


                    // With no view model or no errorType observable, the type passed on stays 0.
                    if (ViewModelErrorType != null) {
                        // read ViewModel.errorType.get()
                        ViewModelErrorTypeGet = ViewModelErrorType.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: setting errorType raises slot 3 and sets 0x8; 0x8 matches only 0x1a, so
            // only this call runs and the other views stay untouched.
            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, ViewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, ViewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Without a view model the error layout and the refresh layout receive null listeners
            // here.
            com.calvitra.ui.EmptyLayout.bindOnLayoutClick(this.errorLayout, ViewModelOnLayoutClickListener);
            com.calvitra.ui.EmptyLayout.bindOnButtonClick(this.errorLayout, ViewModelOnButtonClickListener);
            this.swiperefreshlayout.setOnRefreshListener(ViewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

                // Example: isRefreshing.set(true) sets 0x4, which matches only 0x16, so this is
                // the only view updated; with no view model the value passed is false.
                this.swiperefreshlayout.setRefreshing(ViewModelIsRefreshing);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
