/*
 * Binds a DiscountNovelListViewModel to the discount-novel list screen. The error type and message
 * go to the EmptyLayout, and the refreshing flag and refresh listener go to the
 * SwipeRefreshLayout. The view model and three of its observables are registered under local ids 0
 * to 3. A change sets one bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits under the lock, re-reads the values whose masks match, and writes only those to
 * the views.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public class SfActivityDiscountNovelBindingImpl extends SfActivityDiscountNovelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are bound, and ids map to slots 3 to 8. Slots 0 to 2 are the root,
        // the SwipeRefreshLayout and the EmptyLayout, whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 3);
        sViewsWithIds.put(R.id.rl, 4);
        sViewsWithIds.put(R.id.back_img, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.right_img, 7);
        sViewsWithIds.put(R.id.baseListView, 8);
    }

    /**
     * Starts at all ones, but the constructor's invalidateAll replaces it with 0x10 before any
     * pass. The bits are 0x1 errorMessage, 0x2 view model, 0x4 isRefreshing, 0x8 errorType and
     * 0x10 full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public SfActivityDiscountNovelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SfActivityDiscountNovelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one per registration id 0 to 3.
        super(bindingComponent, root, 4, (IconTextView) bindings[5], (RecyclerView) bindings[8],
                (EmptyLayout) bindings[2], (View) bindings[3], (SFTextView) bindings[7],
                (RelativeLayout) bindings[4], (SwipeRefreshLayout) bindings[1],
                (SFTextView) bindings[6]
        );
        // Clears the tags on the views that executeBindings writes to, once mapping has placed
        // them in the array.
        this.errorLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swiperefreshlayout.setTag(null);
        setRootTag(root);
        // Sets 0x10, which every write mask below includes, so the first pass sets every bound
        // property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 already covers every other bit.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until the next executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the view model's variable id. Other ids return false and the value is not applied.
        if (6 == variableId) {
            setViewModel((com.sf.ui.novel.discount.DiscountNovelListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.novel.discount.DiscountNovelListViewModel ViewModel) {
        // Slot 1 holds the listener on the model itself. Registering the new model drops the old
        // one's listener, and null only drops it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 is in every mask, so a new model re-reads all four values. With null, the views
            // get errorType 0, a null message, refreshing false and no refresh listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the registration ids used in executeBindings: 0 errorMessage, 1 model, 2
        // isRefreshing, 3 errorType. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModel((com.sf.ui.novel.discount.DiscountNovelListViewModel) object, fieldId);
            case 2:
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelErrorType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value change an observable reports when set, marks bit 0x1. Other
     * ids return false.
     */
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object notification from the model sets 0x2. Single-property notifications are
     * ignored.
     */
    private boolean onChangeViewModel(com.sf.ui.novel.discount.DiscountNovelListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is read only through mask 0x16, which drives setRefreshing.
     */
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is read only through mask 0x1a, which drives bindErrorType.
     */
    private boolean onChangeViewModelErrorType(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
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
        // Copies and zeroes the flags under the lock, so changes arriving during this pass set
        // fresh bits for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelErrorType = null;
        com.sf.ui.novel.discount.DiscountNovelListViewModel viewModel = mViewModel;
        int viewModelErrorTypeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        boolean viewModelIsRefreshingGet = false;
        java.lang.String viewModelErrorMessageGet = null;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefresh = null;

        // 0x1f covers all five bits. With none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The refresh listener is a plain field, so only the model bit 0x2 or the full pass
            // 0x10 refreshes it, giving mask 0x12.
            if ((dirtyFlags & 0x12L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshListener
                    viewModelOnRefresh = viewModel.refreshListener;
                }
            }
            // For example, errorMessage.set leaves 0x1. 0x1 & 0x13 is nonzero, while 0x1 & 0x16
            // and 0x1 & 0x1a are zero, so only bindErrorMessage runs.
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                // Called even with null, so a model without errorMessage stops the listener on the
                // previous one.
                updateRegistration(0, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.get()
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                // Re-registers on the current model's isRefreshing so that later set calls reach
                // onChangeViewModelIsRefreshing.
                updateRegistration(2, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorType
                    viewModelErrorType = viewModel.errorType;
                }
                updateRegistration(3, viewModelErrorType);


                if (viewModelErrorType != null) {
                    // read viewModel.errorType.get()
                    viewModelErrorTypeGet = viewModelErrorType.get();
                }
            }
        }
        // Writes reuse the read masks, so the defaults of values not read in this pass never reach
        // the views.
        if ((dirtyFlags & 0x1aL) != 0) {

            // When both are dirty, errorType is applied before errorMessage.
            EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.swiperefreshlayout.setOnRefreshListener(viewModelOnRefresh);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // With no model the value is false, so the refresh indicator is turned off.
            this.swiperefreshlayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
}
