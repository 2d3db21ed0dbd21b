/*
 * Connects the my-ticket screen layout to a MyTicketViewModel. It keeps references to the layout's
 * views and listens to the view model and to three of its observable fields. It then pushes their
 * values, click listeners and refresh listener into the views. Each change records a bit in
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. Bits 0x1, 0x2, 0x4 and 0x8 track errorMessage, the view
 * model, isRefreshing and errorType, and 0x10 marks a full refresh from invalidateAll.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.my.ticket.MyTicketViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

public class SfActivityMyTicketBindingImpl extends SfActivityMyTicketBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mystatebar, 5);
        sViewsWithIds.put(R.id.title_bar_layout, 6);
        sViewsWithIds.put(R.id.back_img, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.baseListView, 9);
    }

    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public SfActivityMyTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array that the private constructor then casts slot by slot
        // to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SfActivityMyTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields this binding can register, ids 0 to 3 as
        // handled in onFieldChange.
        super(bindingComponent, root, 4
                , (com.calvitra.ui.IconTextView) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.calvitra.ui.EmptyLayout) bindings[4]
                , (android.view.View) bindings[5]
                , (com.sf.view.ui.SFSmartRefreshLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.calvitra.ui.SFTextView) bindings[8]
        );
        // The tags were only needed to find these views during mapBindings, so they are reset to
        // null.
        this.baseListActivityBgLayout.setTag(null);
        this.errorLayout.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.swiperefreshlayout.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x10 is contained in every mask that
            // executeBindings tests (0x12, 0x13, 0x16, 0x1a and 0x1f).
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged; any other id returns false so the caller knows nothing was set.
        if (6 == variableId) {
            setViewModel((MyTicketViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyTicketViewModel ViewModel) {
        // Registers the view model under local id 1, moving the listener off any previous view
        // model so later changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is part of every mask in executeBindings, so a new view model re-reads all
            // listeners and all three observable fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 errorMessage, 1 view model, 2
        // isRefreshing, 3 errorType; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeErrorMessage((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModel((MyTicketViewModel) object, fieldId);
            case 2:
                return onChangeIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeErrorType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorMessage(androidx.databinding.ObservableField<String> ViewModelErrorMessage, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other property ids return false and leave the
        // flags unchanged, and the same rule holds in the three handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(MyTicketViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorType(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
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
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessageGet = null;
        boolean viewModelIsRefreshingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        androidx.databinding.ObservableBoolean viewModelIsRefresh = null;
        androidx.databinding.ObservableInt viewModelErrorType = null;
        int viewModelErrorTypeGet = 0;
        // Read once into a local so the whole pass works against one view model.
        MyTicketViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnRetryClickListener = null;
        android.view.View.OnClickListener viewModelTicketClickListener = null;
        android.view.View.OnClickListener viewModelNoteClickListener = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        android.view.View.OnClickListener viewModelOnRefreshClickListener = null;

        // 0x1f covers all five bits; with none set the pass reads nothing.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The listeners are plain fields with no change notification, so they are re-read only
            // when the view model is replaced (0x2) or on a full refresh (0x10).
            if ((dirtyFlags & 0x12L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.onRetryClickListener
                    viewModelOnRetryClickListener = viewModel.onRetryClickListener;
                    // read ViewModel.ticketClickListener
                    viewModelTicketClickListener = viewModel.ticketClickListener;
                    // read ViewModel.noteClickListener
                    viewModelNoteClickListener = viewModel.noteClickListener;
                    // read ViewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                    // read ViewModel.onRefreshClickListener
                    viewModelOnRefreshClickListener = viewModel.onRefreshClickListener;
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                // Re-registering on every qualifying pass moves observation to the current
                // errorMessage object; with no view model it passes null, and bindErrorMessage
                // then receives null.
                updateRegistration(0, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    // read ViewModel.errorMessage.get()
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                }
            }
            // Example: if only isRefreshing toggles, dirtyFlags is 0x4; 0x4 & 0x16 is nonzero so
            // the refreshing state is re-read, while 0x4 & 0x12 and 0x4 & 0x1a are zero, so
            // listeners and error type are left as they were.
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isRefreshing
                    viewModelIsRefresh = viewModel.isRefreshing;
                }
                updateRegistration(2, viewModelIsRefresh);

                if (viewModelIsRefresh != null) {
                    // read ViewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefresh.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.errorType
                    viewModelErrorType = viewModel.errorType;
                }
                updateRegistration(3, viewModelErrorType);

                // With no view model or no errorType object the value stays 0 and is still handed
                // to bindErrorType.
                if (viewModelErrorType != null) {
                    // read ViewModel.errorType.get()
                    viewModelErrorTypeGet = viewModelErrorType.get();
                }
            }
        }
        // View writes come after all reads and use the same mask as their read, so each view only
        // receives a value read in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // When there is no view model these listeners are null and null is passed on to the
            // views.
            EmptyLayout.bindOnLayoutClick(this.errorLayout, viewModelOnRefreshClickListener);
            EmptyLayout.bindOnButtonClick(this.errorLayout, viewModelOnRetryClickListener);
            this.mboundView2.setOnClickListener(viewModelNoteClickListener);
            this.mboundView3.setOnClickListener(viewModelTicketClickListener);
            this.swiperefreshlayout.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Falls back to false when the view model or its isRefreshing field is absent.
            this.swiperefreshlayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
}
