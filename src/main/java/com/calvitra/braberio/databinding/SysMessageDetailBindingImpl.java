/*
 * Keeps the system-message screen in step with a SysMessageDetailViewModel. The model's
 * onRefreshListener and isRefreshing drive refreshLayout, and its title field fills titleText.
 * Observers sit in three slots: 0 for the model, 1 for the title field and 2 for the refreshing
 * flag. setViewModel and each observer callback OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears the bits, re-reads only the values whose mask matches, then
 * pushes those values to the views. A change to one observable therefore updates only the view
 * that depends on it.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

public class SysMessageDetailBindingImpl extends SysMessageDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids fill indices 3 to 6. The root (0), titleText (1) and refreshLayout (2) are found by
        // tag, giving the seven slots passed to mapBindings.
        sViewsWithIds.put(R.id.mystatebar, 3);
        sViewsWithIds.put(R.id.rl, 4);
        sViewsWithIds.put(R.id.back_img, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SysMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SysMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.calvitra.ui.IconTextView) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.sf.view.ui.SFSmartRefreshLayout) bindings[2]
            , (com.calvitra.ui.SFTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to locate these two views.
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Field initializers have already run once super returned, so this replaces the all-ones
        // start value with 0x8 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask (0x9, 0xb and 0xd), so this single bit refreshes the
                // listener, the refreshing state and the title.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is handled. Any other id returns false and leaves the binding unchanged.
        if (6 == variableId) {
            setViewModel((com.sf.ui.message.detail.SysMessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.message.detail.SysMessageDetailViewModel ViewModel) {
        // Puts the model in slot 0 so its notifications reach onChangeViewModel; null clears the
        // slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in all three masks, so a new model re-reads every bound value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 comes from setViewModel, and slots 1 and 2 from executeBindings. Returning true
        // asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sf.ui.message.detail.SysMessageDetailViewModel) object, fieldId);
            case 1 :
                return onChangeFromNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.message.detail.SysMessageDetailViewModel ViewModel, int fieldId) {
        // fieldId 0 from the model sets 0x1, which is a full refresh. Other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFromNickName(androidx.databinding.ObservableField<java.lang.String> FromNickName, int fieldId) {
        // Sets 0x2, which only mask 0xb contains, so a title change rewrites just titleText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.databinding.ObservableBoolean Refreshing, int fieldId) {
        // Sets 0x4, which only mask 0xd contains, so a change to the flag just calls
        // setRefreshing.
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
        // Snapshot and clear under the setters' lock, so bits set during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        boolean viewModelRefreshingGet = false;
        com.sf.ui.message.detail.SysMessageDetailViewModel viewModel = mViewModel;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;

        // 0xf is the union of the three masks, so the reads below are skipped only when no bit is
        // set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 means a new model or invalidate-all. The listener is a plain field with no
            // observer, so only those two cases re-read it.
            if ((dirtyFlags & 0x9L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
            }
            // 0xb = 0x8|0x2|0x1, which covers a full refresh, a title field change or a new model.
            if ((dirtyFlags & 0xbL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.fromNickName
                        viewModelTitle = viewModel.title;
                    }
                    // Re-registers slot 1 on the current title field, so a replaced field stops
                    // notifying and null clears the slot.
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.fromNickName.get()
                        viewModelTitleGetValue = viewModelTitle.get();
                    }
            }
            // 0xd = 0x8|0x4|0x1. For example, dirty 0x4 gives 0x4&0xd=4 but 0x4&0xb=0 and
            // 0x4&0x9=0, so only the refreshing state is re-read.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelRefreshing = viewModel.isRefreshing;
                    }
                    // Slot 2 follows the current isRefreshing object in the same way.
                    updateRegistration(2, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelRefreshingGet = viewModelRefreshing.get();
                    }
            }
        }
        // A null model passes a null listener here.
        if ((dirtyFlags & 0x9L) != 0) {

            this.refreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives false when the model or its flag is null, because viewModelRefreshingGet
            // keeps its default.
            this.refreshLayout.setRefreshing(viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null model or null title field leaves the text value null, and titleText then
            // shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.fromNickName
        flag 2 (0x4L): viewModel.isRefreshing
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
