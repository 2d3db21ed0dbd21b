/*
 * Keeps the novel comment screen in step with NovelCmtViewModel. errorType and errorMessage are
 * pushed into EmptyLayout, and isRefreshing and onRefreshListener are pushed into the refresh
 * layout. There are four observable slots: 0 for errorMessage, 1 for the view model, 2 for
 * isRefreshing and 3 for errorType. Each notification sets its own dirty bit, and executeBindings
 * reads and applies only the values whose bit, or the view-model or invalidate-all bit, is set.
 * The inner observables are registered again on each pass, so after the view model is replaced the
 * binding follows the new model's fields.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.viewmodel.NovelCmtViewModel;
import com.calvitra.braberio.R;
import com.calvitra.ui.ChatPanel;
import com.calvitra.ui.EmptyLayout;

public class SfFragmentNovelCmtBindingImpl extends SfFragmentNovelCmtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 5 are found by id. Slots 1 and 2, the refresh layout and the error
        // layout, are found through tags, which the constructor clears.
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.emoji_layout, 4);
        sViewsWithIds.put(R.id.emoji_chatpanel, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public SfFragmentNovelCmtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, for indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SfFragmentNovelCmtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable slots match bits 0x1 to 0x8 in the flag mapping below.
        super(bindingComponent, root, 4
            , (ChatPanel) bindings[5],(RelativeLayout) bindings[4],(EmptyLayout) bindings[2]
            , (RecyclerView) bindings[3],(SFSmartRefreshLayout) bindings[1]
            );
        this.errorLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask used in executeBindings, so an invalidate-all
                // reapplies all four bindings.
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
        if (6 == variableId) {
            setViewModel((NovelCmtViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NovelCmtViewModel ViewModel) {
        // Slot 1 watches the view model object. Its errorMessage, isRefreshing and errorType are
        // registered separately in executeBindings.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of each mask (0x12, 0x13, 0x16, 0x1a), so a new view model makes
            // every value be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateRegistration, so the case
        // decides which dirty bit is set.
        switch (localFieldId) {
            case 0 :
                return onErrorMessageChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onViewModelChanged((NovelCmtViewModel) object, fieldId);
            case 2 :
                return onRefreshingChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onErrorTypeChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * A change to errorMessage sets only 0x1, and only the 0x13 mask includes that bit.
     */
    private boolean onErrorMessageChanged(ObservableField<String> ViewModelErrorMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChanged(NovelCmtViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRefreshingChanged(ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onErrorTypeChanged(ObservableInt ViewModelErrorType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelErrorMessageGet = null;
        boolean viewModelIsRefreshingGet = false;
        NovelCmtViewModel viewModel = this.viewModel;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        ObservableField<String> viewModelErrorMessage = null;
        int viewModelErrorTypeGet = 0;
        ObservableBoolean viewModelIsRefreshing = null;
        ObservableInt viewModelErrorType = null;

        // 0x1f is the union of all five bits. When none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x12 contains no bit of its own. onRefreshListener is a plain field, so it is read
            // again only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
            }
            // 0x13 is errorMessage 0x1, view model 0x2 and invalidate-all 0x10. For example,
            // errorMessage.set only sets 0x1, so just the message is read again and
            // bindErrorMessage runs while the other bindings are skipped.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.errorMessage;
                    }
                    // This runs even when viewModelErrorMessage is null, so with no view model
                    // slot 0 holds null instead of the old model's field.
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
                    updateRegistration(2, viewModelIsRefreshing);


                    // When there is no observable, the refresh state falls back to false.
                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }
            }
            // 0x1a is errorType 0x8 together with 0x2 and 0x10. When there is no observable, the
            // type passed on is 0.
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
        // Both the error type and the error message go to the same errorLayout, and each call is
        // made only when its own mask matches.
        if ((dirtyFlags & 0x1aL) != 0) {

            EmptyLayout.bindErrorType(this.errorLayout, viewModelErrorTypeGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            EmptyLayout.bindErrorMessage(this.errorLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null view model removes the refresh listener.
            this.swipeRefreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Called only under 0x16, so a change to errorType alone does not touch the refreshing
            // state.
            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.isRefreshing
        flag 3 (0x8L): viewModel.errorType
        flag 4 (0x10L): null
    flag mapping end*/
}
