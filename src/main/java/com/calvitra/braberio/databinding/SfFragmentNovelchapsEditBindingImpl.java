/*
 * Keeps the chapter editing screen in step with its view model. setViewModel and change callbacks
 * from four observable fields set bits in mDirtyFlags, and a rebind then runs executeBindings.
 * That method takes and clears those bits and rereads only the groups whose mask they hit.
 * isVolumeChosen drives alertInputLayout's visibility, isKeyboardShown drives alertKeyboardView's,
 * volumeTitle sets the alertTitle text and isRefreshing sets the refresh spinner. The model's four
 * listeners go to btnSend, two unnamed text views and the refresh layout.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sf.ui.my.novel.manage.MyNovelChapsViewModel;
import com.calvitra.braberio.R;

public class SfFragmentNovelchapsEditBindingImpl extends SfFragmentNovelchapsEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without binding expressions are listed. Slots 1 to 7 hold the bound views,
        // which mapBindings locates by their own binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycelerNovelmulu, 8);
        sViewsWithIds.put(R.id.send_layout, 9);
        sViewsWithIds.put(R.id.top_line, 10);
        sViewsWithIds.put(R.id.add_volume_title, 11);
        sViewsWithIds.put(R.id.bot_line, 12);
    }
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SfFragmentNovelchapsEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: root at 0, bound views 1 to 7, plain views 8 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SfFragmentNovelchapsEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, 0 to 4, matching the cases of onFieldChange. Slots 6 and 7
        // stay private because only their click listeners are bound.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tags used to find each bound view; setRootTag below then records this
        // binding on the root.
        this.alertInputLayout.setTag(null);
        this.alertKeyboardView.setTag(null);
        this.alertTitle.setTag(null);
        this.btnSend.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.swiperefreshlayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask executeBindings tests, so it forces every group to
                // rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is routed to setViewModel, the same id setViewModel passes to
        // notifyPropertyChanged; any other id gets false.
        if (6 == variableId) {
            setViewModel((MyNovelChapsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyNovelChapsViewModel ViewModel) {
        // Moves the slot 3 listener from the old model to the new one; a null model just drops it.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in every mask, so a new model dirties every group. If no pass ran since
            // construction, the flags become 0x28 and every block in executeBindings runs.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding itself that property 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 isVolumeChosen, 1
        // isKeyboardShown, 2 volumeTitle, 3 the view model, 4 isRefreshing. Returning true makes
        // the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onIsShowAlertChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onIsEnableKeyboardChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onAlertTitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onViewModelChanged((MyNovelChapsViewModel) object, fieldId);
            case 4 :
                return onIsRefreshingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onIsShowAlertChanged(androidx.databinding.ObservableBoolean ViewModelIsShowAlert, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableBoolean.set sends; any other
        // id leaves the bit clear.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsEnableKeyboardChanged(androidx.databinding.ObservableBoolean ViewModelIsEnableKeyboard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAlertTitleChanged(ObservableField<String> ViewModelAlertTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(MyNovelChapsViewModel ViewModel, int fieldId) {
        // Only a whole-model notifyChange dirties the model bit. notifyPropertyChanged on a single
        // model property sends a non-zero id and is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsRefreshingChanged(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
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
        // Snapshot and reset under the lock, so a change that arrives while views are being
        // updated sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isShowAlert = null;
        boolean viewModelIsShowAlertGet = false;
        int viewModelIsShowAlertViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean isEnableKeyboard = null;
        boolean viewModelIsEnableKeyboardGet = false;
        int viewModelIsEnableKeyboardViewGONEViewVISIBLE = 0;
        com.sf.ui.my.novel.manage.MyNovelChapsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<String> alertTitle = null;
        String viewModelAlertTitleGet = null;
        androidx.databinding.ObservableBoolean isRefreshing = null;
        boolean viewModelIsRefreshingGet = false;
        android.view.View.OnClickListener viewModelClickSubmit = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelNetRefresh = null;
        android.view.View.OnClickListener viewModelSaveVolume = null;
        android.view.View.OnClickListener viewModelClickAddVolume = null;

        // 0x3f covers bits 0 to 5; with none set, every local keeps its default and no view is
        // touched below.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x29 means isVolumeChosen, the model or a full refresh. Toggling isVolumeChosen
                // alone sets 0x1, so of the groups only this one and its setVisibility run,
                // leaving title and listeners untouched.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isVolumeChosen
                        isShowAlert = viewModel.isVolumeChosen;
                    }
                    // Re-points slot 0 at the field the current model holds, so later changes to
                    // it arrive as localFieldId 0; null unregisters.
                    updateRegistration(0, isShowAlert);

                    // With no model or no field the flag stays false, so alertInputLayout is
                    // hidden.
                    if (isShowAlert != null) {
                        // read viewModel.isVolumeChosen.get()
                        viewModelIsShowAlertGet = isShowAlert.get();
                    }
                    if ((dirtyFlags & 0x29L) != 0) {
                        if (viewModelIsShowAlertGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // visible while the alert is shown, gone otherwise
                    viewModelIsShowAlertViewVISIBLEViewGONE = ((viewModelIsShowAlertGet) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x2a means isKeyboardShown, the model or a full refresh.
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isKeyboardShown
                        isEnableKeyboard = viewModel.isKeyboardShown;
                    }
                    updateRegistration(1, isEnableKeyboard);
            
                    if (isEnableKeyboard != null) {
                        // read viewModel.isKeyboardShown.get()
                        viewModelIsEnableKeyboardGet = isEnableKeyboard.get();
                    }
                    if ((dirtyFlags & 0x2aL) != 0) {
                        if (viewModelIsEnableKeyboardGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // Inverse of the alert rule: alertKeyboardView is gone while isKeyboardShown
                    // is true and visible otherwise, including when there is no model.
                    viewModelIsEnableKeyboardViewGONEViewVISIBLE = ((viewModelIsEnableKeyboardGet) ? (View.GONE) : (View.VISIBLE));
                }
                // 0x2c means volumeTitle, the model or a full refresh; a missing model or field
                // leaves the text null.
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.volumeTitle
                        alertTitle = viewModel.volumeTitle;
                    }
                    updateRegistration(2, alertTitle);
            
                    if (alertTitle != null) {
                        // read viewModel.volumeTitle.get()
                        viewModelAlertTitleGet = alertTitle.get();
                    }
                }
                // 0x38 means isRefreshing, the model or a full refresh.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        isRefreshing = viewModel.isRefreshing;
                    }
                    updateRegistration(4, isRefreshing);
            
                    if (isRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = isRefreshing.get();
                    }
                }

                // Listeners are reread only when the model itself changes or on a full refresh.
                // With no model all four are null and the views lose their listeners.
                if ((dirtyFlags & 0x28L) != 0) {
                    if (viewModel != null) {
                        viewModelClickSubmit = viewModel.submitClickListener;
                        viewModelNetRefresh = viewModel.refreshListener;
                        viewModelSaveVolume = viewModel.addClickListener;
                        viewModelClickAddVolume = viewModel.cancelClickListener;
                    }
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
                this.alertInputLayout.setVisibility(viewModelIsShowAlertViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                this.alertKeyboardView.setVisibility(viewModelIsEnableKeyboardViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                // TextViewBindingAdapter.setText skips the call when the contents already match,
                // and also for null over empty text. Rebinding the same title therefore does not
                // reset the EditText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertTitle, viewModelAlertTitleGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // Pairs follow the model fields, not the local names: btnSend gets
                // submitClickListener, mboundView6 addClickListener, mboundView7
                // cancelClickListener.
                this.btnSend.setOnClickListener(viewModelClickSubmit);
                this.mboundView6.setOnClickListener(viewModelSaveVolume);
                this.mboundView7.setOnClickListener(viewModelClickAddVolume);
                this.swiperefreshlayout.setOnRefreshListener(viewModelNetRefresh);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // A null model passes false, which stops the spinner.
                this.swiperefreshlayout.setRefreshing(viewModelIsRefreshingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowAlert
        flag 1 (0x2L): isEnableKeyboard
        flag 2 (0x4L): alertTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): isRefreshing
        flag 5 (0x20L): null
    flag mapping end*/
}
