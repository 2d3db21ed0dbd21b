/*
 * Keeps errorLayout and swipeRefreshLayout in step with a BrabeRioRankViewModel. setViewModel and
 * four observable listeners set bits in mDirtyFlags. executeBindings later reads those bits and
 * updates only the affected views: error type, message and click handler on errorLayout, and the
 * refresh listener and refreshing state on swipeRefreshLayout. Observer slots 0 to 3 hold the
 * error message, the model itself, the refreshing flag and the error type. Bits 0x1, 0x2, 0x4 and
 * 0x8 follow the same order, and 0x10 means rebind everything.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvitra.braberio.R;

public class SfBrabeRioRankFragmentBindingImpl extends SfBrabeRioRankFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two views without expressions are found by id, at slots 3 and 4. mapBindings
        // fills slots 0 to 2 from the views' tags, which the constructor later clears, so 5 slots
        // are needed.
        sViewsWithIds.put(R.id.novelLayout, 3);
        sViewsWithIds.put(R.id.baseListView, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SfBrabeRioRankFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SfBrabeRioRankFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0 to 3, which updateRegistration and onFieldChange use.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.calvitra.ui.EmptyLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[1]
            );
        // Resets the tags on the three tag-located views once they have been mapped.
        this.errorLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x10, and every mask in executeBindings includes 0x10, so the first
        // pass binds all views, even with a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 6 is the property id for viewModel, the same id setViewModel notifies. Any other id
        // changes nothing and returns false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.main.novel.talk.BrabeRioRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.main.novel.talk.BrabeRioRankViewModel ViewModel) {
        // Slot 1 observes the model itself. Registering a different object drops the listener on
        // the previous one, and null only unregisters.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every mask in executeBindings. A new model therefore refreshes
            // all bindings and re-registers slots 0, 2 and 3 on its fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an id outside 0 to 3 falls through
        // to false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sf.ui.main.novel.talk.BrabeRioRankViewModel) object, fieldId);
            case 2 :
                return onChangeIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeErrorType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // Only a notification with field id 0 counts. Any other property id returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.main.novel.talk.BrabeRioRankViewModel ViewModel, int fieldId) {
        // For the model, field id 0 marks the whole object as changed and sets the same 0x2 bit
        // that setViewModel sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorType(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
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
            // Flags are copied and reset under the lock, so a change that arrives while the views
            // are updated sets a new bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a field is null: no message,
        // not refreshing, error type 0 and no listeners.
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        java.lang.String viewModelErrorMessageGet = null;
        androidx.databinding.ObservableInt viewModelErrorType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        SwipeRefreshLayout.OnRefreshListener viewModelPullRefresh = null;
        boolean viewModelIsRefreshingGet = false;
        android.view.View.OnClickListener viewModelDoOnClick = null;
        int viewModelErrorTypeGet = 0;
        com.sf.ui.main.novel.talk.BrabeRioRankViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x12 is the model bit plus the full-rebind bit. The listeners are plain fields, not
            // observables, so only a new model or a full rebind rereads them.
            if ((dirtyFlags & 0x12L) != 0) {
                if (viewModel != null) {
                    viewModelPullRefresh = viewModel.onRefreshListener;
                    viewModelDoOnClick = viewModel.onRetryClickListener;
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                // Called even with null, so after the model becomes null the listener on the old
                // errorMessage is removed.
                updateRegistration(0, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                updateRegistration(2, viewModelIsRefreshing);

                if (viewModelIsRefreshing != null) {
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
            }
            // Example: errorType changing on the model runs onChangeErrorType, which sets 0x8. 0x8
            // & 0x1a is nonzero, while 0x8 & 0x13, 0x16 and 0x12 are all zero, so only
            // bindErrorType runs below.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelErrorType = viewModel.errorType;
                }
                updateRegistration(3, viewModelErrorType);

                if (viewModelErrorType != null) {
                    viewModelErrorTypeGet = viewModelErrorType.get();
                }
            }
        }
        // The views are written after all values are read, and each write uses the same mask as
        // the read that produced its local.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        // The retry click and refresh listener are applied together because both come from the
        // 0x12 read.
        if ((dirtyFlags & 0x12L) != 0) {
            com.calvitra.ui.EmptyLayout.bindOnLayoutClick(this.errorLayout, viewModelDoOnClick);
            this.swipeRefreshLayout.setOnRefreshListener(viewModelPullRefresh);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
