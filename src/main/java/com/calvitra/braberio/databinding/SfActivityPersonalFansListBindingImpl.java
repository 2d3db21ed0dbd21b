/*
 * Binds the fans-list view model to an error view and a pull-to-refresh container. The model's
 * error message, error type and refreshing flag are observable fields registered in local slots,
 * and a refresh listener is read from the model directly. Each change sets a bit in mDirtyFlags
 * under synchronized(this) and requests a rebind. executeBindings takes all pending bits and
 * rewrites only the view properties whose bits are set, so a change to one field does not touch
 * the others.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.personal.fans.PersonalFansListViewModel;
import com.calvitra.braberio.R;

public class SfActivityPersonalFansListBindingImpl extends SfActivityPersonalFansListBinding {

    /**
     * No included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps ids to slots 3 to 9 of a 10-slot bindings array; slots 0 to 2 hold the root, the
     * refresh container and the error layout, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cmt_toplayout, 3);
        sViewsWithIds.put(R.id.mystatebar, 4);
        sViewsWithIds.put(R.id.rl, 5);
        sViewsWithIds.put(R.id.back_img, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.right_img, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // dirty bits: 0x1 errorMessage, 0x2 view model, 0x4 isRefreshing, 0x8 errorType, 0x10 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SfActivityPersonalFansListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 10 slots, indices 0 to 9, and the private constructor takes each
        // view by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }
    private SfActivityPersonalFansListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 error message, 1 model, 2 refreshing flag, 3 error type.
        super(bindingComponent, root, 4
            , (com.calvitra.ui.IconTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.calvitra.ui.EmptyLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.calvitra.ui.SFTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[1]
            , (com.calvitra.ui.SFTextView) bindings[7]
            );
        this.errorLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // invalidateAll sets bit 0x10, so the first pass binds every property even before a model
        // is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x10 outright; since each mask below includes 0x10, the next pass rereads
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and again after any later
     * change.
     */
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
     * Only id 6 is routed to setViewModel; any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((PersonalFansListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model in slot 1 and marks 0x2; unlike the payment binding, the model bit here
     * is 0x2 rather than 0x8. It then reports property 6 and schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable PersonalFansListViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Routes each slot to its handler; returning false means no rebind is queued.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((PersonalFansListViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelErrorType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which ObservableField.set reports, marks 0x1; other ids are ignored.
     */
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PersonalFansListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean.set also reports fieldId 0, which marks 0x4 here.
     */
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableInt changes mark 0x8 under the same fieldId 0 rule.
     */
    private boolean onChangeViewModelErrorType(androidx.databinding.ObservableInt ViewModelErrorType, int fieldId) {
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
        // Copies and zeroes the flags under the lock, so a change made during this pass schedules
        // another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        // Defaults used when the model or a field is null: refreshing false, error type 0, message
        // null.
        boolean viewModelIsRefreshingGet = false;
        java.lang.String viewModelErrorMessageGet = null;
        androidx.databinding.ObservableInt viewModelErrorType = null;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        int viewModelErrorTypeGet = 0;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        PersonalFansListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is message bit 0x1 plus model 0x2 plus full 0x10; re-registering slot 0 makes a
            // replaced field the one observed.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.errorMessage;
                    }
                    updateRegistration(0, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
            }
            // 0x16 is model plus refreshing bit 0x4 plus full.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    updateRegistration(2, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }
            }
            // 0x1a is model plus error-type bit 0x8 plus full.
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
            // The listener is a plain field, not observable, so only a new model or a full rebind
            // (0x12) rereads it.
            if ((dirtyFlags & 0x12L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is changed only when its value was
        // just read. Example: setting only isRefreshing to true marks 0x4, which matches 0x16
        // alone, so setRefreshing(true) is the only call made.
        if ((dirtyFlags & 0x13L) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.calvitra.ui.EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.swipeRefreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
}
