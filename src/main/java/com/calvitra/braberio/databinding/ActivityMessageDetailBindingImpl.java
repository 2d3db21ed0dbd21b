/*
 * Binds the message-detail layout to MyMessageDetailViewModel through three observed slots. Slot 0
 * is the model's toNickname field, slot 1 is the model itself and slot 2 is its isRefreshing flag.
 * Each slot's change callback sets its own bit in mDirtyFlags under the object's lock.
 * executeBindings reads and clears the bits, and the masks decide which values are re-read and
 * applied. The values applied are the title text, the refreshing state, the refresh listener and
 * the send click listener.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.message.message.MyMessageDetailViewModel;
import com.calvitra.braberio.R;

public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1, 2 and 3 (titleTv, swipeRefreshLayout, sendText) and slot 0 (root) have no id
        // entry here; the constructor clears those views' tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 4);
        sViewsWithIds.put(R.id.rl, 5);
        sViewsWithIds.put(R.id.back_img, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.emoji_layout, 8);
        sViewsWithIds.put(R.id.etContent, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, for slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three registration slots that onFieldChange
        // handles.
        super(bindingComponent, root, 3
            , (com.calvitra.ui.IconTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[2]
            , (com.calvitra.ui.SFTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.titleTv.setTag(null);
        this.sendText.setTag(null);
        setRootTag(root);
        // The first bind applies the state of a null model: empty title, refreshing false and no
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means "rebind everything"; it passes all three masks used in
                // executeBindings (0xb, 0xa and 0xe).
                mDirtyFlags = 0x8L;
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
        // Id 6 is the viewModel variable; any other id is reported back as not set.
        if (6 == variableId) {
            setViewModel((MyMessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyMessageDetailViewModel ViewModel) {
        // The model goes in slot 1, because slot 0 holds its toNickname field.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, and each case sets the dirty bit for that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((MyMessageDetailViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 alone passes only mask 0xb, so a new nickname updates the title without touching the
     * listeners or the refreshing state.
     */
    private boolean onChangeViewModelTitleName(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MyMessageDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 passes only mask 0xe, so a change to isRefreshing re-reads and applies the
     * refreshing state only.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset together under the lock, so a change that arrives during
            // the bind sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleName = null;
        com.sf.ui.message.message.MyMessageDetailViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelClickListenerAndroidViewViewOnClickListener = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListenerAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        boolean viewModelIsRefreshingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;

        // 0xf is the union of all four bits; with no bit set, nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xb is 0x8, 0x2 and 0x1: the title is re-read on a full invalidation, a new
                // model or a change to toNickname.
                if ((dirtyFlags & 0xbL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.toNickname
                                viewModelTitleName = viewModel.toNickname;
                            }
                            // Slot 0 moves to the current model's toNickname field, or is cleared
                            // when there is no model, so later set calls on that field reach
                            // onFieldChange.
                            updateRegistration(0, viewModelTitleName);


                            if (viewModelTitleName != null) {
                                // read viewModel.toNickname.get()
                                viewModelTitleNameGet = viewModelTitleName.get();
                            }
                }
                // Mask 0xa is 0x8 and 0x2: the listeners are re-read only when everything is
                // invalidated or the model is replaced, not when one of its observables changes.
                if ((dirtyFlags & 0xaL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.clickListener
                                viewModelClickListenerAndroidViewViewOnClickListener = viewModel.clickListener;
                                // read viewModel.refreshListener
                                viewModelRefreshListenerAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = viewModel.refreshListener;
                            }
                }
                // Mask 0xe is 0x8, 0x4 and 0x2: the refreshing flag is re-read on a full
                // invalidation, a new model or a change to isRefreshing.
                if ((dirtyFlags & 0xeL) != 0) {


                            if (viewModel != null) {
                                // read viewModel.isRefreshing
                                viewModelIsRefreshing = viewModel.isRefreshing;
                            }
                            // Re-registering slot 2 follows the current model's isRefreshing
                            // object, or drops observation when it is null.
                            updateRegistration(2, viewModelIsRefreshing);


                            // When there is no model or no flag, the value stays false, so the
                            // refresh indicator is turned off.
                            if (viewModelIsRefreshing != null) {
                                // read viewModel.isRefreshing.get()
                                viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                            }
                }
        }
        // Both listeners are set, or set to null, together with the same mask they were read
        // under.
        if ((dirtyFlags & 0xaL) != 0) {

            this.swipeRefreshLayout.setOnRefreshListener(viewModelRefreshListenerAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
            this.sendText.setOnClickListener(viewModelClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // viewModelTitleNameGet is null when there is no model or no nickname field, and that
            // null is passed to the adapter as it stands.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, viewModelTitleNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toNickname
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.isRefreshing
        flag 3 (0x8L): null
    flag mapping end*/
}
