/*
 * Binds a ManagePocketViewModel to the pocket-management screen. It wires the refresh, confirm and
 * error-layout click listeners. It keeps the total-count text, the refresh spinner, the error type
 * and the error message in step with the model's observables. Each observable is registered under
 * a local slot from 0 to 4, and a change reaches onFieldChange, which sets that slot's bit in
 * mDirtyFlags and lets the base class schedule a rebind. executeBindings takes and clears the bits
 * under the lock, re-reads only the fields whose bits are set, and pushes the values into the
 * views; the viewModel bit 0x4 sits in every mask, so a new model refreshes everything.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvitra.braberio.R;

public class SfManagePocketActivityBindingImpl extends SfManagePocketActivityBinding {

    /**
     * No included layouts are merged into this screen, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to fixed slots (5 to 8) in the
        // bindings array; mapBindings drops each found view into its slot, and the private
        // constructor casts it back by that index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 5);
        sViewsWithIds.put(R.id.back_img, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.baseListView, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView totalFavTextView;

    /**
     * mapBindings walks the inflated tree and fills a 9-slot array, indices 0 to 8, which matches
     * the highest slot 8 used in sViewsWithIds.
     */
    public SfManagePocketActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SfManagePocketActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange; indices
        // 0 to 4 are the tagged views that carry expressions, and bindings[4] is kept privately as
        // totalFavTextView instead of being passed up.
        super(bindingComponent, root, 5
            , (com.calvitra.ui.IconTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (RecyclerView) bindings[8]
            , (com.calvitra.ui.EmptyLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (com.calvitra.ui.SFTextView) bindings[1]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[2]
            , (com.calvitra.ui.SFTextView) bindings[7]
            );
        // Clears the tags mapBindings used to locate each expression-bearing view, so they don't
        // linger on the views.
        this.baseListActivityBgLayout.setTag(null);
        this.errorLayout.setTag(null);
        this.totalFavTextView = (android.widget.TextView) bindings[4];
        this.totalFavTextView.setTag(null);
        this.rightAction.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so a later lookup from the root returns this same
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x20 bit; every mask in executeBindings includes
                // 0x20, so all listeners and values are rewritten on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from any change or setViewModel until the next executeBindings clears the
        // flags.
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
        // Variable id 6 is the only one this binding accepts; any other id is left alone and false
        // is returned.
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.shelf.ManagePocketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.shelf.ManagePocketViewModel ViewModel) {
        // Moves the slot-2 listener from the previous model to the new one, so only the current
        // model's property changes reach onChangeViewModel; a null model leaves the slot with
        // nothing to observe.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies anyone observing this binding that variable 6 changed, then requestRebind
        // schedules executeBindings to apply the new model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true is what tells the
        // base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTotalFav((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.sf.ui.main.shelf.ManagePocketViewModel) object, fieldId);
            case 3 :
                return onChangeIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeErrorType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // Only fieldId 0 sets the bit; a change reported with any other id returns false and
        // schedules nothing. The four handlers below follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalFav(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalFav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.main.shelf.ManagePocketViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorType(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorMessageGet = null;
        android.view.View.OnClickListener viewModelOnRefreshClickListener2 = null;
        java.lang.String totalFavGet = null;
        android.view.View.OnClickListener viewModelOnConfirmClickListener = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener2 = null;
        int errorTypeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        boolean isRefreshingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalFav = null;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        // Reads the model once so every read in this pass uses the same instance, even if
        // setViewModel runs meanwhile.
        com.sf.ui.main.shelf.ManagePocketViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelErrorType = null;

        // 0x3f covers bits 0 to 5, every flag this binding defines.
        if ((dirtyFlags & 0x3fL) != 0) {



                // The three listeners are plain fields, not observables, so they are re-read only
                // when the model itself changes (0x4) or on a full invalidate (0x20).
                if ((dirtyFlags & 0x24L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onRefreshListener2
                            viewModelOnRefreshListener2 = viewModel.onRefreshListener2;
                            // read viewModel.onRefreshClickListener2
                            viewModelOnRefreshClickListener2 = viewModel.onRefreshClickListener2;
                            // read viewModel.onConfirmClickListener
                            viewModelOnConfirmClickListener = viewModel.onConfirmClickListener;
                        }
                }
                // 0x25 is errorMessage (0x1) plus viewModel plus full invalidate; a change to the
                // message field alone, 0x1, is enough to re-read it.
                if ((dirtyFlags & 0x25L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.errorMessage
                            viewModelErrorMessage = viewModel.errorMessage;
                        }
                        // Re-registering on every pass follows a replaced ObservableField
                        // instance; when the model is null the registration is given null and the
                        // slot stops observing anything.
                        updateRegistration(0, viewModelErrorMessage);


                        if (viewModelErrorMessage != null) {
                            // read viewModel.errorMessage.get()
                            errorMessageGet = viewModelErrorMessage.get();
                        }
                }
                if ((dirtyFlags & 0x26L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.totalFav
                            viewModelTotalFav = viewModel.totalCountText;
                        }
                        updateRegistration(1, viewModelTotalFav);


                        if (viewModelTotalFav != null) {
                            // read viewModel.totalFav.get()
                            totalFavGet = viewModelTotalFav.get();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isRefreshing
                            viewModelIsRefreshing = viewModel.isRefreshing;
                        }
                        updateRegistration(3, viewModelIsRefreshing);


                        if (viewModelIsRefreshing != null) {
                            // read viewModel.isRefreshing.get()
                            isRefreshingGet = viewModelIsRefreshing.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.errorType
                            viewModelErrorType = viewModel.errorType;
                        }
                        updateRegistration(4, viewModelErrorType);


                        if (viewModelErrorType != null) {
                            // read viewModel.errorType.get()
                            errorTypeGet = viewModelErrorType.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Worked example: an errorType change sets 0x10; 0x10 & 0x34 is non-zero, so
            // bindErrorType runs, while 0x10 & 0x25 is 0, so the error message is not rewritten.
            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, errorTypeGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, errorMessageGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // With a null model all three listeners stay null, which clears any listeners set from
            // an earlier model.
            com.calvitra.ui.EmptyLayout.bindOnLayoutClick(this.errorLayout, viewModelOnRefreshClickListener2);
            this.rightAction.setOnClickListener(viewModelOnConfirmClickListener);
            this.swipeRefreshLayout.setOnRefreshListener(viewModelOnRefreshListener2);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // totalFavGet stays null when the model or its field is null, so the text is cleared.
            TextViewBindingAdapter.setText(this.totalFavTextView, totalFavGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // isRefreshingGet defaults to false when the model or field is null, so the spinner is
            // switched off.
            this.swipeRefreshLayout.setRefreshing(isRefreshingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): viewModel.totalFav
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.isRefreshing
        flag 4 (0x10L): viewModel.errorType
        flag 5 (0x20L): null
    flag mapping end*/
}
