/*
 * Binds the activity_my_message layout to a MyMessageListViewModel. The constructor maps eleven
 * views and starts with a full invalidation. setViewModel and changes to the edit text, error
 * message, refreshing state and error type set bits in mDirtyFlags. executeBindings takes and
 * clears those bits and updates the edit button text, the empty layout's error message and type,
 * the refresh spinner and three listeners. Each observable is registered again during the bind, so
 * its later changes route through onFieldChange back into the bits.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

public class MyMessageBindingImpl extends MyMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5–10 hold views that have ids but no binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 5);
        sViewsWithIds.put(R.id.rl, 6);
        sViewsWithIds.put(R.id.back_img, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.tvSend, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The 11-slot array covers indices 0–10 used by the constructor below.
     */
    public MyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Five observable slots, matching local ids 0–4 handled in onFieldChange.
     */
    private MyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.calvitra.ui.IconTextView) bindings[7]
            , (com.calvitra.ui.EmptyLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.calvitra.ui.SFTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[2]
            , (com.calvitra.ui.SFTextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Only the views driven by bindings have their tags cleared.
        this.errorLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightText.setTag(null);
        this.sendMes.setTag(null);
        this.swiperefreshlayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 is the invalidate bit; each mask in executeBindings includes it, so a full invalidate
     * writes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Only variable id 6 sets the view model; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.message.message.MyMessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is watched as local slot 2, so its whole-object change notice sets 0x4
     * through onViewModelChanged.
     */
    @Override
    public void setViewModel(@Nullable com.sf.ui.message.message.MyMessageListViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration calls in executeBindings: 0 editButtonText, 1
     * errorMessage, 2 the view model, 3 isRefreshing, 4 errorType.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsEditStringChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onErrorMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelChanged((com.sf.ui.message.message.MyMessageListViewModel) object, fieldId);
            case 3 :
                return onIsRefreshingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onErrorTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object notice, marks the bit; other ids return false.
     */
    private boolean onIsEditStringChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelIsEditString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorMessageChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.ui.message.message.MyMessageListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableBoolean also notifies with fieldId 0 on set, so a refresh-state change sets
     * 0x8.
     */
    private boolean onIsRefreshingChanged(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorTypeChanged(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are taken and cleared under the lock; bits set while this runs wait for the next
     * pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelIsEditString = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener ViewModelOnRefresh = null;
        androidx.databinding.ObservableInt ViewModelErrorType = null;
        android.view.View.OnClickListener ViewModelEditClick = null;
        // With a null view model, the error type binds as 0 and refreshing as false.
        int ViewModelErrorTypeGet = 0;
        boolean ViewModelIsRefreshingGet = false;
        java.lang.String ViewModelIsEditStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage = null;
        com.sf.ui.message.message.MyMessageListViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableBoolean ViewModelIsRefreshing = null;
        android.view.View.OnClickListener ViewModelSendMessageClick = null;

        // 0x3f covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x24 is view-model replacement (0x4) or invalidate (0x20); listeners are plain
            // fields and are only read again then.
            if ((dirtyFlags & 0x24L) != 0) {
                if (ViewModel != null) {
                    ViewModelOnRefresh = ViewModel.onRefreshListener;
                    ViewModelSendMessageClick = ViewModel.onNavigateClickListener;
                    ViewModelEditClick = ViewModel.onEditClickListener;
                }
            }
            // Example: an editButtonText change sets 0x1; 0x1 & 0x25 is non-zero, while the masks
            // 0x26, 0x2c and 0x34 all miss it, so only the edit text is re-read and written.
            if ((dirtyFlags & 0x25L) != 0) {
                if (ViewModel != null) {
                    ViewModelIsEditString = ViewModel.editButtonText;
                }
                updateRegistration(0, ViewModelIsEditString);
                if (ViewModelIsEditString != null) {
                    ViewModelIsEditStringGet = ViewModelIsEditString.get();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (ViewModel != null) {
                    ViewModelErrorMessage = ViewModel.errorMessage;
                }
                updateRegistration(1, ViewModelErrorMessage);
                if (ViewModelErrorMessage != null) {
                    ViewModelErrorMessageGet = ViewModelErrorMessage.get();
                }
            }
            // 0x2c combines the refreshing bit 0x8 with 0x4 and 0x20.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (ViewModel != null) {
                    ViewModelIsRefreshing = ViewModel.isRefreshing;
                }
                updateRegistration(3, ViewModelIsRefreshing);
                if (ViewModelIsRefreshing != null) {
                    ViewModelIsRefreshingGet = ViewModelIsRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (ViewModel != null) {
                    ViewModelErrorType = ViewModel.errorType;
                }
                // Slot 4 re-registration keeps errorType changes flowing into bit 0x10.
                updateRegistration(4, ViewModelErrorType);
                if (ViewModelErrorType != null) {
                    ViewModelErrorTypeGet = ViewModelErrorType.get();
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.rightText.setOnClickListener(ViewModelEditClick);
            this.sendMes.setOnClickListener(ViewModelSendMessageClick);
            // A null listener here removes the refresh callback.
            this.swiperefreshlayout.setOnRefreshListener(ViewModelOnRefresh);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The empty layout gets the message and the type through two separate static adapters;
            // when both are dirty, the message is written first.
            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, ViewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, ViewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, ViewModelIsEditStringGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Pushes the observed refresh state into the refresh layout on every isRefreshing or
            // view-model change.
            this.swiperefreshlayout.setRefreshing(ViewModelIsRefreshingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEditString
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.isRefreshing
        flag 4 (0x10L): viewModel.errorType
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
